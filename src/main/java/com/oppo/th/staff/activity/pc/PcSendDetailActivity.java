/*
 * Shows a saved PC check-in read-only. newIntent wraps the model with Parceler into the extra
 * under KEY_GET_DETAIL and starts the screen. onCreate binds the views, unwraps that same model
 * and fills the photo and four text rows from it. Both the OK button and the toolbar's up arrow
 * just finish the activity.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.models.PcSendCheckInModel;
import com.oppo.th.staff.utils.Utils;

import org.parceler.Parcels;

/**
 * The PC check-in just saved: selfie, store, staff code, name and time. OK closes it.
 */
public class PcSendDetailActivity extends AppCompatActivity {

    /**
     * Extra key shared by newIntent and onCreate; the model only arrives if both use it.
     */
    private static final String KEY_GET_DETAIL = "get_detail";

    // bound by PcSendDetailActivity_ViewBinding
    ImageView imgPhoto;
    TextView txtShop;
    TextView txtStaff;
    TextView txtName;
    TextView txtDate;

    public static void newIntent(Context context, PcSendCheckInModel model) {
        Intent intent = new Intent(context, PcSendDetailActivity.class);
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(model));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_send_detail);
        // Must run before the text views are used below, because they are null until the binding
        // sets them.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Expects the extra that newIntent puts in; the lines below read the model without a null
        // check.
        PcSendCheckInModel model = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DETAIL));
        // The photo path is built from the fixed group "4", the check-in date and the file name.
        // If the load fails, Glide shows the nopic drawable instead.
        Glide.with(this)
                .load(Utils.getPathStaffCheckIn("4", model.getDate_check(), model.getFilepic()))
                .apply(new RequestOptions().error(R.drawable.nopic))
                .into(imgPhoto);
        // A null store name and an empty one both fall back to the not_select_store string, so the
        // row shows a label rather than a bare ": ".
        String shop = model.getStore_name() != null && !model.getStore_name().isEmpty()
                ? model.getStore_name() : getString(R.string.not_select_store);
        txtShop.setText(": " + shop);
        txtStaff.setText(": " + model.getStaff_code());
        txtName.setText(": " + model.getStaff_name());
        txtDate.setText(": " + Utils.dateTimeDisplay(this, model.getDate_check(), 9, 2));
    }

    /** Called by the binding when btnSubmit is clicked. */
    public void onClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
