package com.oppo.th.staff.mvp.sales_check_in;

import java.util.HashMap;

/**
 * Sales check-in and leave pages: today's status, and sending a leave request.
 */
public interface SalesCheckInMvp {

    interface SalesCheckInView {
        void showDialogLoading();
        void hideDialogLoading();
        void showToastError();
        void sendComplete();
        /**
         * Keys: status_check_in, status_check_out, store_name, status_leave, action_id, and
         * new_check_in with remark ("Y" when today's check-in was rejected and must be redone).
         */
        void checkButtonEnable(HashMap<String, String> params);
    }

    interface SalesCheckInPresenter {
        void checkStatus();
        /** dateFrom and dateTo are "yyyy-MM-dd". */
        void sendLeave(String actionId, String remark, String dateFrom, String dateTo);
    }

    interface SalesCheckInInteractor {
        void checkStatus(SalesCheckInListener listener);
        void sendLeave(String actionId, String remark, String dateFrom, String dateTo, SalesCheckInListener listener);
    }
}
