/*
 * Shows the details of one check-in record passed to newIntent. initObj unwraps the
 * Parceler-wrapped model from the intent, and initView loads its photo with Glide and fills four
 * text views. ButterKnife.bind fills the view fields and must run after setContentView and before
 * initView. Both the toolbar up arrow and the back button finish the activity.
 */
package com.oppo.th.staff.activity.bm;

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

public class BmSendDetailActivity extends AppCompatActivity {

    // bound by BmSendDetailActivity_ViewBinding
    ImageView imgPhoto;
    /**
     * Package-private rather than private, so the binding class in this package can assign them.
     */
    TextView txtShop;
    TextView txtStaff;
    TextView txtName;
    TextView txtDate;
    /**
     * Extra key shared by newIntent, which writes the model, and initObj, which reads it.
     */
    private static String KEY_GET_DETAIL = "get_detail";
    /**
     * The field has the same name as its type. By Java's rule, a name that could be either a
     * variable or a type is read as the variable, so calls like PcSendCheckInModel.getFilepic()
     * use this instance.
     */
    private PcSendCheckInModel PcSendCheckInModel;

    public static void newIntent(Context context, PcSendCheckInModel s) {
        Intent intent = new Intent(context, BmSendDetailActivity.class);
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(s));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_send_detail);
        // Must follow setContentView so the views exist when the binding looks them up.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    private void initObj() {
        PcSendCheckInModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DETAIL));
    }

    private void initView() {
        String prefix = PcSendCheckInModel.getDate_check();
        String strImage = PcSendCheckInModel.getFilepic();

        // The image URL is built by Utils.getPathImageBm from the check date and the stored file
        // name.
        String urlFinal = Utils.getPathImageBm(prefix,strImage);

        // Glide shows nopic instead when the image cannot be loaded.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.nopic);

        Glide.with(this)
                .load(urlFinal)
                .apply(requestOptions)
                .into(imgPhoto);


        // Falls back to the "not selected" text when the store name is null or empty, so the line
        // never reads ": null".
        String nameShop = (PcSendCheckInModel.getStore_name() != null && !PcSendCheckInModel.getStore_name().isEmpty()) ?
                PcSendCheckInModel.getStore_name() : getResources().getString(R.string.not_select_store);
        txtShop.setText(": "+nameShop);

        txtStaff.setText(": "+PcSendCheckInModel.getStaff_code());
        txtName.setText(": "+PcSendCheckInModel.getStaff_name());
        txtDate.setText(": "+Utils.dateTimeDisplay(this,PcSendCheckInModel.getDate_check(), 9, 2 ));
    }

    /**
     * Called by the binding's click listener on btnBack.
     */
    public void onClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
