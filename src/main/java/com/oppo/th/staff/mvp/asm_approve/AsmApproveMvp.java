package com.oppo.th.staff.mvp.asm_approve;

/**
 * An approver's answer to one staff check-in or leave: approve ("Y") or reject ("N").
 */
public interface AsmApproveMvp {

    interface AsmApproveView {
        void showDialogLoading();
        void hideDialogLoading();
        void showToastError(String message);
        /** The answer was stored; the screen closes. */
        void intentComplete();
        /** Today as "yyyy-MM-dd", the day the screens compare the record with. */
        void showCurrentDate(String date);
    }

    interface AsmApprovePresenter {
        void getCurrentDate();
        /**
         * newCheckIn "Y" asks the staff member to check in again; remark is the reject reason,
         * remarkApprove the approver's note. groupId is the record's group, which picks the URL.
         */
        void approveCheckIn(String chkId, String status, String remark, String newCheckIn, String groupId, String remarkApprove);
        void approveLeave(String chkId, String status, String remark, String dateTomorrow, String groupId);
    }

    interface AsmApproveInteractor {
        void approveCheckIn(String chkId, String status, String remark, String newCheckIn, String groupId, String remarkApprove, AsmApproveListener listener);
        void approveLeave(String chkId, String status, String remark, String dateTomorrow, String groupId, AsmApproveListener listener);
    }
}
