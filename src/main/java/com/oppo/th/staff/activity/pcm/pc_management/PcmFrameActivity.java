/*
 * Base for PC-management screens that are a single fragment under a toolbar. onCreate sets the
 * frame layout and toolbar, then asks the subclass's page() for the fragment to put in R.id.frame.
 * Subclasses set their titles after calling super.onCreate, and the up arrow closes the screen.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.oppo.th.staff.R;

/**
 * A PC-management page shown under a toolbar with a back arrow: page() fills the frame once.
 */
public abstract class PcmFrameActivity extends AppCompatActivity {

    /**
     * Called at most once per fresh start, from onCreate, to supply the fragment for the frame.
     */
    protected abstract Fragment page();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_frame);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment into R.id.frame, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, page()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true marks the up tap as handled, so super is skipped.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
