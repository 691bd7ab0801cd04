package com.oppo.th.staff.activity.backoffice;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.models.LoginModel;

import org.parceler.Parcels;

/**
 * Back office (every group LoginActivity does not route elsewhere): approves the check-ins and
 * leaves of the AMs (group 27) and ABMs (group 32), whose lists and approvals the AM_* and ABM_*
 * URLs name and whom no role main approves. The AMs land here too, so the sales check-in page
 * (the check-in sender routes group 27 to its AM_* URLs) is the second page.
 */
public class BackOfficeMainActivity extends DrawerMainActivity {

    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, BackOfficeMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected int menu() {
        return R.menu.drawer_back_office;
    }

    @Override
    protected Fragment page(int index) {
        if (index == 0) return new ApproveCheckInFragment("27,32");
        LoginModel loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        return new SalesCheckInFragment(loginModel);
    }
}
