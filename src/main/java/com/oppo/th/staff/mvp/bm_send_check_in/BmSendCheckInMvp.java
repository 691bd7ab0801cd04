/*
 * Contracts for the check-in screen. The view shows dialogs and results, the presenter takes the
 * form values, and the interactor performs each send and reports back through a
 * BmSendCheckInListener. sendData and sendCheckOut both carry the check_hack flag from the view
 * into the request.
 */
package com.oppo.th.staff.mvp.bm_send_check_in;

import com.oppo.th.staff.models.PcSendCheckInModel;

public interface BmSendCheckInMvp {
    interface BmSendCheckInView {
        /**
         * showResult is called only for a reply with status 1, while showPostData receives every
         * successful response unparsed.
         */
        void showResult(PcSendCheckInModel result);
        void showPostData(String result);
        void sendComplete();
        void showToastError();

        void showDialog();
        void dismissDialog();
    }

    interface BmSendCheckInPresenter {
        void sendData(String store_id, String staff_id, String path, String location, String message, int check_hack);
        void sendCheckOut(String staff_id, String store_id, String message, int check_hack);
    }

    interface BmSendCheckInInteractor{
        void sendData(String store_id, String staff_id, String path, String location, String message, int check_hack, BmSendCheckInListener listener);
        void sendCheckOut(String staff_id, String store_id, String message, int check_hack, BmSendCheckInListener listener);
    }

}
