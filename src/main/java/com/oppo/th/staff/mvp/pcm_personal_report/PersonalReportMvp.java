package com.oppo.th.staff.mvp.pcm_personal_report;

import com.oppo.th.staff.models.ReportPcCheckInModel;

import java.util.List;

/**
 * One staff member's check-in report for a period named by its month ("yyyy-MM": the 21st of the
 * month before to the 20th of that month).
 */
public interface PersonalReportMvp {

    interface PersonalReportView {
        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();

        void setupView(List<ReportPcCheckInModel.Report_list> reportLists);
    }

    interface PersonalReportPresenter {
        void getPersonalReport(String staffId, String storeId, String firstMonth);
    }

    interface PersonalReportInteractor {
        void getPersonalReport(String staffId, String storeId, String firstMonth, PersonalReportListener listener);
    }
}
