package com.oppo.th.staff.activity.abm;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.oppo.th.staff.fragment.bm.BmCheckInFragment;
import com.oppo.th.staff.models.LoginModel;

/**
 * ABM (group 32), the area manager of the brand-shop managers: approves the check-ins and leaves
 * of the BMs (group 30), as the ABM_LIST_* and APPROVE_BM_* URLs name them. The ABM checks in
 * with the BM selfie check-in (BmTakePhotoActivity titles it for group 32), the second page.
 */
public class AbmMainActivity extends DrawerMainActivity {

    public static void newIntent(Context context, LoginModel loginModel) {
        start(context, AbmMainActivity.class, loginModel);
    }

    @Override
    protected int menu() {
        return R.menu.drawer_approve_check_in;
    }

    @Override
    protected Fragment page(int index) {
        if (index == 0) return new ApproveCheckInFragment("30");
        return new BmCheckInFragment(loginModel().getStore_list());
    }
}
