package com.oppo.th.staff.mvp.rm_report;

import com.oppo.th.staff.models.RmReportSelloutModel;

import java.util.List;

public interface RmReportMvp {

    interface RmReportView {
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<RmReportSelloutModel> models);
    }

    /** This month's units of the RM's region: by area, by model, and the competitors' by brand. */
    interface RmReportPresenter {
        void getSelloutByArea();
        void getSelloutByModel();
        void getReportVivo();
    }

    interface RmReportInteractor {
        void getReport(String url, RmReportListener listener);
    }
}
