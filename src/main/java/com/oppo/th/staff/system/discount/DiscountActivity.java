/*
 * Collects two photos and an id text, then returns them to the caller as an activity result.
 * Tapping either take label records the pending slot in camera_type and opens CustomCamera.
 * onActivityResult decodes the captured file, writes it out through Utils.writeBitmap, stores the
 * path in the matching slot and shows it with Glide. The two paths and the pending slot are kept
 * in the instance state, so a recreated activity restores its previews. Submit validates all three
 * inputs and, when they pass, finishes with RESULT_OK and the values wrapped by Parceler.
 */
package com.oppo.th.staff.system.discount;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.utils.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class DiscountActivity extends AppCompatActivity {

    @BindView(R.id.edtPublicId)
    EditText edtPublicId;
    @BindView(R.id.txtmainname_1)
    TextView txtmainname1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.txtTake_1)
    TextView txtTake1;
    @BindView(R.id.lyImg1)
    RelativeLayout lyImg1;
    @BindView(R.id.txtmainname_2)
    TextView txtmainname2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.txtTake_2)
    TextView txtTake2;
    @BindView(R.id.lyFrontMobile)
    RelativeLayout lyFrontMobile;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;

    private static final int PERMISSION_ALL = 193;

    /**
     * Absolute paths of the saved photos. Null means that photo has not been taken, which
     * check_invalid rejects.
     */
    private String pathPhotoPublic = null;
    private String pathPhotoStaff = null;

    private CustomCamera customCamera;
    /**
     * Selects the slot the next camera result fills: 1 for the public photo, 2 for the staff
     * photo, 0 before any take. Any other value makes onActivityResult ignore the photo.
     */
    private int camera_type = 0;

    public static DiscountActivity newInstance() {
        return new DiscountActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj creates customCamera here because onActivityResult and the click handler use it
        // on every later call.
        initObj();
        // After recreation the saved paths are reloaded into the previews. camera_type is restored
        // as well, so a photo returned after recreation still lands in the right slot.
        if (savedInstanceState != null) {
            pathPhotoPublic = savedInstanceState.getString("pathPhotoPublic");
            pathPhotoStaff = savedInstanceState.getString("pathPhotoStaff");
            camera_type = savedInstanceState.getInt("camera_type", 0);
            if (pathPhotoPublic != null) imageView(pathPhotoPublic, iv1, true);
            if (pathPhotoStaff != null) imageView(pathPhotoStaff, iv2, true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pathPhotoPublic", pathPhotoPublic);
        outState.putString("pathPhotoStaff", pathPhotoStaff);
        outState.putInt("camera_type", camera_type);
    }

    private void initObj() {
        customCamera = new CustomCamera(this, 600, 600, 30);
        checkPermission();
    }

    /**
     * Requests camera and storage access together, and only when Utils.hasPermissions reports
     * either one missing.
     */
    private void checkPermission() {
        String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled, so a cancelled capture leaves both
        // paths as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);

            // A file that BitmapFactory cannot decode gives null, and then no path is changed.
            Bitmap bitmap = BitmapFactory.decodeFile(customCamera.getImageFilePath());
            if (bitmap != null) {
                switch (camera_type) {
                    case 1:
                        pathPhotoPublic = Utils.writeBitmap(this, bitmap).getAbsolutePath();
                        imageView(pathPhotoPublic, iv1, true);
                        break;
                    case 2:
                        pathPhotoStaff = Utils.writeBitmap(this, bitmap).getAbsolutePath();
                        imageView(pathPhotoStaff, iv2, true);
                        break;
                }
            }
        }
    }

    /**
     * Loads the image file at the given path at 768 by 1024 with disk and memory caching off, so
     * each call reads the file afresh. When expand is true, tapping the view opens the image in a
     * pop-up.
     */
    private void imageView(String url, ImageView imageView, boolean expand) {
        Glide.with(this).load(url)
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(768, 1024)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imageView);
        if (expand) ImageViewPopUpHelper.enablePopUpOnClick(this, imageView);
    }

    /**
     * Home finishes the screen without a result. True is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Checks in a fixed order and stops at the first failure: public photo, staff photo, then the
     * id. The id is trimmed, so "   " counts as empty. The photo cases show a toast; the id case
     * sets an error on the field.
     */
    boolean check_invalid() {
        if (pathPhotoPublic == null) {
            Toast.makeText(this, getString(R.string.discount_alert_public), Toast.LENGTH_LONG).show();
            return false;
        } else if (pathPhotoStaff == null) {
            Toast.makeText(this, getString(R.string.discount_alert_staff), Toast.LENGTH_LONG).show();
            return false;
        } else if (edtPublicId.getText().toString().trim().isEmpty()) {
            edtPublicId.setError(getString(R.string.discount_alert_public_id));
            return false;
        }
        return true;
    }

    /**
     * Each value is wrapped with Parcels.wrap under its own key: img_public, img_staff and
     * public_id. The caller must unwrap them with the same keys. The id is passed untrimmed.
     */
    private void backToMainActivity(String pathPhotoPublic, String pathPhotoStaff, String publicId) {
        Intent intent = new Intent();
        intent.putExtra("img_public", Parcels.wrap(pathPhotoPublic));
        intent.putExtra("img_staff", Parcels.wrap(pathPhotoStaff));
        intent.putExtra("public_id", Parcels.wrap(publicId));

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The take labels set camera_type before opening the camera, so onActivityResult knows which
     * slot to fill.
     */
    @OnClick({R.id.txtTake_1, R.id.txtTake_2, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTake_1:
                camera_type = 1;
                customCamera.openCamera();
                break;
            case R.id.txtTake_2:
                camera_type = 2;
                customCamera.openCamera();
                break;
            case R.id.btnSubmit:
                Log.d("inside_camera", String.valueOf(edtPublicId.getText()));
                // The screen returns only when check_invalid passes. Otherwise it stays open with
                // the message shown.
                if (check_invalid())
                    backToMainActivity(pathPhotoPublic,pathPhotoStaff,String.valueOf(edtPublicId.getText()));
                break;
        }
    }
}
