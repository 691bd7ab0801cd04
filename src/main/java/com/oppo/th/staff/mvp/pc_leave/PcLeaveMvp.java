/*
 * Groups the leave roles. The presenter and the interactor share the same three actions: the
 * status check, the leave send and the forgotten-check-out confirmation. The interactor also takes
 * a PcLeaveListener. The view has dialog control, error display and one result callback per
 * action.
 */
package com.oppo.th.staff.mvp.pc_leave;

import java.util.HashMap;

public interface PcLeaveMvp {

    interface PcLeaveView {
        void showDialog();
        void dismissDialog();
        /**
         * msg may be null; the presenter passes null when offline or when no message could be read
         * from the reply.
         */
        void showToastError(String msg);
        void showImageError();
        void sendComplete();
        void checkButtonEnable(HashMap<String, String> data);
        void cofirmForgetSuccess();
    }

    interface PcLeavePresenter {
        void checkStatus();
        void sendData(String actionId, String remark, String imgPath, String from, String to, String dateSwitch);
        void sendConfirmForget(String chkId);
    }

    interface PcLeaveInteractor {
        void checkStatus(PcLeaveListener listener);
        void sendData(String actionId, String remark, String imgPath, String from, String to, String dateSwitch, PcLeaveListener listener);
        void sendConfirmForget(String chkId, PcLeaveListener listener);
    }
}
