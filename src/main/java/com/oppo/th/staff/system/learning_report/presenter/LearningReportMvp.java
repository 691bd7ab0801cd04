/*
 * Declares the three roles of the learning report screen: the view shows areas, reports, loading
 * and failure, the presenter asks for data, and the interactor fetches it and answers through a
 * MainListener callback.
 */
package com.oppo.th.staff.system.learning_report.presenter;

import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.system.learning_report.model.LearningAreaModel;
import com.oppo.th.staff.system.learning_report.model.LearningReportModel;

import java.util.List;

public interface LearningReportMvp {

    interface AllLearningView {
        void resultArea(List<LearningAreaModel> listArea);
        void resultReport(List<LearningReportModel> listReport);
        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
    }

    interface AllLearningPresenter {
        void getArea();
        void getReport(String areaId);
    }

    /**
     * LearningReportInteractor passes the raw response text to the listener, leaving parsing to
     * the presenter.
     */
    interface AllLearningInteractor {
        void getArea(MainListener.OnServiceMainListener listener);
        void getReport(String areaId, MainListener.OnServiceMainListener listener);
    }
}
