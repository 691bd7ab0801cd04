package com.oppo.th.staff.mvp.service_send_leave;

import java.util.HashMap;

/**
 * Contract of the service staff's leave form: today's leave status and sending a leave.
 */
public interface ServiceLeaveMvp {

    interface ServiceLeaveView {
        void showDialog();

        void dismissDialog();

        void showToastError();

        void showImageError();

        void sendComplete();

        /**
         * Today's status with the keys new_check_in, new_leave, phase, status_leave,
         * status_check_in, switch_to_leave, vacation ("Y"/"N"), remark and action_id.
         */
        void checkButtonEnable(HashMap<String, String> res);
    }

    interface ServiceLeavePresenter {
        void checkStatus();

        /**
         * dateTimeFrom and dateTimeTo are "yyyy-MM-dd HH:mm:ss"; imagePath is the certificate photo
         * from ConfirmLeaveRemarkDialog, or null; dateSwitch is the day to switch with, or null.
         */
        void sendData(String actionId, String remark, String imagePath, String dateTimeFrom, String dateTimeTo, String dateSwitch);
    }
}
