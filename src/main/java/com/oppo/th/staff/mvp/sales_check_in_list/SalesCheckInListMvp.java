package com.oppo.th.staff.mvp.sales_check_in_list;

import java.util.HashMap;
import java.util.List;

/**
 * The sales lists of check-ins and leaves. Each row is a map of the record's fields (chk_id,
 * group_id, staff_code, staff_name, store_name, date_check, check_out, status, filepic, ...), the
 * form SalesViewCheckInDetailFragment reads.
 */
public interface SalesCheckInListMvp {

    interface SalesCheckInListView {
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<HashMap<String, String>> list);
        void showToastError();
    }

    interface SalesCheckInListPresenter {
        /** The user's own check-ins on date ("yyyy-MM-dd"). */
        void getHistory(String date);
        /** Today's sales check-ins of the staff under the user. */
        void getCheckInToday();
        /** Today's check-ins of the PCs the user sees. */
        void getPcCheckIn();
        /** Leaves covering today of the PCs the user sees. */
        void getPcLeave();
        /** Today's PC lunches at the user's stores (the approve-lunch URL without a chk_id). */
        void getLunch();
        /** Approves one lunch, then lists the lunches again. */
        void approveLunch(String chkId);
    }

    interface SalesCheckInListInteractor {
        void getList(String url, String date, SalesCheckInListListener listener);
        void approveLunch(String chkId, SalesCheckInListListener listener);
    }
}
