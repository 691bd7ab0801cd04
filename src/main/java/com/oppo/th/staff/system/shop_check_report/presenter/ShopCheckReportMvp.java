/*
 * Groups the three contracts of the shop check report screen. The view receives areas, the report,
 * and loading and failure signals; the presenter takes the user's requests; and the interactor
 * makes the network calls and answers through MainListener.OnServiceMainListener.
 */
package com.oppo.th.staff.system.shop_check_report.presenter;

import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.system.learning_report.model.LearningAreaModel;
import com.oppo.th.staff.system.shop_check_report.model.ShopCheckReportModel;

import java.util.List;

public interface ShopCheckReportMvp {
    interface ShopCheckReportView{
        void resultArea(List<LearningAreaModel> areaModels);
        void resultReport(ShopCheckReportModel model);
        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
    }
    interface ShopCheckReportPresenter{
        void getArea();
        void getReport(String areaId);
    }
    interface ShopCheckReportInteractor{
        void getArea(MainListener.OnServiceMainListener listener);
        void getReport(String areaId,final MainListener.OnServiceMainListener listener);
    }
}
