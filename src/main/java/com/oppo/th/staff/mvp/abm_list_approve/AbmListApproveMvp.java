package com.oppo.th.staff.mvp.abm_list_approve;

import com.oppo.th.staff.models.AsmSalesCheckInModel;
import com.oppo.th.staff.models.MultiAreaModel;

import java.util.List;

public interface AbmListApproveMvp {

    interface AbmListApproveView {
        void getDataCheckIn();
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<AsmSalesCheckInModel.CheckIn> checkIns);
        void showSuccessful();
        void showFail();
        void showTotal(String all, String pending, String approve, String reject, String leave);
        void listArea(List<MultiAreaModel.ListArea> listArea);
    }

    /** date "yyyy-MM-dd" ("" for every day), groupList "9,31,..." (group ids of the staff listed). */
    interface AbmListApprovePresenter {
        void getAllHistory(String date, String groupList);
        void getCheckInWaiting(String date, String groupList);
        void getAbmListApproveByPosition(String date, String groupList);
        void getLeaveHistoryByPosition(String date, String groupList);
        /** status "" all, "W" waiting, "Y" approved, "N" rejected. */
        void getHistoryByStatus(String date, String groupList, String status);
        void getArea();
        /** PC check-ins (or leaves) of the areas in areaId ("[1, 2]", "[]" for all). */
        void getBoardPcCheckIn(String date, String areaId, String status);
        void getBoardPcLeave(String date, String areaId, String status);
    }

    interface AbmListApproveInteractor {
        void getCheckIn(String url, String date, String groupList, String areaId, String status, AbmListApproveListener listener);
        void getArea(AbmListApproveListener listener);
    }
}
