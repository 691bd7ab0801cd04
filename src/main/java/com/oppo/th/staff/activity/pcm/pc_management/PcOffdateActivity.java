/*
 * Fills the PcmFrameActivity frame with a PcmPcLeaveFragment limited by a leave-type filter, and
 * takes its title from a string resource.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.pcm.PcmPcLeaveFragment;

/**
 * The PCs' day-off requests (leave types 4 and 5) of a day; a row opens ApproveOffdateActivity.
 */
public class PcOffdateActivity extends PcmFrameActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, PcOffdateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.nav_approve_offdate);
    }

    @Override
    protected Fragment page() {
        // The filter is passed as the text "[4, 5]", and PcmPcLeaveFragment reads that format.
        // PcLeaveHistoryActivity shows the same fragment without a filter.
        return PcmPcLeaveFragment.newInstance("[4, 5]");
    }
}
