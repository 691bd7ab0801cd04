package com.oppo.th.staff.activity.driver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.check_in_ot.CheckInOverTimeFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInHistoryFragment;

/**
 * Driver ("DRIVER"): the overtime check-in form (home) and the check-in history that form opens
 * after a submit and from its history menu.
 */
public class DriverMainActivity extends DrawerMainActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, DriverMainActivity.class));
    }

    @Override
    protected int menu() {
        return R.menu.drawer_driver;
    }

    @Override
    protected Fragment page(int index) {
        return index == 0 ? new CheckInOverTimeFragment() : new SalesCheckInHistoryFragment();
    }
}
