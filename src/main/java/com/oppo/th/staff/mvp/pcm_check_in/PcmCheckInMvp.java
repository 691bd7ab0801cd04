/*
 * The manager's check-in screen has a three-part contract: the view shows status, results and
 * history; the presenter takes screen events; and the interactor takes the same requests plus a
 * PcmCheckInListener.
 */
package com.oppo.th.staff.mvp.pcm_check_in;

import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.PcHistoryModel;

import java.util.List;

/**
 * The PC manager's own day: today's status, check-in at a store and check-out, leave requests
 * and the check-ins of a day.
 */
public interface PcmCheckInMvp {

    interface PcmCheckInView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * Receives the answer of both the check-in status and the leave status request.
         */
        void showStatus(PcCheckInModel model);

        /**
         * Follows a completed check-in, check-out or leave request alike.
         */
        void sendComplete();

        /**
         * Gets the server's remark, or a fixed retry text.
         */
        void showToastError(String message);

        void setupHistory(List<PcHistoryModel> list);
    }

    interface PcmCheckInPresenter {
        void checkStatus();

        void checkLeaveStatus();

        void checkIn(String storeId);

        void checkOut();

        void sendLeave(String actionId, String from, String to, String dateSwitch);

        void getHistory(String date);
    }

    interface PcmCheckInInteractor {
        void checkStatus(PcmCheckInListener listener);

        void checkLeaveStatus(PcmCheckInListener listener);

        void checkIn(String storeId, PcmCheckInListener listener);

        void checkOut(PcmCheckInListener listener);

        void sendLeave(String actionId, String from, String to, String dateSwitch, PcmCheckInListener listener);

        void getHistory(String date, PcmCheckInListener listener);
    }
}
