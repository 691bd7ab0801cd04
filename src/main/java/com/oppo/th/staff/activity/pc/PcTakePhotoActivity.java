/*
 * Runs a selfie capture for a staff check-in or check-out at a store and hands the photo to a
 * presenter for upload. Callers start it through newIntent, and initObj unwraps the
 * Parcels-wrapped extras in onCreate before opening the camera, asking for runtime permissions
 * first on API 23 and above. The camera result goes to CustomCamera, and each onResume reloads the
 * preview and pathFile from the camera's file path. Submitting needs a path, then confirms through
 * a check-in or check-out dialog chosen by actionId and calls the presenter, whose view callbacks
 * drive the loading dialog, error toast and move to the detail screen.
 */
package com.oppo.th.staff.activity.pc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.CheckOutConfirmDialog;
import com.oppo.th.staff.dialog.PcSendConfirmDialog;
import com.oppo.th.staff.models.PcSendCheckInModel;
import com.oppo.th.staff.mvp.pc_send_check_in.PcSendCheckInMvp;
import com.oppo.th.staff.mvp.pc_send_check_in.PcSendCheckInPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class PcTakePhotoActivity extends AppCompatActivity implements PcSendCheckInMvp.PcSendCheckInView {

    /**
     * Extra keys shared by newIntent and initObj; the two must use the same key or initObj reads
     * nothing for that extra.
     */
    private static String KEY_GET_STORE_ID = "get_store_id";
    private static String KEY_GET_STORE_NAME = "get_store_name";
    private static String KEY_GET_STATUS_NEW_CHECK_IN = "get_new_check_in";
    private static String KEY_GET_ACTION_ID = "get_action_id";
    /**
     * Request code that ties the request made in checkPermission to its case in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 191;
    /**
     * Assigned by the view binding when ButterKnife.bind runs, so these stay package-private and
     * are null before that call.
     */
    FancyButton btnSubmit;
    ImageView imgPhoto;
    TextView txtStore;

    private CustomCamera customCamera;
    private String pathFile, statusNewCheckIn, staffId, storeName, storeId, staffCode, staffName;

    private UserHelper userHelper;
    private PcSendCheckInPresenter pcSendCheckInPresenter;
    private int actionId; //1 = check in, otherwise check out
    /**
     * Copied from the static CustomCamera.check_hack after each successful camera result and sent
     * with both check-in and check-out uploads; it stays 0 if no capture returned RESULT_OK.
     */
    private int check_hack= 0;




    /**
     * Every value, including the int action id, is wrapped with Parcels so initObj can read it
     * back with getParcelableExtra and unwrap it.
     */
    public static void newIntent(Context context, String storeName, String storeId, String status, int actionId) {
        Intent intent = new Intent(context, PcTakePhotoActivity.class);
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        intent.putExtra(KEY_GET_STATUS_NEW_CHECK_IN, Parcels.wrap(status));
        intent.putExtra(KEY_GET_ACTION_ID, Parcels.wrap(actionId));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_take_photo);
        // Must follow setContentView, because the binding looks up imgPhoto, txtStore and
        // btnSubmit in the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Has to run before the title choice below, because initObj is what sets actionId from the
        // intent.
        initObj();

        // An actionId of 1 picks the check-in title and any other value the check-out title;
        // clickSubmit uses the same test to pick its dialog.
        if (actionId == 1) {
            setTitle("OPPO PC Selfie (เข้างาน)");
        } else {
            setTitle("OPPO PC Selfie (เลิกงาน)");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up a photo taken while the camera screen was in front,
        // since returning from it resumes this activity.
        initView();
    }

    void initObj() {
        pcSendCheckInPresenter = new PcSendCheckInPresenter(this, this);
        customCamera = new CustomCamera(this, 360, 480, 60);
        storeName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
        storeId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        statusNewCheckIn = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STATUS_NEW_CHECK_IN));
        actionId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ACTION_ID));
        userHelper = new UserHelper(this);
        staffId = userHelper.getStaffId();
        staffCode = userHelper.getStaffCode();
        staffName = userHelper.getStaffName();


        // The camera opens as soon as the screen is created, so the user starts directly in the
        // capture step.
        actionTakePhoto();
    }

    void initView() {
        pathFile = customCamera.getImageFilePath();
        // Both caches are bypassed so a new photo written to the same path is not hidden by an
        // earlier cached image; a missing or unreadable file shows the nopic drawable.
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgPhoto);
        txtStore.setText(storeName);
    }

    @Override
    public void showPostData(String message) {
    }

    private void actionTakePhoto() {
        // Runtime permissions exist only from API 23, so older devices open the camera at once.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermission();
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed captures are ignored, which leaves check_hack and the stored photo
        // as they were.
        if (resultCode == RESULT_OK) {
            customCamera.check_hack();
            check_hack = CustomCamera.check_hack;
            Log.d("check_hack", String.valueOf(check_hack));
            customCamera.resultPhoto(requestCode, resultCode, intent);
        }
    }

    private void checkPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If either permission is missing, both are requested together; the camera then opens from
        // onRequestPermissionsResult once both come back granted.
        if (!Utils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions,PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {

                // Both permissions start as denied, and only entries in the results overwrite
                // them. A permission absent from the results therefore counts as denied.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);

                // Fill with results
                for (int i = 0; i < permissions.length; i++) {
                    // grantResults lines up with permissions by index. An interrupted request
                    // delivers empty arrays, so nothing is overwritten and the denied toast
                    // appears.
                    perms.put(permissions[i], grantResults[i]);
                }
                // Check for CAMERA and WRITE_EXTERNAL_STORAGE
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    customCamera.openCamera();

                } else {

                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default: {
                // Any other request code is left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowSandingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        // Re-enables submit, which the check-in confirmation turned off, so the user can retry
        // after a failed upload.
        btnSubmit.setEnabled(true);
        Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResult(PcSendCheckInModel pcSendCheckInModel) {
        // Submit stays off while the detail screen opens and this one finishes, so the same result
        // cannot be sent again.
        btnSubmit.setEnabled(false);
        PcSendDetailActivity.newIntent(this, pcSendCheckInModel);
        finish();
    }

    @Override
    public void sendComplete() {
        finish();
    }

    /**
     * Called by the click listener that the view binding puts on btnSubmit.
     */
    public void onClickSubmit() {
        clickSubmit();
    }

    private void clickSubmit() {
        // pathFile is set in initView, so a null or empty value means no photo path was available
        // at the last resume.
        if (pathFile != null && !pathFile.isEmpty()) {
            if (actionId == 1) {
                showConfirmDialog();
            } else {
                showConfirmCheckOut();
            }
        } else {
            Toast.makeText(this, "คุณยังไม่ได้ถ่ายรูป !!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showConfirmDialog() {
        PcSendConfirmDialog pcSendConfirmDialog = PcSendConfirmDialog.newInstance(this, storeName, staffCode, staffName);
        pcSendConfirmDialog.setComfirmLisenter(new PcSendConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String pcChecin, String pcSelectedBy) {
                // Turning submit off before the request blocks a second check-in while this one is
                // pending; showToastError turns it back on.
                btnSubmit.setEnabled(false);
                pcSendCheckInPresenter.sendData(storeId, staffId, pathFile, statusNewCheckIn, pcChecin,check_hack );
            }
        });
        pcSendConfirmDialog.show(getSupportFragmentManager(), null);
    }

    void showConfirmCheckOut() {
        CheckOutConfirmDialog checkOutConfirmDialog = new CheckOutConfirmDialog();
        checkOutConfirmDialog.setComfirmLisenter(new CheckOutConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String pcNote) {
                // The check-out sends the note typed in the dialog with the store id, photo path
                // and check_hack; no staff id is included.
                pcSendCheckInPresenter.sendCheckOut(storeId, pcNote, pathFile,check_hack);
            }
        });
        checkOutConfirmDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onPrepareOptionsMenu (Menu menu) {
        // Clearing first keeps the take-photo item from being added again each time the menu is
        // prepared.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_take_photo, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_take_photo:
                actionTakePhoto();
                break;
        }
        // Every item, matched or not, is reported as handled.
        return true;
    }
}
