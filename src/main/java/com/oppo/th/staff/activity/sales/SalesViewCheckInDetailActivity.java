package com.oppo.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.sales.SalesViewCheckInDetailFragment;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Hosts SalesViewCheckInDetailFragment for one check-in, given as the string map of its fields.
 */
public class SalesViewCheckInDetailActivity extends AppCompatActivity {

    private static final String KEY_GET_DETAIL = "get_detail";

    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, SalesViewCheckInDetailActivity.class);
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesa_frame);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Check In");
        if (savedInstanceState == null) {
            HashMap<String, String> params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DETAIL));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame, SalesViewCheckInDetailFragment.newInstance(params)).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
