package com.oppo.th.staff.activity.driver_sellout;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesLeaveFragment;
import com.oppo.th.staff.models.LoginModel;

/**
 * Driver sell-out (group 40): the sales check-in (home), leave and check-in history pages.
 * The check-in sender routes this group's check-in and check-out to its own driver-sellout URLs.
 */
public class DriverSellOutMainActivity extends DrawerMainActivity {

    public static void newIntent(Context context, LoginModel data) {
        start(context, DriverSellOutMainActivity.class, data);
    }

    @Override
    protected int menu() {
        return R.menu.drawer_check_in;
    }

    @Override
    protected Fragment page(int index) {
        LoginModel loginModel = loginModel();
        switch (index) {
            case 0:
                return new SalesCheckInFragment(loginModel);
            case 1:
                return new SalesLeaveFragment(loginModel);
            default:
                return new SalesCheckInHistoryFragment();
        }
    }
}
