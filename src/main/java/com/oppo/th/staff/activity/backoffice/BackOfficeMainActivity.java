package com.oppo.th.staff.activity.backoffice;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.models.LoginModel;

/**
 * Back office (every group LoginActivity does not route elsewhere): approves the check-ins and
 * leaves of the AMs (group 27) and ABMs (group 32), whose lists and approvals the AM_* and ABM_*
 * URLs name and whom no role main approves. The AMs land here too, so the sales check-in page
 * (the check-in sender routes group 27 to its AM_* URLs) is the second page.
 */
public class BackOfficeMainActivity extends DrawerMainActivity {

    public static void newIntent(Context context, LoginModel loginModel) {
        start(context, BackOfficeMainActivity.class, loginModel);
    }

    @Override
    protected int menu() {
        return R.menu.drawer_back_office;
    }

    @Override
    protected Fragment page(int index) {
        if (index == 0) return new ApproveCheckInFragment("27,32");
        return new SalesCheckInFragment(loginModel());
    }
}
