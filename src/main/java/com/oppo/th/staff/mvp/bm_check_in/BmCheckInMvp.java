package com.oppo.th.staff.mvp.bm_check_in;

import java.util.HashMap;

/**
 * The BM check-in page: today's status, lunch and break (actions on the BM action endpoint) and
 * the confirmation of a forgotten check-out. Same pattern as mvp.pc_check_in on the BM URLs.
 */
public interface BmCheckInMvp {

    interface BmCheckInView {
        void showDialogLoading();

        void hideDialogLoading();

        void showToastError();

        void sendComplete();

        /**
         * Keys: status_check_in, status_check_out, status_lunch, status_break, store_name,
         * status_leave, action_id, forget, chk_id.
         */
        void checkButtonEnable(HashMap<String, String> params);

        void cofirmForgetSuccess();
    }

    interface BmCheckInPresenter {
        void checkStatus();

        void sendAction(String storeId, String actionId, String workPerformance);

        void sendConfirmForget(String chkId);
    }

    interface BmCheckInInteractor {
        void checkStatus(BmCheckInListener listener);

        void sendAction(String storeId, String actionId, String workPerformance, BmCheckInListener listener);

        void sendConfirmForget(String chkId, BmCheckInListener listener);
    }
}
