/*
 * Fills the PcmFrameActivity frame with a PcmHistoryFragment and sets the title once the base
 * class has set up the toolbar.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.fragment.pcm.PcmHistoryFragment;

/**
 * The PCs' check-ins of a day, with filters.
 */
public class PcCheckInHistoryActivity extends PcmFrameActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, PcCheckInHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate has installed the toolbar as the action bar, so the title
        // shows there.
        setTitle("ประวัติการเข้างาน");
    }

    @Override
    protected Fragment page() {
        return new PcmHistoryFragment();
    }
}
