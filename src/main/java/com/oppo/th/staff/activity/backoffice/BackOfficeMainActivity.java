package com.oppo.th.staff.activity.backoffice;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.oppo.th.staff.models.LoginModel;

/**
 * Back office (every group LoginActivity does not route elsewhere): approves the check-ins and
 * leaves of the AMs (group 27) and ABMs (group 32), whose lists and approvals the AM_* and ABM_*
 * URLs name and whom no role main approves.
 */
public class BackOfficeMainActivity extends DrawerMainActivity {

    /** The login model is not needed: the list is chosen by the role alone. */
    public static void newIntent(Context context, LoginModel loginModel) {
        context.startActivity(new Intent(context, BackOfficeMainActivity.class));
    }

    @Override
    protected int menu() {
        return R.menu.drawer_approve_check_in;
    }

    @Override
    protected Fragment page(int index) {
        return new ApproveCheckInFragment("27,32");
    }
}
