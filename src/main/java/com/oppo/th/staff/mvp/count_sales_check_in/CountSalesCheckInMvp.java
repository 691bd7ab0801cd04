package com.oppo.th.staff.mvp.count_sales_check_in;

import com.oppo.th.staff.models.CountCheckInModel;

/**
 * Today's counts for the managers' menus: PC check-ins and PC leaves waiting for the signed-in
 * manager.
 */
public interface CountSalesCheckInMvp {

    interface CountSalesCheckInView {
        void countCheckIn(CountCheckInModel countCheckInModel);

        void countCheckInWait(String countWait);
    }

    interface CountSalesCheckInPresenter {
        void getCount(String date);
    }

    interface CountSalesCheckInInteractor {
        void getCount(String date, CountSalesCheckInListener listener);
    }
}
