/*
 * Shows one sales expense passed in through the "param" and "header" intent bundles, and for an
 * open entry lets the user take a photo, capture a signature and mark the entry received. onCreate
 * fills the text views and picks a mode from the header's page and type values, then initObj
 * creates the CustomCamera and requests camera and storage permission. The photo result arrives in
 * onActivityResult under request code 100 and the signature under REQUEST_MAIN, and each one sets
 * its path field. btnReceive sends the update only when both paths are set, and ReceivedSuccessful
 * then closes the screen.
 */
package com.oppo.th.staff.activity.sales.sales_expense;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.SignaturePadActivity;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.mvp.sales_expense.SalesExpenseMvp;
import com.oppo.th.staff.mvp.sales_expense.SalesExpensePresenter;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

public class ReceiveSalseExpenseActivity extends AppCompatActivity   implements SalesExpenseMvp.SalesExpenseReceived {
    /**
     * Tags the permission request so onRequestPermissionsResult can pick out its own answer.
     */
    private final static int PERMISSION_ALL = 193;
    /**
     * Identifies the signature pad's result in onActivityResult.
     */
    private static final int REQUEST_MAIN = 781;
    /**
     * Both bundles come from the intent in onCreate; param is later edited in place and sent as
     * the update body.
     */
    Bundle header;
    Bundle param;
    int id;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.btnPhotograph)
    FancyButton btnPhotograph;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.btnSign)
    FancyButton btnSign;
    @BindView(R.id.btnReceive)
    FancyButton btnReceive;
    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.fullname)
    TextView fullname;
    @BindView(R.id.created_at)
    TextView createdAt;
    @BindView(R.id.staff_code)
    TextView staffCode;
    @BindView(R.id.status_name)
    TextView status_name;
    @BindView(R.id.custom_toolbar)
    Toolbar customToolbar;
    @BindView(R.id.payment)
    TextView payment;
    @BindView(R.id.receive_at)
    TextView receiveAt;

    private SalesExpenseMvp.SalesExpensePresenter salesExpensePresenter;
    /**
     * Both paths stay null until their activity result arrives; btnReceive requires both to be
     * non-null.
     */
    private String pathPhoto = null, pathCustomerSignature = null;
    private CustomCamera customCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_salse_expense);
        ButterKnife.bind(this);
        setSupportActionBar(customToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.nav_sales_receive);

        Log.d("MVP onCreate: ", String.valueOf(param));

        // getBundleExtra returns null when the extra is absent, so the header.getInt call below
        // needs the caller to supply both bundles, as GetSalseExpenseActivity does.
        param = getIntent().getBundleExtra("param");
        header = getIntent().getBundleExtra("header");
        // Page 2 marks an entry that has already been handled: the three action buttons are hidden
        // and the stored image and signature are loaded at 968x1224 with full disk caching.
        if (header.getInt("page") == 2) {
            btnPhotograph.setVisibility(View.GONE);
            btnSign.setVisibility(View.GONE);
            btnReceive.setVisibility(View.GONE);
            Glide.with(this)
                    .load(param.getString("signature"))
                    .transition(withCrossFade())
                    .apply(new RequestOptions().error(R.mipmap.default_placeholder).override(968, 1224).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(signature);
            Glide.with(this)
                    .load(param.getString("image"))
                    .transition(withCrossFade())
                    .apply(new RequestOptions().error(R.mipmap.default_placeholder).override(968, 1224).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(image);

        }


        // Type 2 also loads the stored images and shows the receiving staff code; any other type,
        // including the 1 that the list screen sends, shows the sender's code.
        if (header.getInt("type") == 2) {

            Glide.with(this)
                    .load(param.getString("signature"))
                    .transition(withCrossFade())
                    .apply(new RequestOptions().error(R.mipmap.default_placeholder).override(968, 1224).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(signature);
            Glide.with(this)
                    .load(param.getString("image"))
                    .transition(withCrossFade())
                    .apply(new RequestOptions().error(R.mipmap.default_placeholder).override(968, 1224).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(image);
            staffCode.setText(param.getString("receive_staff_code"));

        } else {
            staffCode.setText(param.getString("send_staff_code"));
        }

        topic.setText(param.getString("topic"));
        fullname.setText(param.getString("fullname"));
        createdAt.setText(param.getString("created_at"));
        receiveAt.setText(param.getString("receive_at"));
        status_name.setText(param.getString("status_name"));
        payment.setText(param.getString("payment"));

        // The camera must exist before any click, because onViewClicked and onActivityResult use
        // customCamera without a null check.
        initObj();
        initTakephoto();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    private void initObj() {

        int widthImage = 600;//ไว้ใข้กำหนดพิกเซลของรูป
        int heightImage = 600;//ไว้ใข้กำหนดพิกเซลของรูป
        int scale = 30;

        // The camera is given a 600x600 target size and a scale of 30.
        customCamera = new CustomCamera(this, widthImage, heightImage, scale);
        checkPermission();
    }

    private void checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Asks only when Utils.hasPermissions reports something missing; the answer comes back in
        // onRequestPermissionsResult.
        if (!Utils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ALL);
        }
    }

    @SuppressWarnings("deprecation")
    private void initTakephoto() {
        int sizewidth = 0;
        // Below API 13 only Display.getWidth is available; from API 13 on, getSize fills a Point
        // whose x is the width.
        if (Build.VERSION.SDK_INT < 13) {
            Display display = getWindowManager().getDefaultDisplay();
            sizewidth = display.getWidth();
        } else { //Honeycomb mode
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            sizewidth = size.x;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:

                // Pre-filling with DENIED means a permission missing from the result arrays
                // counts as denied. It also keeps the perms.get calls below from unboxing null.
                Map<String, Integer> perms = new HashMap<String, Integer>();

                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);

                // Overwrites the DENIED defaults with each returned pair; any other permission in
                // the result is stored but never read.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                // cam and str are true only when that permission's result equals
                // PERMISSION_GRANTED.
                boolean cam = perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                boolean str = perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                if (cam && str) {

                } else {

                }
                break;

            default:
                // Request codes other than PERMISSION_ALL go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * One handler serves all four views; a tap on the signature image matches no case and does
     * nothing here.
     */
    @OnClick({R.id.btnPhotograph, R.id.signature, R.id.btnReceive, R.id.btnSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPhotograph:
                customCamera.openCamera();
                break;
            case R.id.btnReceive:
                // The presenter is created on click, with this activity passed in as the view that
                // receives the result.
                salesExpensePresenter = new SalesExpensePresenter(this, this);
                // If the photo or the signature is still missing, the click has no effect.
                if (pathPhoto != null && pathCustomerSignature != null) {
                    // Reusing the incoming bundle means the update carries every original field,
                    // such as id and topic; only status, which becomes "2", image and signature
                    // are replaced.
                    param.putString("status",String.valueOf(2));
                    param.putString("image",pathPhoto);
                    param.putString("signature",pathCustomerSignature);
                    Bundle header = new Bundle();
                    header.putString("path", "sales-expense-updated");
                    Bundle param2 = new Bundle();
                    param2.putBundle("header", header);
                    param2.putBundle("param", param);
                    // The update uses the same header/param nesting as the list request, but with
                    // the path "sales-expense-updated".
                    salesExpensePresenter.SalesExpenseReceived(param2);
                }


                break;
            case R.id.btnSign:
                openSignaturePadActivity();
                break;
        }
    }

    private void openSignaturePadActivity() {
        Intent mainIntent = new Intent(this, SignaturePadActivity.class);
        // The result comes back in onActivityResult under REQUEST_MAIN.
        startActivityForResult(mainIntent, REQUEST_MAIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the camera's photo request code
        if (requestCode == 100) {
            // A cancelled capture leaves any earlier pathPhoto unchanged.
            if (resultCode == RESULT_OK) {
                // resultPhoto receives the result before getImageFilePath is read.
                customCamera.resultPhoto(requestCode, resultCode, data);

                Bitmap bitmapResize = BitmapFactory.decodeFile(customCamera.getImageFilePath());
                // decodeFile returns null when the file cannot be decoded; pathPhoto then keeps
                // its previous value.
                if (bitmapResize != null) {
                    // The decoded bitmap is written out again through Utils.writeBitmap, and
                    // pathPhoto points to that written file.
                    File imgFile = Utils.writeBitmap(this, bitmapResize);
                    pathPhoto = imgFile.getAbsolutePath();
                    imageView(pathPhoto, image, true);
                }

            }
        } else if (requestCode == REQUEST_MAIN) {
            if (resultCode == RESULT_OK) {
                // The "signature_bitmap" extra is treated as a path for Glide; if it is absent,
                // getStringExtra returns null and receiving stays blocked.
                String status = data.getStringExtra("signature_bitmap");

                pathCustomerSignature = status;
                imageView(pathCustomerSignature, signature, false);

            }
        }
    }

    /**
     * Skips both the disk and memory caches, so a new capture is shown even if it reuses a
     * previous path; hasEvent is true only for the photo, which gets a tap-to-enlarge popup.
     */
    private void imageView(String path, ImageView imageView, boolean hasEvent) {
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(768, 1024)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imageView);

        if (hasEvent) {
            ImageViewPopUpHelper.enablePopUpOnClick(this, imageView);
        }
    }

    @Override
    public void ReceivedSuccessful(String message) {

        // Closing returns to the list screen that started this one, and its onResume reloads the
        // list.
        this.finish();

    }

    /**
     * A failure leaves the screen open with both paths intact, so the user can press receive
     * again.
     */
    @Override
    public void ReceivedFail(int error_code) {

    }
}
