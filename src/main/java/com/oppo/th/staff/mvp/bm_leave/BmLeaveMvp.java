package com.oppo.th.staff.mvp.bm_leave;

import java.util.HashMap;

/**
 * BM leave: today's leave status and sending a leave request.
 */
public interface BmLeaveMvp {

    interface BmLeaveView {
        void showDialogLoading();

        void hideDialogLoading();

        void showToastError();

        void sendComplete();

        /**
         * Keys: status_leave ("Y" when a leave covers today), action_id (its type),
         * status_check_in ("Y" when already checked in today).
         */
        void checkButtonEnable(HashMap<String, String> params);
    }

    interface BmLeavePresenter {
        void checkStatus();

        /**
         * dateFrom and dateTo are "yyyy-MM-dd".
         */
        void sendData(String actionId, String remark, String dateFrom, String dateTo);
    }

    interface BmLeaveInteractor {
        void checkStatus(BmLeaveListener listener);

        void sendData(String actionId, String remark, String dateFrom, String dateTo, BmLeaveListener listener);
    }
}
