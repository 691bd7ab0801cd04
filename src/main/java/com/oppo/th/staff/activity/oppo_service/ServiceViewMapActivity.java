package com.oppo.th.staff.activity.oppo_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.oppo.th.staff.fragment.oppo_serviec.ServiceViewMapFragment;

import org.parceler.Parcels;

import java.util.HashMap;

/**
 * Shows where a service check-in (and its check-out) took place: hosts ServiceViewMapFragment,
 * which reads the check-in from this activity's intent.
 */
public class ServiceViewMapActivity extends AppCompatActivity {

    private static final String KEY_GET_DETAIL = "get_detail";

    /** detail holds location and location_chkout ("lat,lng"), date_check and check_out. */
    public static void newIntent(Context context, HashMap<String, String> detail) {
        Intent intent = new Intent(context, ServiceViewMapActivity.class);
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(detail));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceViewMapFragment()).commit();
        }
    }
}
