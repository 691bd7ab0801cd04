/*
 * Runs the screen where staff record an IoT device sale. A 15-digit serial is scanned or typed,
 * looked up, and can be paired with a discount taken from another IMEI before customer details,
 * photos and a signature are sent. onCreate unwraps the store and trade-in extras and builds two
 * presenters whose callbacks (serialDetail, serialDiscount, resultCreate, buttonEnable) feed
 * shared fields. The send is gated by check_serial, cbClick and status_discount, and getParams_2
 * reads imeiDetailModel, so a successful serial lookup must come before sending. Scanning swaps
 * the scroll view for a ZXing view until handleResult or back closes it.
 */
package com.oppo.th.staff.activity.sales.time_create_iot;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.Result;
import com.juliomarcos.ImageViewPopUpHelper;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.CalculateMobileActivity;
import com.oppo.th.staff.activity.timing.SignaturePadActivity;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.CheckImeiDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.SelectImageDialog;
import com.oppo.th.staff.dialog.TradeInAgreementDialog;
import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ImeiDetailModel;
import com.oppo.th.staff.models.IotCreateModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.models.TimingIotDiscountModel;
import com.oppo.th.staff.mvp.timing_create.ScanImeiMvp;
import com.oppo.th.staff.mvp.timing_create.ScanImeiPresenter;
import com.oppo.th.staff.mvp.timing_create_iot.ScanSerialMvp;
import com.oppo.th.staff.mvp.timing_create_iot.ScanSerialPresenter;
import com.oppo.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class TimingCreateIotActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler,
        ScanImeiMvp.ScanImeiView, ScanSerialMvp.ScanSerialView {

    /**
     * Intent key for the wrapped store. newIntent writes it, initObj reads it and
     * openCalculateMobileActivity forwards it under the same key. It is static and not final, so
     * reassigning it would break that round trip.
     */
    public static String KEYw_GET_STORE = "get_store";
    /**
     * Intent key for the wrapped trade-in result that newIntent passes and initObj unwraps. A
     * later result from the calculator comes back under a different key in onActivityResult.
     */
    public static String KEYw_GET_CALCULATE_MOBILE_RESULT = "get_calculate_mobile_result";

    @BindView(R.id.etImei)
    EditText txtImei;
    @BindView(R.id.txtBrand)
    TextView txtBrand;
    @BindView(R.id.txtModel)
    TextView txtModel;
    @BindView(R.id.txtRom)
    TextView txtRom;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtStoreName)
    TextView txtStoreName;
    @BindView(R.id.btnSendData)
    FancyButton btnSendData;
    @BindView(R.id.btnSearchIot)
    FancyButton btnSearchIot;
    @BindView(R.id.cbDiscount)
    CheckBox cbDiscount;
    @BindView(R.id.imgTiming)
    ImageView imgTiming;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivSignatureCus)
    ImageView ivSignatureCus;
    @BindView(R.id.edtCusName)
    EditText edtCusName;
    @BindView(R.id.edtCusPhone)
    EditText edtCusPhone;
    @BindView(R.id.edtCusEmail)
    EditText edtCusEmail;
    @BindView(R.id.edtCusAddress)
    EditText edtCusAddress;
    @BindView(R.id.edtRemark)
    EditText edtCusRemark;
    @BindView(R.id.tv_check_in)
    TextView txtStatusCheckIn;
    @BindView(R.id.spinnerPreOrder)
    Spinner spinnerPreOrder;
    @BindView(R.id.lyPreOrder)
    LinearLayout lyPreOrder;
    @BindView(R.id.edtCusPublicId)
    EditText edtCusPublicId;
    @BindView(R.id.edtModel)
    EditText edtModel;
    @BindView(R.id.edtColor)
    EditText edtColor;
    @BindView(R.id.edtVipCard)
    EditText edtVipCard;
    @BindView(R.id.lyVipCard)
    LinearLayout lyVipCard;
    @BindView(R.id.edtImeiOther)
    EditText edtImeiOther;

    @BindView(R.id.lyBtnTradeIn)
    LinearLayout lyBtnTradeIn;
    @BindView(R.id.lyTradeIn)
    LinearLayout lyTradeIn;
    @BindView(R.id.lyCusPublicId)
    LinearLayout lyCusPublicId;
    @BindView(R.id.lyFrontMobile)
    RelativeLayout lyFrontMobile;
    @BindView(R.id.ivFrontMobile)
    ImageView ivFrontMobile;
    @BindView(R.id.lyBackMobile)
    RelativeLayout lyBackMobile;
    @BindView(R.id.ivBackMobile)
    ImageView ivBackMobile;
    @BindView(R.id.lyPublicCard)
    RelativeLayout lyPublicCard;
    @BindView(R.id.ivPublicCard)
    ImageView ivPublicCard;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lyScanImei)
    FrameLayout lyScanImei;
    @BindView(R.id.linDiscount)
    LinearLayout linDiscount;
    @BindView(R.id.edtImeiDiscount)
    EditText edtImeiDiscount;
    @BindView(R.id.linDiscountImei)
    LinearLayout linDiscountImei;
    @BindView(R.id.lyImgTiming)
    LinearLayout lyImgTiming;

    /**
     * Set only by serialDetail. getParams_2 and the pre-order spinner listener dereference it, so
     * both rely on a successful serial lookup having happened first.
     */
    private ImeiDetailModel imeiDetailModel;
    private CalculateMobileResult calculateMobileResult;
    private SalesStoreListModel store;
    private CustomCamera customCamera;
    private ZXingScannerView mScannerView;
    private ScanImeiMvp.ScanImeiPresenter scanImeiPresenter;
    private ScanSerialMvp.ScanSerialPresenter scanSerialPresenter;
    /**
     * Path of the timing photo as last read from customCamera in initView; it stays null until a
     * photo is loaded. It is sent as the "photo" parameter, and restoreTimingPhoto uses it to
     * decide whether an earlier photo can be shown again.
     */
    private String pathFile = null;
    /**
     * "Y" while the scanner view is on screen. Back and home then close the scanner instead of
     * finishing the activity.
     */
    private String modeScan = "N";
    /**
     * Request code for the signature pad; onActivityResult reads the returned path from it.
     */
    private static final int REQUEST_MAIN = 781;
    /**
     * Request code for the trade-in calculator; onActivityResult unwraps a new result from it.
     */
    private static final int REQUEST_CALCULATE = 777;
    private String agreementHtml = "";
    /**
     * Spinner position from 0 to 2. getParams_2 sends position minus one, so the placeholder sends
     * -1, No sends 0 and Yes sends 1.
     */
    private int pre_order_status = 0;
    private String pModel = "N";
    private String preOrderEnable = "N";
    private int mmsId = 0;
    /**
     * Chooses which photo slot the next camera result fills: 0 timing photo, 1 front, 2 back, 3 ID card.
     */
    private int camera_type = 0;
    /**
     * Becomes 1 after the bundle_yes click and 0 after bundle_no, starts at 0, and is sent
     * unchanged.
     */
    private int bundle_status = 0;
    private String mms_name;

    /**
     * type_scan 1 routes a scanned code to the serial field and serial lookup; 2 routes it to the
     * discount IMEI field and discount lookup. cbClick is 1 while the discount checkbox is ticked,
     * and the send then also requires status_discount to be 1.
     */
    private int type_scan, cbClick = 0;
    /**
     * status_discount is the status returned by the discount lookup and discount is the amount
     * from a status-1 lookup. Both drop to 0 when the checkbox is unticked or a create succeeds.
     */
    private int status_discount, discount;
    private String pathPhotoFrontPhone = null, pathPhotoBackPhone = null, pathPhotoPublicCard = null,
            pathCustomerSignature = null;

    /**
     * Set only by a status-1 discount lookup. getParams_2 passes it through
     * String.valueOf(Object), so a null value is sent as the text "null".
     */
    private String imei_discount;


    private static final int PERMISSION_ALL = 193;
    /**
     * True only after serialDetail. Invalid scans, each handled serialNotFound status and a
     * successful create set it back to false, and the send button requires it.
     */
    private Boolean check_serial = false;

    /**
     * Both extras are wrapped with Parceler so initObj can unwrap them into the same model types.
     */
    public static void newIntent(Context context, SalesStoreListModel store, CalculateMobileResult calculateMobileResult){
        Intent intent = new Intent(context, TimingCreateIotActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(store));
        intent.putExtra(KEYw_GET_CALCULATE_MOBILE_RESULT, Parcels.wrap(calculateMobileResult));
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing_create_iot);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.nav_is_iot_create);
        // Sending stays disabled until buttonEnable gets a "Y" check-in status.
        btnSendData.setEnabled(false);
        Utils.hideKeyboard(this);
        // initObj must run before the store name line, because it is what assigns store.
        initObj();
        initTradeIn();
        txtStoreName.setText("[" + store.getStore_id() + "]" + store.getStore_name());
        spinnerPreOrder();
    }

    private void initObj() {
        // The store extra must be present, since onCreate dereferences store right after this
        // method returns.
        store = (SalesStoreListModel) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        calculateMobileResult = (CalculateMobileResult) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_CALCULATE_MOBILE_RESULT));
        scanImeiPresenter = new ScanImeiPresenter(this, this);
        scanSerialPresenter = new ScanSerialPresenter(this, this);
        mScannerView = new ZXingScannerView(this);
        customCamera = new CustomCamera(this, 600, 600, 60);
        checkPermission();
        // buttonEnable is the view callback that toggles the send button from this check-in
        // status.
        scanImeiPresenter.getCheckInStatus();
    }

    private void initView() {
        // Reads whichever file customCamera produced last. Memory and disk caching are turned off
        // so a reused file path shows the new image and not a cached one.
        pathFile = customCamera.getImageFilePath();
        if (pathFile != null && !pathFile.isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.nopic)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .priority(Priority.HIGH);

            Glide.with(this)
                    .load(pathFile)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false from both callbacks lets Glide carry on with its normal
                        // handling, showing the error drawable or setting the image. Here the
                        // listener only hides the spinner.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgTiming);
            lyImgTiming.setVisibility(View.VISIBLE);

            // Tapping the timing photo opens it full size.
            ImageViewPopUpHelper.enablePopUpOnClick(this, imgTiming);
        } else {
            // No photo path means the photo row is hidden entirely.
            lyImgTiming.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the front, back and ID-card photo boxes to a third of the screen width; a
     * 1080-pixel-wide screen gives 360-pixel boxes. Below API 13, Display.getSize does not exist,
     * so the deprecated getWidth is used.
     */
    private void initTradeIn() {
        int width;
        if (Build.VERSION.SDK_INT < 13) {
            Display display = getWindowManager().getDefaultDisplay();
            width = display.getWidth();
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }

        // The layout params are changed in place. This runs from onCreate, before the first layout
        // pass, so the new heights take effect without a relayout request.
        ViewGroup.LayoutParams layoutParams = lyFrontMobile.getLayoutParams();
        layoutParams.height = width / 3;
        lyBackMobile.getLayoutParams().height = width / 3;
        lyPublicCard.getLayoutParams().height = width / 3;
    }

    /**
     * Asks for camera and storage access only when at least one of them is missing. The answer
     * arrives in onRequestPermissionsResult under PERMISSION_ALL.
     */
    private void checkPermission() {
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    @OnClick({R.id.btnScan, R.id.btnScanIot, R.id.btnSelectImages, R.id.btnSendData, R.id.btnSearch, R.id.bundle_no, R.id.bundle_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnScan:
                // Scanning mode is chosen before the scanner opens, because handleResult reads it
                // later to route the code.
                type_scan = 1;
                startScan();
                break;
            case R.id.btnScanIot:
                type_scan = 2;
                startScan();
                break;
            case R.id.btnSelectImages:
                showSelectImages();
                break;
            case R.id.btnSendData:
                // Sending needs a non-empty name and phone plus a successful serial lookup. With
                // the discount box ticked, it also needs a status-1 discount check, otherwise a
                // toast asks the user to fix or untick it. If the serial lookup is missing, only
                // empty name or phone fields get an error mark.
                if (edtCusName.length() > 0 && edtCusPhone.length() > 0 && check_serial) {
                    if (cbClick == 1) {
                            if (status_discount == 1) {
                                scanSerialPresenter.sendTiming(getParams_2());
                            } else {
                                Toast.makeText(this, "กรุณาตรวจสอบความถูกต้องเกี่ยวกับ Discount / กดปิด Discount เพื่อยกเลิก", Toast.LENGTH_LONG).show();
                            }
                    } else {
                        scanSerialPresenter.sendTiming(getParams_2());
                    }
                } else {
                    if (edtCusName.length() == 0){
                        edtCusName.setError("request");
                    }

                    if (edtCusPhone.length() == 0){
                        edtCusPhone.setError("request");
                    }
                }
                break;
            case R.id.bundle_yes:
                bundle_status = 1;
                break;
            case R.id.bundle_no:
                bundle_status = 0;
                break;
            case R.id.btnSearch:
                // Looks up whatever is typed. Unlike the scan path, no length or digit check comes
                // first.
                scanSerialPresenter.getSerialDetail(String.valueOf(txtImei.getText().toString()));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // Both permissions start as denied, so only entries actually returned in the
                // arrays can mark one as granted. For example, a result holding only CAMERA granted
                // still triggers the toast.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);

                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        String mReq_code = rawResult.getBarcodeFormat().name();
        // Only CODE_128 barcodes are handled. Any other format resumes the preview so scanning
        // continues.
        if (mReq_code.equalsIgnoreCase("CODE_128")) {

            // The scanner is closed before validation, so both valid and invalid codes return to
            // the form.
            pauseScan();
            modeScan = "N";
            String re_serial = rawResult.getText();
            // A code must be exactly 15 characters after trimming and pass Utils.checkNumber. For
            // example, a 14-digit code or a 15-character code containing letters shows the same
            // error dialog and clears check_serial.
            if (checkInputBarcode(re_serial)) {
                if (Utils.checkNumber(re_serial)) {
                    if (type_scan == 1){
                        txtImei.setText(re_serial);
                        scanSerialPresenter.getSerialDetail(txtImei.getText().toString());
                        // Puts the cursor after the scanned text.
                        txtImei.setSelection(re_serial.trim().length());
                        modeScan = "N";
                    }
                    else{
                        // For a discount scan, the code fills the discount field and goes straight
                        // to the discount lookup.
                        edtImeiDiscount.setText(re_serial);
                        scanSerialPresenter.getDiscountDetail(re_serial);
                    }
                } else {
                    check_serial = false;
                    new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("เกิดข้อผิดพลาด !!")
                            .setContentText("หมายเลข serial no ไม่ถูกต้อง")
                            .show();
                }
            } else {
                check_serial = false;
                new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("เกิดข้อผิดพลาด !!")
                        .setContentText("หมายเลข serial no ไม่ถูกต้อง")
                        .show();
            }
        } else {
            resumeScan();
        }
    }

    @Override
    public void startScan() {
        modeScan = "Y";
        scrollView.setVisibility(View.GONE);
        lyScanImei.setVisibility(View.VISIBLE);
        lyScanImei.addView(mScannerView);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void pauseScan() {
        scrollView.setVisibility(View.VISIBLE);
        lyScanImei.setVisibility(View.GONE);
        lyScanImei.removeView(mScannerView);
        mScannerView.stopCamera();
        Log.d("MVP onPause: ", "1");
    }

    @Override
    public void resumeScan() {
        // Restarts the preview with this activity as handler. It follows a non-CODE_128 result and
        // the confirm dialog's OK.
        mScannerView.resumeCameraPreview(this);
        Log.d("MVP onPause: ", "3");
    }

    @Override
    public void showConfirmDialog(String imei) {
        // When the user confirms the dialog, scanning resumes.
        CheckImeiDialog dialog = CheckImeiDialog.newInstance(imei);
        dialog.setCheckImeiLisenter(new CheckImeiDialog.CheckImeiLisenter() {
            @Override
            public void clickOK() {
                resumeScan();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Both the camera and gallery choices set camera_type to 0 so onActivityResult sends the
     * result to initView. The current photo is hidden and the spinner shown until a result arrives
     * or restoreTimingPhoto undoes this.
     */
    void showSelectImages() {

        SelectImageDialog dialog = SelectImageDialog.newInstance();
        dialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                lyImgTiming.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                camera_type = 0;
                customCamera.openCamera();
            }

            @Override
            public void selectPhoto() {
                lyImgTiming.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                camera_type = 0;
                customCamera.chooseImage();
            }
        });
        dialog.show(getSupportFragmentManager(), null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera (100) and gallery results go through customCamera first. camera_type, set when the
            // photo was requested, picks the slot: 0 timing photo, 1 front, 2 back, 3 ID card. Other values, or a
            // file that fails to decode, leave every slot unchanged.
            case 100:
            case CustomCamera.REQUEST_GALLERY:
                if (resultCode == RESULT_OK) {
                    customCamera.resultPhoto(requestCode, resultCode, data);
                    Bitmap bitmap = BitmapFactory.decodeFile(customCamera.getImageFilePath());
                    if (bitmap != null) {
                        switch (camera_type) {
                            case 0:
                                initView();
                                break;
                            case 1:
                                pathPhotoFrontPhone = Utils.writeBitmap(this, bitmap).getAbsolutePath();
                                imageView(pathPhotoFrontPhone, ivFrontMobile, true);
                                break;
                            case 2:
                                pathPhotoBackPhone = Utils.writeBitmap(this, bitmap).getAbsolutePath();
                                imageView(pathPhotoBackPhone, ivBackMobile, true);
                                break;
                            case 3:
                                pathPhotoPublicCard = Utils.writeBitmap(this, bitmap).getAbsolutePath();
                                imageView(pathPhotoPublicCard, ivPublicCard, true);
                                break;
                        }

                    } else if (camera_type == 0) {
                        restoreTimingPhoto();
                    }
                } else if (camera_type == 0) {
                    restoreTimingPhoto();
                }
                break;
            case REQUEST_MAIN:
                if (resultCode == Activity.RESULT_OK) {
                    // The signature pad returns a file path under "signature_bitmap"; it is shown
                    // without the pop-up.
                    pathCustomerSignature = data.getStringExtra("signature_bitmap");
                    imageView(pathCustomerSignature, ivSignatureCus, false);
                }
                break;
            case REQUEST_CALCULATE:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the trade-in result passed at launch and refreshes the trade-in
                    // panel from it.
                    calculateMobileResult = Parcels.unwrap(data.getParcelableExtra("get_calculate_result"));
                    getCalculateMobileResult();
                }
                break;
        }
    }

    /**
     * Runs after a cancelled or undecodable timing photo. It hides the spinner and shows the photo
     * row again only if an earlier photo had been loaded.
     */
    private void restoreTimingPhoto() {
        progressBar.setVisibility(View.GONE);
        if (pathFile != null && !pathFile.isEmpty()) lyImgTiming.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the trade-in and ID-card panels from calculateMobileResult, or hides both when it is
     * null. serialDetail nulls it to clear them.
     */
    private void getCalculateMobileResult() {
        if (calculateMobileResult != null) {
            lyTradeIn.setVisibility(View.VISIBLE);
            lyCusPublicId.setVisibility(View.VISIBLE);
            txtBrand.setText(calculateMobileResult.getBrand_name());
            txtModel.setText(calculateMobileResult.getModel_name());
            txtRom.setText(calculateMobileResult.getRom_name());
            txtTotal.setText(Utils.NumberFormatInteger(calculateMobileResult.getTotal()));
        } else {
            lyTradeIn.setVisibility(View.GONE);
            lyCusPublicId.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a local image with caching off and the size forced to 768 by 1024. Photo slots get the
     * tap-to-enlarge pop-up and the signature does not.
     */
    private void imageView(String mPath, ImageView iv, boolean hasPopUp) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_placeholder)
                .override(768, 1024)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        Glide.with(this)
                .load(mPath)
                .apply(options)
                .into(iv);

        if (hasPopUp) {
            ImageViewPopUpHelper.enablePopUpOnClick(this, iv);
        }
    }


    private void spinnerPreOrder() {
        // Position 0 is a placeholder. The listener stores the position, and validatePreOrder
        // treats 0 as nothing chosen.
        String[] spinnerItems = {
                "เลือก", "No", "Yes"
        };

        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerItems);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPreOrder.setAdapter(aa);
        spinnerPreOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pre_order_status = position;
                // Choosing Yes shows the VIP card field only when the looked-up serial's gid is in
                // its hero product list. Any other choice hides it.
                if (position == 2) {
                    if (isCheckPreOrderByModel(imeiDetailModel.getHeroProduct(), imeiDetailModel.getGid())) {
                        lyVipCard.setVisibility(View.VISIBLE);
                    } else {
                        lyVipCard.setVisibility(View.GONE);
                    }

                } else {
                    lyVipCard.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScan();
    }

    @Override
    public boolean checkInputBarcode(String serial) {
        int length = serial.trim().length();
        return length == 15;
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful(String imei) {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("ทำรายการ สำเร็จ")
                .setContentText(imei)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        finish();
                        startActivity(getIntent());
                    }
                }).show();
    }

    @Override
    public void showFail(String mssage, final ImeiDetailModel.Issue issues) {
        showSendError(mssage, issues);
    }

    @Override
    public void buttonEnable(HashMap<String, String> status) {
        if (status.get("status_check_in").equals("Y")) {
            btnSendData.setEnabled(true);
            txtStatusCheckIn.setVisibility(View.GONE);
        } else {
            if (status.get("status_leave").equals("Y")) {
                btnSendData.setEnabled(false);
                txtStatusCheckIn.setText("อยู่ในช่วงการลา/วันหยุด ไม่สามารถรายงานยอดได้");
                txtStatusCheckIn.setVisibility(View.VISIBLE);
            } else {
                btnSendData.setEnabled(false);
                txtStatusCheckIn.setText("คุณยังไม่ได้เช็คอินเข้างาน ไม่สามารถรายงานยอดได้");
                txtStatusCheckIn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setAgreement(String agreementHtml) {
        this.agreementHtml = agreementHtml;
    }


    /**
     * Builds the create request from the form and the last lookup, with product set to gid and
     * model to gcid. The discount fields are always included. Once the box is unticked, discount
     * and status are 0, while imei_discount keeps any earlier value or is sent as "null".
     */
    private HashMap<String, String> getParams_2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("imei", txtImei.getText().toString());
        params.put("product", imeiDetailModel.getGid());
        params.put("model", imeiDetailModel.getGcid());
        params.put("store_id", store.getStore_id());
        params.put("customer_name", edtCusName.getText().toString());
        params.put("phone_number", edtCusPhone.getText().toString());
        params.put("email", edtCusEmail.getText().toString());
        params.put("address", edtCusAddress.getText().toString());
        params.put("note", edtCusRemark.getText().toString());
        // Turns the spinner position into the sent value: Yes at position 2 becomes 1.
        params.put("pre_order_status", String.valueOf(pre_order_status - 1));
        params.put("photo", pathFile);
        params.put("warrant_no", edtVipCard.getText().toString());

        // check discount
        params.put("discount", String.valueOf(discount));
        params.put("imei_discount", String.valueOf(imei_discount));
        params.put("status_discount", String.valueOf(status_discount));
        params.put("bundle_status", String.valueOf(bundle_status));
        return params;
    }

    private boolean validatePhoneDetail() {
        // Fails only when both model and colour are blank; one filled field is enough to pass.
        if (edtColor.getText().toString().trim().isEmpty() && edtModel.getText().toString().trim().isEmpty()) {
            showDetailImeiError();
            return false;
        }

        return true;
    }

    private boolean validatePreOrder() {
        // With the simple_spinner_item layout, the selected view is a TextView, so the error mark
        // can be set on it.
        TextView errorText = (TextView) spinnerPreOrder.getSelectedView();
        if (spinnerPreOrder.getSelectedItemPosition() == 0) {
            errorText.setError("เลือกการ Pre Order");
            requestFocus(spinnerPreOrder);
            return false;
        }
        return true;
    }

    /**
     * The required-field checks below all work the same way: trim the text, and if it is empty set
     * an error, move focus to the field and return false.
     */
    private boolean validateVipCard() {
        if (edtVipCard.getText().toString().trim().isEmpty()) {
            edtVipCard.setError("กรุณากรอกหมายเลข VIP Card");
            requestFocus(edtVipCard);
            return false;
        }
        return true;
    }

    private boolean validateCustomerName() {
        if (edtCusName.getText().toString().trim().isEmpty()) {
            edtCusName.setError("กรุณากรอกชื่อลูกค้า");
            requestFocus(edtCusName);
            return false;
        }
        return true;
    }

    private boolean validateCustomerPhone() {
        if (edtCusPhone.getText().toString().trim().isEmpty()) {
            edtCusPhone.setError("กรุณากรอกเบอร์โทรศัพท์ลูกค้า");
            requestFocus(edtCusPhone);
            return false;
        }
        return true;
    }

    private boolean validateImeiOther() {
        if (edtImeiOther.getText().toString().trim().isEmpty()) {
            edtImeiOther.setError("กรุณากรอก IMEI เครื่องที่จะเทิร์น");
            requestFocus(edtImeiOther);
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private boolean isCheckPreOrderByModel(List<String> heroProduct, String targetModelId) {
        // A plain membership test of the serial's gid in the hero product list.
        if (heroProduct.contains(targetModelId)) {
            return true;
        }
        return false;
    }

    /**
     * OK on the error dialog leads to a second prompt only when an issue came back. Confirming
     * that prompt sends the issue through scanImeiPresenter.
     */
    private void showSendError(String message, final ImeiDetailModel.Issue issues) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("เกิดข้อผิดพลาด !!", message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                if (issues != null) {
                    showConfirmSendIssue(issues);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    private void showConfirmSendIssue(final ImeiDetailModel.Issue issues) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการแจ้งปัญหานี้ เพื่อแก้ไขหรือไม่");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                scanImeiPresenter.sendTimingIssue(issues);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    private void showDetailImeiError() {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("เกิดข้อผิดพลาด !!")
                .setContentText("ไม่พบข้อมูล IMEI " + txtImei.getText().toString() + " นี้ในระบบ")
                .show();
    }


    /////// Menu//////////
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back: it closes the scanner while scanning and finishes otherwise.
        // Every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            if (modeScan.equals("Y")) {
                modeScan = "N";
                pauseScan();
            } else {
                finish();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (modeScan.equals("Y")) {
            modeScan = "N";
            pauseScan();
        } else {
            finish();
        }
    }

    @OnClick({R.id.btnSearchIot, R.id.cbDiscount, R.id.txtBackMobile, R.id.txtFrontMobile, R.id.txtPublicCard, R.id.btnTradeIn, R.id.ivSignatureCus, R.id.lyAgreement})
    public void onClickedTakePhoto(View view) {
        switch (view.getId()) {
            case R.id.txtBackMobile:
                // Each photo slot sets camera_type before opening the camera so onActivityResult
                // knows which box to fill. These slots use the camera only, never the gallery.
                camera_type = 2;
                customCamera.openCamera();
                break;
            case R.id.txtFrontMobile:
                camera_type = 1;
                customCamera.openCamera();
                break;
            case R.id.txtPublicCard:
                camera_type = 3;
                customCamera.openCamera();
                break;
            case R.id.btnTradeIn:
                openCalculateMobileActivity();
                break;
            case R.id.ivSignatureCus:
                openSignaturePadActivity();
                break;
            case R.id.lyAgreement:
                showInfoDialog(agreementHtml);
                break;
            case R.id.btnSearchIot:
                // Checks the typed discount IMEI only when it is non-empty. The answer arrives in
                // serialDiscount.
                if (check_imei_discount()) {
                    Log.d("inside_discount_imei", String.valueOf(edtImeiDiscount.getText()));
                    scanSerialPresenter.getDiscountDetail(String.valueOf(edtImeiDiscount.getText()));
                }
                break;
            case R.id.cbDiscount:
                // Ticking shows the IMEI row. Unticking zeroes the discount amount and status and
                // clears the field, so sending no longer waits on a discount check.
                if (cbDiscount.isChecked()) {
                    cbClick = 1;
                    linDiscountImei.setVisibility(View.VISIBLE);
                } else {
                    cbClick = 0;
                    discount = 0;
                    status_discount = 0;
                    edtImeiDiscount.setText("");
                    linDiscountImei.setVisibility(View.GONE);
                }
                break;

        }
    }

    private boolean check_imei_discount() {
        if (edtImeiDiscount.getText().toString().trim().isEmpty()) {
            edtImeiDiscount.setError("กรุณากรอก imei");
            requestFocus(edtImeiDiscount);
            return false;
        }
        return true;
    }

    /**
     * Dashes are removed before Utils.CheckIdCard validates the number. A pass also clears any
     * error shown earlier.
     */
    private boolean validateIdCard() {
        String id = edtCusPublicId.getText().toString().trim();
        if (id.isEmpty()) {
            edtCusPublicId.setError("กรุณากรอก เลขประจำตัวประชาชน");
            requestFocus(edtCusPublicId);
            return false;
        }
        if (!Utils.CheckIdCard(id.replace("-", ""))) {
            edtCusPublicId.setError("เลขประจำตัวประชาชน รูปแบบไม่ถูกต้อง");
            requestFocus(edtCusPublicId);
            return false;
        }
        edtCusPublicId.setError(null);
        return true;
    }

    /**
     * Forwards the mms id and name from the last serial lookup, or 0 and null before any lookup,
     * together with the store. The result returns under REQUEST_CALCULATE.
     */
    private void openCalculateMobileActivity() {
        Intent intent = new Intent(this, CalculateMobileActivity.class);
        intent.putExtra("get_mms_id", Parcels.wrap(mmsId));
        intent.putExtra("get_mms_name", Parcels.wrap(mms_name));
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(store));
        startActivityForResult(intent, REQUEST_CALCULATE);
    }

    private void openSignaturePadActivity() {
        Intent intent = new Intent(this, SignaturePadActivity.class);
        startActivityForResult(intent, REQUEST_MAIN);
    }

    void showInfoDialog(String link) {
        TradeInAgreementDialog dialog = TradeInAgreementDialog.newInstance(link);
        dialog.setNotificationLisenter(new TradeInAgreementDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void resultCreate(IotCreateModel iotCreateModel) {
        // Status "0" means success. The serial, model, colour, name, phone, remark and discount
        // state are cleared, and check_serial is reset so a new lookup is needed before the next
        // send. Email, address, photos and the pre-order choice are left as they were.
        if (iotCreateModel.getStatus().equals("0")) {
            new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("สำเร็จ")
                    .setContentText(String.valueOf(iotCreateModel.getMsg()))
                    .show();
            txtImei.setText("");
            edtColor.setText("");
            edtModel.setText("");
            edtCusName.setText("");
            edtCusPhone.setText("");
            edtCusRemark.setText("");
            edtImeiDiscount.setText("");
            cbDiscount.setChecked(false);
            linDiscountImei.setVisibility(View.GONE);
            linDiscount.setVisibility(View.GONE);
            discount = 0;
            cbClick = 0;
            status_discount = 0;
            imei_discount = null ;
            check_serial = false;
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("เกิดข้อผิดพลาด !!")
                    .setContentText(String.valueOf(iotCreateModel.getMsg()))
                    .show();
        }
    }

    @Override
    public void serialDetail(ImeiDetailModel imeiDetailModel) {
        // Marks the serial as verified and keeps the model that getParams_2 and the spinner read.
        check_serial = true;
        this.imeiDetailModel = imeiDetailModel;
        edtModel.setText(imeiDetailModel.getGname());
        edtColor.setText(imeiDetailModel.getGcname());
        pModel = imeiDetailModel.getGname();
        preOrderEnable = imeiDetailModel.getPreOrderStatus();

        // check discount
        if (imeiDetailModel.getStatusDiscount().equals("Y")) {
            linDiscount.setVisibility(View.VISIBLE);
        } else {
            linDiscount.setVisibility(View.GONE);
        }

        if (imeiDetailModel.getPreOrderStatus().equals("Y")) {
            lyPreOrder.setVisibility(View.VISIBLE);
        } else {
            lyPreOrder.setVisibility(View.GONE);
        }

        // The trade-in button appears only when the store's trade flag is 1 and the device allows
        // trade-in. Otherwise any trade-in result is dropped and its panels are hidden.
        if (store.getTrade_flag() == 1) {
            if (imeiDetailModel.getIsTradeIn() > 0) {
                lyBtnTradeIn.setVisibility(View.VISIBLE);
            } else {
                lyBtnTradeIn.setVisibility(View.GONE);
                calculateMobileResult = null;
                getCalculateMobileResult();
            }

        } else {
            lyBtnTradeIn.setVisibility(View.GONE);
            calculateMobileResult = null;
            getCalculateMobileResult();
        }

        // Kept for openCalculateMobileActivity to forward to the calculator.
        mmsId = imeiDetailModel.getMmsId();
        mms_name = imeiDetailModel.getModelName();
    }

    @Override
    public void serialNotFound(int status) {
        // Statuses 400 and 412 to 415 each clear check_serial and show an error, with 412 and 415
        // sharing one message. Any other status leaves check_serial as it was and shows nothing.
        if (status == 415){
            check_serial = false;
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("เกิดข้อผิดพลาด !!")
                    .setContentText("หมายเลข serial no นี้ไม่มีอยู่ในระบบ")
                    .show();
        }

        if (status == 413){
            check_serial = false;
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("เกิดข้อผิดพลาด !!")
                    .setContentText("Distributor Chain 1 และ Distributor's IMEI ไม่ตรงกัน")
                    .show();
        }

        if (status == 414){
            check_serial = false;
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("เกิดข้อผิดพลาด !!")
                    .setContentText("รายงานยอด IoT ที่มี Discconut 100% จะไม่สามารถรายงานยอดได้")
                    .show();
        }

        if (status == 412){
            check_serial = false;
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("เกิดข้อผิดพลาด !!")
                    .setContentText("หมายเลข serial no นี้ไม่มีอยู่ในระบบ")
                    .show();
        }

        if (status == 400){
            check_serial = false;
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("เกิดข้อผิดพลาด !!")
                    .setContentText("ติดต่อไอที")
                    .show();
        }
    }

    @Override
    public void serialFail(String message, ImeiDetailModel.Issue issue) {

    }

    @Override
    public void imeiDetail(ImeiDetailModel imeiDetailModel) {

    }

    @Override
    public void imeiNotFound() {

    }

    @Override
    public void serialDiscount(TimingIotDiscountModel timingIotDiscountModel) {
        Log.d("inside_discount_res", String.valueOf(timingIotDiscountModel));
        // The status is kept whatever its value. Only status 1 stores the discount IMEI and
        // amount. Any other status only shows a toast, and because a ticked box needs status 1 to
        // send, it blocks sending.
        status_discount = timingIotDiscountModel.getStatus();
        if (timingIotDiscountModel.getStatus() == 1) {
            Log.d("inside_discount", "1");
            imei_discount = String.valueOf(timingIotDiscountModel.getResultIotList().getImei());
            discount = timingIotDiscountModel.getResultIotList().getDiscount();
            Toast.makeText(this, "สามารถใช้งานส่วนลดได้", Toast.LENGTH_LONG).show();
        } else if (timingIotDiscountModel.getStatus() == 2) {
            Toast.makeText(this, "IMEI นี้ถูกใช้ไปแล้ว", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "ไม่พบ IMEI กรุณาตรวจสอบความถูกต้อง", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void serialSuccessful(String imei) {
            new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("บันทึกสำเร็จ !!")
                    .setContentText("ระบบทำการบันทึกรายการเรียบร้อย")
                    .show();
    }

}
