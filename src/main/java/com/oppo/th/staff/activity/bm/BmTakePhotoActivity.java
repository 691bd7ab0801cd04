/*
 * Shows a selfie for a store visit and submits it as a check-in or a check-out. The caller starts
 * it through newIntent. onCreate builds the presenter and the CustomCamera, opens the camera
 * (asking for permissions first when needed), and reads the intent extras. The camera result comes
 * back through onActivityResult, which runs before onResume. So initView can pick up the new image
 * path and redraw the photo each time the screen resumes. Submit opens a confirm dialog chosen by
 * actionId, and its OK button hands the photo path, token and check_hack to the presenter. The
 * presenter reports back through the BmSendCheckInView callbacks.
 */
package com.oppo.th.staff.activity.bm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.CheckOutConfirmDialog;
import com.oppo.th.staff.dialog.PcSendConfirmDialog;
import com.oppo.th.staff.models.PcSendCheckInModel;
import com.oppo.th.staff.mvp.bm_send_check_in.BmSendCheckInMvp;
import com.oppo.th.staff.mvp.bm_send_check_in.BmSendCheckInPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class BmTakePhotoActivity extends AppCompatActivity implements BmSendCheckInMvp.BmSendCheckInView {

    /**
     * Request code that ties requestPermissions to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 0xBF;
    private static String KEY_GET_STORE_NAME = "get_store_name";
    private static String KEY_GET_STORE_ID = "get_store_id";
    private static String KEY_GET_LOCATION = "get_location";
    private static String KEY_GET_ACTION_ID = "get_action_id";

    private UserHelper userHelper;
    private CustomCamera customCamera;
    private BmSendCheckInPresenter bmSendCheckInPresenter;

    private String pathFile, storeName, staffName, staffCode, location, staffId, storeId;
    private int actionId;

    @BindView(R.id.txt_takeFilmPcStore)
    TextView txtStore;
    @BindView(R.id.img_takeFilm)
    ImageView imgPhoto;
    @BindView(R.id.btn_pcTakePhotoSubmit)
    FancyButton btnSubmit;


    private int check_hack = 0;

    /**
     * Each value is wrapped with Parcels under its own key, and initObj unwraps them with the same
     * keys. actionId is boxed to an Integer for wrapping and unboxed back to an int there.
     */
    public static void newIntent(Context context, String storeName, String storeId, String location, int actionId) {
        Intent intent = new Intent(context, BmTakePhotoActivity.class);
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        intent.putExtra(KEY_GET_LOCATION, Parcels.wrap(location));
        intent.putExtra(KEY_GET_ACTION_ID, Parcels.wrap(actionId));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_take_photo);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        userHelper = new UserHelper(this);
        initObj();

        // actionId is only read here after initObj has unwrapped it, so initObj must run before
        // this line. A group id of "32" selects the first title whatever actionId is.
        setTitle(userHelper.getGroup_id().equals("32") ? "OPPO ABM Selfie" :
                (actionId == 1) ? "OPPO BM Selfie (เข้างาน)" : "OPPO BM Selfie (เลิกงาน)");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so returning from the camera refreshes the image
        // and the store label.
        initView();
    }

    /**
     * actionTakePhoto runs before the extras are unwrapped. The camera and permission flow use
     * none of them.
     */
    void initObj() {
        bmSendCheckInPresenter = new BmSendCheckInPresenter(BmTakePhotoActivity.this, this);
        customCamera = new CustomCamera(BmTakePhotoActivity.this, 360, 480, 60);
        actionTakePhoto();

        storeName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
        storeId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        location = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LOCATION));
        actionId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ACTION_ID));

    }


    /**
     * pathFile is taken from the camera again on each call. clickSubmit reads it later to decide
     * whether a photo exists.
     */
    void initView() {
        pathFile = customCamera.getImageFilePath();
        // Both Glide caches are skipped, so the image is decoded from the file each time even when
        // the path has not changed. The nopic drawable is shown when loading fails.
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgPhoto);

        staffId = userHelper.getStaffId();
        staffCode = userHelper.getStaffCode();
        staffName = userHelper.getStaffName();

        // Show attend store
        storeName = (!storeName.equals("0")) ? storeName : getResources().getString(R.string.not_select_store);
        txtStore.setText(storeName);
    }


    /**
     * From Android M onward the camera opens only after both permissions are held. Older versions
     * open it straight away.
     */
    private void actionTakePhoto() {
        //Check version for marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            customCamera.openCamera();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When permissions are missing the camera is not opened here. It opens later from
        // onRequestPermissionsResult if both are granted.
        if (!Utils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {
                // Both keys are preset to -1, which is PERMISSION_DENIED, so the unboxing lookups
                // below never hit null and a permission absent from the results counts as denied.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, -1);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, -1);
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // 0 is PERMISSION_GRANTED, so the camera opens only when both permissions were
                // granted. Otherwise a toast is shown and nothing opens.
                if (perms.get(Manifest.permission.CAMERA) == 0 && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                    customCamera.openCamera();
                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so pathFile keeps whatever the camera held
        // before.
        if (resultCode == RESULT_OK) {
            customCamera.check_hack();
            // customCamera.check_hack() is called before the static CustomCamera.check_hack is
            // copied. The copied value is later sent with both check-in and check-out.
            check_hack = CustomCamera.check_hack;
            Log.d("check_hack", String.valueOf(check_hack));
            customCamera.resultPhoto(requestCode, resultCode, data);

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
    public void showPostData(String message) {
    }

    /**
     * Re-enables submit so the user can retry after a failed upload.
     */
    @Override
    public void showToastError() {
        btnSubmit.setEnabled(true);
        Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the detail screen with the server result and closes this one, so back navigation does
     * not return here.
     */
    @Override
    public void showResult(PcSendCheckInModel pcSendCheckInModel) {
        btnSubmit.setEnabled(false);
        BmSendDetailActivity.newIntent(BmTakePhotoActivity.this, pcSendCheckInModel);
        finish();
    }

    @Override
    public void sendComplete() {
        finish();
    }

    @OnClick(R.id.btn_pcTakePhotoSubmit)
    public void onClickSubmit() {
        clickSubmit();
    }


    /**
     * A null or empty pathFile means no photo yet, and only a toast is shown. An actionId of 1
     * leads to the check-in confirm; any other value leads to check-out.
     */
    private void clickSubmit() {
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
        PcSendConfirmDialog dialog = PcSendConfirmDialog.newInstance(BmTakePhotoActivity.this, storeName, staffCode, staffName);
        dialog.setComfirmLisenter(new PcSendConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String token, String imageName) {
                // Submit is disabled before sending. Only showToastError turns it back on.
                btnSubmit.setEnabled(false);
                bmSendCheckInPresenter.sendData(storeId, staffId, pathFile, location, token, check_hack);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }


    void showConfirmCheckOut() {
        CheckOutConfirmDialog dialog = new CheckOutConfirmDialog();
        dialog.setComfirmLisenter(new CheckOutConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String token) {
                bmSendCheckInPresenter.sendCheckOut(storeId, token, pathFile, check_hack);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }


    /**
     * Runs each time the menu is prepared, so the menu is inflated only while the take-photo item
     * is absent, which keeps items from being added twice.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu.findItem(R.id.action_take_photo) == null) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_take_photo, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            // Runs the same permission-and-camera path as onCreate to take a new photo.
            case R.id.action_take_photo:
                actionTakePhoto();
                break;
            default:
                break;
        }

        // Returns true for every item, including ones not handled in the switch.
        return true;
    }


}
