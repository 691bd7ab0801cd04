package com.oppo.th.staff.activity.driver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.check_in_ot.CheckInOverTimeFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInHistoryFragment;

/**
 * Driver ("DRIVER"): the overtime check-in form (home), the sales check-in page (the check-in
 * sender routes this group to its DRIVER_* URLs) and the check-in history that the OT form opens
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
        switch (index) {
            case 0:
                return new CheckInOverTimeFragment();
            case 1:
                return new SalesCheckInFragment();
            default:
                return new SalesCheckInHistoryFragment();
        }
    }

    /** The OT form's camera (CustomCamera) starts from this activity, so its result is handed on to the page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }
}
