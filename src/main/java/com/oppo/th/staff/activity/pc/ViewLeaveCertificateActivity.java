/*
 * Shows one certificate image as the whole screen. newIntent puts the file name, the date it was
 * added and the group id into three string extras. onCreate builds a bare ImageView as the entire
 * content, with no layout or toolbar. Glide then loads the path built from those extras and falls
 * back to the nopic drawable on error.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.utils.Utils;

/**
 * Shows a leave's medical certificate, filed like check-in photos under the staff member's group
 * and the day it was added.
 */
public class ViewLeaveCertificateActivity extends AppCompatActivity {

    private static final String KEY_FILE = "certificate_file";
    private static final String KEY_AT = "certificate_at";
    private static final String KEY_GROUP = "group_id";

    /**
     * The arguments come in the order file, date, group, while getPathStaffCheckIn below takes
     * group, date, file; keep the two in step when changing either.
     */
    public static void newIntent(Context context, String certificateFile, String certificateAt, String groupId) {
        Intent intent = new Intent(context, ViewLeaveCertificateActivity.class);
        intent.putExtra(KEY_FILE, certificateFile);
        intent.putExtra(KEY_AT, certificateAt);
        intent.putExtra(KEY_GROUP, groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        Glide.with(this)
                .load(Utils.getPathStaffCheckIn(getIntent().getStringExtra(KEY_GROUP),
                        getIntent().getStringExtra(KEY_AT), getIntent().getStringExtra(KEY_FILE)))
                .apply(new RequestOptions().error(R.drawable.nopic))
                .into(image);
    }
}
