/*
 * Fills the PcmFrameActivity frame with a PcmPcLeaveFragment built without arguments, and sets the
 * screen's title after the base class has set up the toolbar.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oppo.th.staff.fragment.pcm.PcmPcLeaveFragment;

/**
 * The PCs' leaves of a day; a row opens PcmLeaveApproveActivity.
 */
public class PcLeaveHistoryActivity extends PcmFrameActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, PcLeaveHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("ประวัติการลา/วันหยุด");
    }

    @Override
    protected Fragment page() {
        // Uses the no-argument form, unlike PcOffdateActivity, which passes a filter to
        // newInstance.
        return new PcmPcLeaveFragment();
    }
}
