package com.oppo.th.staff.activity.abm;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;

/**
 * ABM (group 32), the area manager of the brand-shop managers: approves the check-ins and leaves
 * of the BMs (group 30), as the ABM_LIST_* and APPROVE_BM_* URLs name them.
 */
public class AbmMainActivity extends DrawerMainActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, AbmMainActivity.class));
    }

    @Override
    protected int menu() {
        return R.menu.drawer_approve_check_in;
    }

    @Override
    protected Fragment page(int index) {
        return new ApproveCheckInFragment("30");
    }
}
