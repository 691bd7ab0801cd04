/*
 * Declares the contract for the leave screen. A presenter side issues the leave-type, history,
 * action and submission requests. A view side receives the parsed results along with loading,
 * success and failure signals.
 */
package com.oppo.th.staff.system.hr_leave.presenter;

import com.oppo.th.staff.system.hr_leave.model.HrLeaveHistoryModel;
import com.oppo.th.staff.system.hr_leave.model.LeaveTypeModel;
import com.oppo.th.staff.system.hr_leave.model.StatusModel;

import java.util.List;

public interface HrLeaveMvp {
    interface HrLeavePresenter {
        void getLeaveType();

        void postAction(int id, int action);

        void getLeaveHistory(String staffId);

        /**
         * The implementation sends staffId as the leave_type field and takes staff_id from the
         * stored user.
         */
        void postLeave(int staffId, String dates, String datee, String times, String timee,
                       String remark, String fileName);
    }

    interface HrLeaveView {
        void resultLeaveType(List<LeaveTypeModel> checkIn);

        void resultLeaveHistory(List<HrLeaveHistoryModel> hrLeaveHistoryModels);

        void resultLeave(StatusModel hrModel);

        void showDialogLoading();

        void hideDialogLoading();

        void showSuccess();

        void showFail();
    }
}
