/*
 * Groups the selfie-send roles. The presenter offers check-in and check-out, and the interactor
 * performs them with a PcSendCheckInListener. The view shows the dialog, the raw reply, the parsed
 * check-in result, errors and check-out completion.
 */
package com.oppo.th.staff.mvp.pc_send_check_in;

import com.oppo.th.staff.models.PcSendCheckInModel;

public interface PcSendCheckInMvp {

    interface PcSendCheckInView {
        /**
         * Receives the raw check-in reply before it is parsed.
         */
        void showPostData(String result);
        void showDialog();
        void dismissDialog();
        void showToastError();
        void showResult(PcSendCheckInModel result);
        void sendComplete();
    }

    interface PcSendCheckInPresenter {
        void sendData(String storeId, String staffId, String path, String statusNewCheckIn, String workPlan, int checkHack);
        void sendCheckOut(String storeId, String note, String path, int checkHack);
    }

    interface PcSendCheckInInteractor {
        void sendData(String storeId, String staffId, String path, String statusNewCheckIn, String workPlan, int checkHack, PcSendCheckInListener listener);
        void sendCheckOut(String storeId, String note, String path, int checkHack, PcSendCheckInListener listener);
    }
}
