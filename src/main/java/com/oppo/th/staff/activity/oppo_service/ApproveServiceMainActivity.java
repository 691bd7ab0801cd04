package com.oppo.th.staff.activity.oppo_service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.DrawerMainActivity;
import com.oppo.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.oppo.th.staff.system.hr_leave.HrLeaveHistoryFragment;

/**
 * Service approver ("APPROVE_SERVICE"): the service staff's check-ins and leaves to approve (home),
 * and the HR leave history, which shows its approval rows (adapter type 2) to this group.
 */
public class ApproveServiceMainActivity extends DrawerMainActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ApproveServiceMainActivity.class));
    }

    @Override
    protected int menu() {
        return R.menu.drawer_approve_service;
    }

    @Override
    protected Fragment page(int index) {
        return index == 0 ? new ApproveHistoryFragment() : new HrLeaveHistoryFragment();
    }
}
