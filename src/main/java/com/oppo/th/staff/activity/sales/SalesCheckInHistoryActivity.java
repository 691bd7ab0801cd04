/*
 * Hosts SalesCheckInHistoryFragment in the activity_salesa_frame layout under a toolbar titled
 * "History", whose up arrow closes the screen. The fragment is added only on a fresh start; on
 * recreation, the fragment manager restores the one already there.
 */
package com.oppo.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.sales.SalesCheckInHistoryFragment;

/**
 * The user's check-in history (SalesCheckInHistoryFragment) as a screen of its own.
 */
public class SalesCheckInHistoryActivity extends AppCompatActivity {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, SalesCheckInHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesa_frame);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("History");
        // Only on a fresh start: after recreation the restored fragment is already in R.id.frame,
        // and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new SalesCheckInHistoryFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and super still runs to produce the return value.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
