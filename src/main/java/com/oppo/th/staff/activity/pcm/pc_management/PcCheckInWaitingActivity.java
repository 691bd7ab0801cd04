/*
 * Fills the PcmFrameActivity frame with an ApprovePcmFragment and sets a title on the toolbar that
 * the base class installs.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.fragment.pcm.ApprovePcmFragment;

/**
 * The PC check-ins of a day waiting for the manager's approval.
 */
public class PcCheckInWaitingActivity extends PcmFrameActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, PcCheckInWaitingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("รอการอนุมัติ");
    }

    @Override
    protected Fragment page() {
        // Returns a new fragment on each call. The base class calls page only when there is no
        // saved state, so a restored screen keeps its old fragment.
        return new ApprovePcmFragment();
    }
}
