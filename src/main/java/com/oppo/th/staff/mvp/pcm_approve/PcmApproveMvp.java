package com.oppo.th.staff.mvp.pcm_approve;

import com.oppo.th.staff.models.PcmHistoryModel;

import java.util.List;

/**
 * Check-ins and leaves (day-off requests are leaves of type 4 and 5) of the staff a manager may
 * approve, and their approval: status "Y" approves, "N" rejects with a remark; groupId is the
 * group of the record's staff. The server refuses an approval the signed-in role may not make.
 */
public interface PcmApproveMvp {

    interface PcmApproveView {
        void showDialogLoading();

        void hideDialogLoading();

        void setupView(List<PcmHistoryModel.PcList> list);

        void showTotal(String wait, String approve, String reject, String total);

        void approveComplete();

        void showToastError(String message);
    }

    interface PcmApprovePresenter {
        void getCheckIn(String date);

        void getLeave(String date, String actionIds);

        void approveCheckIn(String chkId, String status, String remark, String dateTomorrow, String groupId);

        void approveLeave(String chkId, String status, String remark, String groupId);
    }

    interface PcmApproveInteractor {
        void getCheckIn(String date, PcmApproveListener listener);

        void getLeave(String date, String actionIds, PcmApproveListener listener);

        void approveCheckIn(String chkId, String status, String remark, String dateTomorrow, String groupId, PcmApproveListener listener);

        void approveLeave(String chkId, String status, String remark, String groupId, PcmApproveListener listener);
    }
}
