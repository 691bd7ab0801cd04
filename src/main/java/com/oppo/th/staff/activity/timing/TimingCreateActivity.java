/*
 * Screen where staff report a sale. An IMEI is typed or scanned as a CODE_128 barcode and looked
 * up through the presenter, and the details that come back fill model and color and decide whether
 * the discount, pre-order and trade-in sections appear. The presenter answers through this class's
 * view methods, while photos, the signature, the trade-in price and discount data come back from
 * other activities through onActivityResult and are kept in fields. submitForm checks those fields
 * in a fixed order, then a confirm dialog passes them all to the presenter's sendTiming. The send
 * button stays disabled until the check-in status reply enables it.
 */
package com.oppo.th.staff.activity.timing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.CheckImeiDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.SelectImageDialog;
import com.oppo.th.staff.dialog.TradeInAgreementDialog;
import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ImeiDetailModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.timing_create.ScanImeiMvp;
import com.oppo.th.staff.mvp.timing_create.ScanImeiPresenter;
import com.oppo.th.staff.system.discount.DiscountActivity;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Serves both as the barcode scanner's result handler and as the presenter's view, so scanner and
 * presenter callbacks both land here on the activity's UI.
 */
public class TimingCreateActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, ScanImeiMvp.ScanImeiView {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the calculate and discount
     * results apart by these values.
     */
    private static final int REQUEST_CALCULATE = 777;
    private static final int REQUEST_DISCOUNT = 778;
    /**
     * Extra keys shared by newIntent, initObj and openCalculateMobileActivity, which reuses the
     * store key.
     */
    public static String KEYw_GET_STORE = "get_store";
    public static String KEYw_GET_CALCULATE_MOBILE_RESULT = "get_calculate_mobile_result";

    @BindView(R.id.edtImei)
    EditText txtImei;
    @BindView(R.id.edtModel)
    EditText edtModel;
    @BindView(R.id.txtModel)
    TextView txtModel;
    @BindView(R.id.edtColor)
    EditText edtColor;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtCusPhone)
    EditText edtCusPhone;
    @BindView(R.id.edtCusEmail)
    EditText edtCusEmail;
    @BindView(R.id.edtCusAddress)
    EditText edtCusAddress;
    @BindView(R.id.edtCusRemark)
    EditText edtCusRemark;
    @BindView(R.id.btnSendData)
    FancyButton btnSendData;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.frame_scanimei)
    FrameLayout lyScanImei;
    @BindView(R.id.edtVipCard)
    EditText edtVipCard;
    @BindView(R.id.txtStoreName) TextView txtStoreName;
    @BindView(R.id.spinnerPreOrder) Spinner spinnerPreOrder;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.ivPreviewImage)
    ImageView imgTiming;
    @BindView(R.id.lyImgTiming)
    LinearLayout lyImgTiming;
    @BindView(R.id.lyPreOrder)
    LinearLayout lyPreOrder;
    @BindView(R.id.edtCusPublicId)
    EditText edtCusPublicId;
    @BindView(R.id.lyCusPublicId)
    LinearLayout lyCusPublicId;
    @BindView(R.id.txtStatusCheckIn)
    TextView txtStatusCheckIn;
    @BindView(R.id.lyVipCard)
    LinearLayout lyVipCard;
    @BindView(R.id.lyBtnDiscount)
    LinearLayout lyBtnDiscount;
    @BindView(R.id.ivFrontMobile)
    ImageView ivFrontMobile;
    @BindView(R.id.ivBackMobile)
    ImageView ivBackMobile;
    @BindView(R.id.ivPublicCard)
    ImageView ivPublicCard;
    @BindView(R.id.lyPublicCard)
    RelativeLayout lyPublicCard;
    @BindView(R.id.lyFrontMobile)
    RelativeLayout lyFrontMobile;
    @BindView(R.id.lyBackMobile)
    RelativeLayout lyBackMobile;
    @BindView(R.id.txtBrand)
    TextView txtBrand;
    @BindView(R.id.txtRom)
    TextView txtRom;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.ivSignatureCus)
    ImageView ivSignatureCus;
    @BindView(R.id.lyBtnTradeIn)
    LinearLayout lyBtnTradeIn;
    @BindView(R.id.lyTradeIn)
    LinearLayout lyTradeIn;
    @BindView(R.id.btnDiscount)
    FancyButton btnDiscount;
    @BindView(R.id.edtImeiOther)
    EditText edtImeiOther;
    @BindView(R.id.btnDiscountCancel)
    FancyButton btnDiscountCancel;
    @BindView(R.id.imgPublic)
    ImageView imgPublic;
    @BindView(R.id.imgSaff)
    ImageView imgSaff;

    /**
     * Path of the sale photo, set only by initView from customCamera and sent as the "photo"
     * parameter; it stays null until a sale photo decodes.
     */
    private String pathFile = null;
    private ZXingScannerView mScannerView;
    private SalesStoreListModel store;
    private ScanImeiMvp.ScanImeiPresenter scanImeiPresenter;
    private static final int PERMISSION_ALL = 193;

    /**
     * "Y" while the scanner covers the form; back and home close the scanner instead of finishing
     * while it is "Y".
     */
    private String modeScan = "N";
    private CustomCamera customCamera;
    /**
     * Null until the first successful lookup; getParams_2 and the pre-order spinner read it.
     */
    private ImeiDetailModel imeiDetailModel;
    private CalculateMobileResult calculateMobileResult;
    private String agreementHtml = "";
    /**
     * Raw spinner position: 0 placeholder, 1 No, 2 Yes.
     */
    private int pre_order_status = 0;
    private String pModel = "N";
    /**
     * Copied from the lookup's pre-order status; submitForm checks the spinner only when this is
     * "Y".
     */
    private String preOrderEnable = "N";
    private static final int REQUEST_MAIN = 781;
    /**
     * Id and name from the last lookup, passed to CalculateMobileActivity.
     */
    private int mmsId = 0;
    private String mms_name;
    /**
     * Slot for the next camera or gallery result: 0 sale photo, 1 front, 2 back, 3 public card. It
     * must be set before the camera opens.
     */
    private int camera_type = 0;
    /**
     * Trade-in photo and signature paths; submitForm stops at the first one still null when a
     * trade-in result exists.
     */
    private String pathPhotoFrontPhone = null;
    private String pathPhotoBackPhone = null;
    private String pathPhotoPublicCard = null;
    private String pathCustomerSignature = null;
    /**
     * 1 after a discount is confirmed, 0 after a cancel or a lookup without discount; sent to
     * sendTiming as is.
     */
    private int discount = 0;
    private String public_id;
    private String img_public;
    private String img_staff;
    /**
     * requestedImei holds the IMEI of the lookup in flight, and detailImei is set from it only
     * when that lookup succeeds, so validatePhoneDetail can spot an IMEI edited after the lookup.
     */
    private String requestedImei;
    private String detailImei;

    /**
     * Wraps both objects with Parceler so initObj can unwrap them; calculateMobileResult may be
     * null, which hides the trade-in section until a price is calculated.
     */
    public static void newIntent(Context context, SalesStoreListModel store, CalculateMobileResult calculateMobileResult) {
        Intent intent = new Intent(context, TimingCreateActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(store));
        intent.putExtra(KEYw_GET_CALCULATE_MOBILE_RESULT, Parcels.wrap(calculateMobileResult));
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind must run before any bound view is used, and initObj must run before the
     * store name is set because it unwraps the store.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing_create);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(getString(R.string.nav_timing_create));

        // Stays disabled until buttonEnable receives a check-in status of "Y".
        btnSendData.setEnabled(false);
        Utils.hideKeyboard(this);
        initObj();
        initTradeIn();

        // Shown as "[id]name", for example "[S01]Main"; the store extra must be present or this
        // line fails.
        txtStoreName.setText("[" + store.getStore_id() + "]" + store.getStore_name());
        spinnerPreOrder();
    }

    /**
     * Reads the launch extras, builds the presenter, scanner view and camera helper, asks for
     * permissions, then requests the check-in status, whose answer arrives in buttonEnable.
     */
    private void initObj() {
        store = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        calculateMobileResult = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_CALCULATE_MOBILE_RESULT));
        scanImeiPresenter = new ScanImeiPresenter(this, this);
        mScannerView = new ZXingScannerView(this);
        customCamera = new CustomCamera(this, 600, 600, 60);
        checkPermission();
        scanImeiPresenter.getCheckInStatus();
    }

    /**
     * Shows the sale photo from the camera helper's current path, or hides its frame when there is
     * none.
     */
    private void initView() {
        pathFile = customCamera.getImageFilePath();
        if (pathFile != null && !pathFile.isEmpty()) {
            // Disk and memory caching are both off, so each load reads the file as it is now
            // rather than an earlier picture.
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
                        // Both listeners hide the progress bar and return false, so Glide still
                        // shows the error drawable or the loaded image itself.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgTiming);
            lyImgTiming.setVisibility(View.VISIBLE);
            ImageViewPopUpHelper.enablePopUpOnClick(this, imgTiming);
        } else lyImgTiming.setVisibility(View.GONE);
    }

    /**
     * Makes the front, back and public-card frames one third of the window width tall; a
     * 1080-pixel-wide window gives 360.
     */
    private void initTradeIn() {

        int mWindowWidth = 0;
        // Display.getSize needs HONEYCOMB_MR2; older devices use the deprecated getWidth.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            mWindowWidth = getWindowManager().getDefaultDisplay().getWidth();
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mWindowWidth = size.x;
        }
        // The height is changed on the existing layout params objects; this runs in onCreate
        // before the first layout, so the new heights apply without a requestLayout call.
        ViewGroup.LayoutParams layoutParams = lyFrontMobile.getLayoutParams();
        int height = mWindowWidth / 3;
        layoutParams.height = height;
        lyBackMobile.getLayoutParams().height = height;
        lyPublicCard.getLayoutParams().height = height;
    }

    /**
     * Requests camera and storage together under PERMISSION_ALL, and only when either is missing.
     */
    private void checkPermission() {
        String[] PERMISSIONS = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    /**
     * Both permissions start at 0 (PERMISSION_GRANTED), then the returned results overwrite them.
     * A denied one (-1) brings the toast, while an empty result leaves both at 0 and shows
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(android.Manifest.permission.CAMERA, 0);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(android.Manifest.permission.CAMERA) != 0
                        || perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0)
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only CODE_128 codes are handled, and the scanner closes first. A trimmed 15-character
     * all-digit code starts a lookup and fills the IMEI field; any other code opens the confirm
     * dialog, whose OK calls resumeScan.
     */
    @Override
    public void handleResult(Result result) {

        if (result.getBarcodeFormat().name().equalsIgnoreCase("CODE_128")) {
            pauseScan();
            modeScan = "N";
            String imei_qr = result.getText();
            if (checkInputBarcode(imei_qr)) {
                if (Utils.checkNumber(imei_qr)) {
                    // Set before the request so imeiDetail can copy it into detailImei.
                    requestedImei = imei_qr;
                    scanImeiPresenter.getImeiDetail(imei_qr);
                    txtImei.setText(imei_qr);
                    txtImei.setSelection(imei_qr.trim().length());
                    modeScan = "N";
                } else {
                    showConfirmDialog(result.getText());
                }
            } else {
                showConfirmDialog(result.getText());
            }
        } else {
            // Other barcode formats are ignored and the preview resumes so scanning goes on.
            resumeScan();
        }
    }

    @OnClick({R.id.btnSearch, R.id.btnScan, R.id.btnSendData, R.id.btnSelectImages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnScan:
                startScan();
                break;
            case R.id.btnSearch:
                // The typed IMEI is remembered even when the length check fails, so a later
                // imeiDetail compares against this text.
                requestedImei = txtImei.getText().toString();
                if (checkInputBarcode(txtImei.getText().toString()))
                    scanImeiPresenter.getImeiDetail(txtImei.getText().toString());
                else showConfirmDialog(txtImei.getText().toString());
                break;
            case R.id.btnSendData:
                submitForm();
                break;
            case R.id.btnSelectImages:
                showSelectImages();
                break;
        }
    }

    /**
     * Adds the scanner view into the frame each time; pauseScan removes it again, so the two calls
     * must alternate.
     */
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
    }

    @Override
    public void resumeScan() {
        mScannerView.resumeCameraPreview(this);
    }

    /**
     * Shows the rejected code; OK resumes the scanner preview.
     */
    @Override
    public void showConfirmDialog(String imei) {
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
     * Both choices hide the old sale photo and show the progress bar; initView or restoreSalePhoto
     * later clears that state.
     */
    void showSelectImages() {
        SelectImageDialog dialog = SelectImageDialog.newInstance();
        dialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                // 0 sends the result to the sale photo (initView), not to a trade-in slot.
                camera_type = 0;
                lyImgTiming.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                customCamera.openCamera();
            }

            @Override
            public void selectPhoto() {
                // Gallery picks go to the same sale-photo slot as camera shots.
                camera_type = 0;
                lyImgTiming.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                customCamera.chooseImage();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results from customCamera. The decoded bitmap is written again through
        // Utils.writeBitmap, and that file's path is kept for the slot in camera_type: 1 front, 2
        // back, 3 public card; 0 is the sale photo, shown by initView. If decoding fails, nothing
        // is stored and submitForm keeps asking for that photo.
        if (requestCode == CustomCamera.REQUEST_CAMERA || requestCode == CustomCamera.REQUEST_GALLERY) {
            if (resultCode == RESULT_OK) {
                // The camera helper handles the result first, and only then is its image path read
                // back and decoded.
                customCamera.resultPhoto(requestCode, resultCode, data);

                Bitmap bm = BitmapFactory.decodeFile(customCamera.getImageFilePath());
                if (bm != null) {
                    File file;
                    switch (camera_type) {
                        case 0:
                            // The sale photo is not rewritten; initView loads the helper's path
                            // directly.
                            initView();
                            break;
                        case 1:
                            file = Utils.writeBitmap(this, bm);
                            pathPhotoFrontPhone = file.getAbsolutePath();
                            imageView(pathPhotoFrontPhone, ivFrontMobile, true);
                            break;
                        case 2:
                            file = Utils.writeBitmap(this, bm);
                            pathPhotoBackPhone = file.getAbsolutePath();
                            imageView(pathPhotoBackPhone, ivBackMobile, true);
                            break;
                        case 3:
                            file = Utils.writeBitmap(this, bm);
                            pathPhotoPublicCard = file.getAbsolutePath();
                            imageView(pathPhotoPublicCard, ivPublicCard, true);
                            break;
                    }
                } else if (camera_type == 0) {
                    restoreSalePhoto();
                }
            } else if (camera_type == 0) {
                restoreSalePhoto();
            }
        } else if (requestCode == REQUEST_MAIN) {
            if (resultCode == RESULT_OK) {
                pathCustomerSignature = data.getStringExtra("signature_bitmap");
                imageView(pathCustomerSignature, ivSignatureCus, false);
            }
        } else if (requestCode == REQUEST_CALCULATE) {
            if (resultCode == RESULT_OK) {
                // Replaces any earlier trade-in result and redraws the trade-in section from it,
                // which also turns on the trade-in checks in submitForm.
                calculateMobileResult = Parcels.unwrap(data.getParcelableExtra("get_calculate_result"));
                getCalculateMobileResult();
            }
        } else if (requestCode == REQUEST_DISCOUNT) {
            if (resultCode == RESULT_OK) {
                // The discount activity returns the customer's ID and two image paths as
                // Parceler-wrapped strings, shown here and sent later with the sale.
                discount = 1;
                public_id = Parcels.unwrap(data.getParcelableExtra("public_id"));
                img_public = Parcels.unwrap(data.getParcelableExtra("img_public"));
                img_staff = Parcels.unwrap(data.getParcelableExtra("img_staff"));
                // ------ ViewSet ------ //
                edtCusPublicId.setText(String.valueOf(public_id));
                imgPublic.setVisibility(View.VISIBLE);
                imgSaff.setVisibility(View.VISIBLE);
                btnDiscount.setVisibility(View.GONE);
                btnDiscountCancel.setVisibility(View.VISIBLE);
                imageView(img_public, imgPublic, false);
                imageView(img_staff, imgSaff, false);
            }
        }
    }

    /**
     * Used when the sale photo is cancelled or fails to decode: the spinner hides and the earlier
     * photo, if any, comes back.
     */
    private void restoreSalePhoto() {
        progressBar.setVisibility(View.GONE);
        if (pathFile != null && !pathFile.isEmpty()) lyImgTiming.setVisibility(View.VISIBLE);
    }

    /**
     * Shows brand, model, ROM and formatted total when a trade-in result exists, otherwise hides
     * the trade-in and ID-card sections.
     */
    private void getCalculateMobileResult() {
        if (calculateMobileResult != null) {
            lyTradeIn.setVisibility(View.VISIBLE);
            lyCusPublicId.setVisibility(View.VISIBLE);
            txtBrand.setText(calculateMobileResult.getBrand_name()); // Set Brand !!
            txtModel.setText(calculateMobileResult.getModel_name()); // Set Model !!
            txtRom.setText(calculateMobileResult.getRom_name()); // Set Rom !!
            txtTotal.setText(Utils.NumberFormatInteger(calculateMobileResult.getTotal())); // Set Total !!
        } else {
            lyTradeIn.setVisibility(View.GONE);
            lyCusPublicId.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a file into a view at a 768 by 1024 override with caching off; clickable adds the
     * tap-to-enlarge pop-up, used for the trade-in photos only.
     */
    private void imageView(final String path, final ImageView imageView, final boolean clickable) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_placeholder)
                .override(768, 1024)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this).load(path).apply(options).into(imageView);
        if (clickable) ImageViewPopUpHelper.enablePopUpOnClick(this, imageView);
    }

    /**
     * Items are placeholder, No and Yes; the chosen position is stored, and getParams_2 sends it
     * minus one, so 0 becomes -1, No becomes 0 and Yes becomes 1.
     */
    private void spinnerPreOrder() {
        String[] items = new String[]{"เลือก", "No", "Yes"};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerPreOrder.setAdapter(adapter);
        spinnerPreOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pre_order_status = position;
                // For Yes, the VIP card field shows only when the looked-up product id is in the
                // hero product list; this reads imeiDetailModel, set by imeiDetail.
                if (position == 2) {
                    if (isCheckPreOrderByModel(imeiDetailModel.getHeroProduct(), imeiDetailModel.getGid())) {
                        lyVipCard.setVisibility(View.VISIBLE);
                    } else {
                        lyVipCard.setVisibility(View.GONE);
                    }
                } else lyVipCard.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Stops the camera and removes the scanner view whenever the screen leaves the foreground,
     * even if no scan was running.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseScan();
    }

    /**
     * Only the trimmed length is checked; 15 characters pass, including non-digits, which
     * handleResult checks separately.
     */
    @Override
    public boolean checkInputBarcode(String imei) {
        return imei.trim().length() == 15;
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Fills model and color and decides which optional sections appear; copying requestedImei into
     * detailImei marks this IMEI as looked up.
     */
    @Override
    public void imeiDetail(ImeiDetailModel imeiDetailModel) {
        this.imeiDetailModel = imeiDetailModel;
        detailImei = requestedImei;
        edtModel.setText(imeiDetailModel.getGname());
        edtColor.setText(imeiDetailModel.getGcname());
        pModel = imeiDetailModel.getGname();
        preOrderEnable = imeiDetailModel.getPreOrderStatus();

        // Without a discount offer, the discount state is reset the same way the cancel button
        // does it.
        if (imeiDetailModel.getDiscountStatus().equals("Y") && imeiDetailModel.getDiscountProduct() == 1) {
            lyBtnDiscount.setVisibility(View.VISIBLE);
        } else {
            lyBtnDiscount.setVisibility(View.GONE);
            discount = 0;
            imgPublic.setVisibility(View.GONE);
            imgSaff.setVisibility(View.GONE);
            btnDiscount.setVisibility(View.VISIBLE);
            btnDiscountCancel.setVisibility(View.GONE);
        }

        if (imeiDetailModel.getPreOrderStatus().equals("Y")) {
            lyPreOrder.setVisibility(View.VISIBLE);
        } else {
            lyPreOrder.setVisibility(View.GONE);
        }

        // Trade-in needs the store's flag set to 1 and a positive trade-in count; otherwise any
        // earlier trade-in result is dropped, which also removes the trade-in checks from
        // submitForm.
        if (store.getTrade_flag() == 1 && imeiDetailModel.getIsTradeIn() > 0) {
            lyBtnTradeIn.setVisibility(View.VISIBLE);
        } else {
            lyBtnTradeIn.setVisibility(View.GONE);
            calculateMobileResult = null;
            getCalculateMobileResult();
        }
        mmsId = imeiDetailModel.getMmsId();
        mms_name = imeiDetailModel.getModelName();
    }

    /**
     * OK finishes and restarts with the same intent, so the form starts empty but keeps the
     * original store and calculate extras.
     */
    @Override
    public void showSuccessful(String error) {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("ทำรายการ สำเร็จ")
                .setContentText(error)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                        startActivity(getIntent());
                    }
                }).show();
    }

    @Override
    public void showFail(String error, final ImeiDetailModel.Issue issue) {
        showSendError(error, issue);
    }

    /**
     * Clearing detailImei makes validatePhoneDetail refuse to send until a lookup succeeds.
     */
    @Override
    public void imeiNotFound() {
        detailImei = null;
        showDetailImeiError();
    }

    /**
     * Check-in "Y" enables sending; otherwise a leave "Y" or a missing check-in each keep it
     * disabled with its own message. Both keys must be in the map when check-in is not "Y".
     */
    @Override
    public void buttonEnable(HashMap<String, String> cekinMap) {
        if (cekinMap.get("status_check_in").equals("Y")) {
            btnSendData.setEnabled(true);
            txtStatusCheckIn.setVisibility(View.GONE);
        } else if (cekinMap.get("status_leave").equals("Y")) {
            btnSendData.setEnabled(false);
            txtStatusCheckIn.setText("อยู่ในช่วงการลา/วันหยุด ไม่สามารถรายงานยอดได้");
            txtStatusCheckIn.setVisibility(View.VISIBLE);
        } else {
            btnSendData.setEnabled(false);
            txtStatusCheckIn.setText("คุณยังไม่ได้เช็คอินเข้างาน ไม่สามารถรายงานยอดได้");
            txtStatusCheckIn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept for the agreement dialog opened from lyAgreement; empty until this arrives.
     */
    @Override
    public void setAgreement(String html) {
        agreementHtml = html;
    }

    /**
     * Sale parameters for sendTiming. customer_name joins first and last name with one space, and
     * photo is null when no sale photo was taken.
     */
    private HashMap<String, String> getParams_2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("imei", txtImei.getText().toString());
        params.put("product", imeiDetailModel.getGid());
        params.put("model", imeiDetailModel.getGcid());
        params.put("store_id", store.getStore_id());
        params.put("customer_name", edtFirstName.getText() + " " + edtLastName.getText());
        params.put("phone_number", edtCusPhone.getText().toString());
        params.put("email", edtCusEmail.getText().toString());
        params.put("address", edtCusAddress.getText().toString());
        params.put("note", edtCusRemark.getText().toString());
        params.put("pre_order_status", String.valueOf(pre_order_status - 1));
        params.put("photo", pathFile);
        params.put("warrant_no", edtVipCard.getText().toString());
        return params;
    }

    /**
     * Checks run in order and stop at the first failure: phone detail, pre-order if enabled, name,
     * ID card with a trade-in, phone, then the trade-in IMEI, photos and signature. Passing every
     * check only opens the confirm dialog.
     */
    private void submitForm() {

        if (!validatePhoneDetail()) {
            return;
        }

        if (preOrderEnable.equals("Y") && !validatePreOrder()) {
            return;
        }

        if (!validateCustomerName()) {
            return;
        }

        if (calculateMobileResult != null && !validateIdCard()) {
            return;
        }

        if (!validateCustomerPhone()) {
            return;
        }

        if (calculateMobileResult != null) {
            if (!validateImeiOther()) {
                return;
            }

            if (pathPhotoFrontPhone == null) {
                Toast.makeText(this, "กรุณาถ่ายรูปหน้าเครื่อง", Toast.LENGTH_LONG).show();
                return;
            }

            if (pathPhotoBackPhone == null) {
                Toast.makeText(this, "กรุณาถ่ายรูปหลังเครื่อง", Toast.LENGTH_LONG).show();
                return;
            }

            if (pathPhotoPublicCard == null) {
                Toast.makeText(this, "กรุณาถ่ายรูปบัตรประชาชนลูกค้า", Toast.LENGTH_LONG).show();
                return;
            }

            if (pathCustomerSignature == null) {
                Toast.makeText(this, "กรุณาให้ลูกค้าเซ็นชื่อเพื่อยอมรับข้อตกลง", Toast.LENGTH_LONG).show();
                return;
            }
        }

        showConfirmAction();
    }

    private boolean validatePhoneDetail() {
        // Fails when the IMEI differs from the last successful lookup, or when both model and
        // color are empty; either one filled passes.
        if (!txtImei.getText().toString().equals(detailImei)
                || (edtColor.getText().toString().trim().isEmpty() && edtModel.getText().toString().trim().isEmpty())) {
            showDetailImeiError();
            return false;
        }
        return true;
    }

    /**
     * Spinners have no error field, so the error is set on the selected item's TextView.
     */
    private boolean validatePreOrder() {
        TextView selectedTextView = (TextView) spinnerPreOrder.getSelectedView();
        if (spinnerPreOrder.getSelectedItemPosition() == 0) {
            selectedTextView.setError("เลือกการ Pre Order");
            requestFocus(spinnerPreOrder);
            return false;
        }
        return true;
    }

    /**
     * Requires a non-empty VIP card number and focuses the field otherwise.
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
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            edtFirstName.setError("กรุณากรอกชื่อลูกค้า");
            requestFocus(edtFirstName);
            return false;
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            edtLastName.setError("กรุณากรอกนามสกุลลูกค้า");
            requestFocus(edtLastName);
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

    /**
     * Dashes are removed before the format check, so "1-2345-67890-12-3" is checked as 13 digits;
     * a passing value clears any earlier error.
     */
    private boolean validateIdCard() {
        String idCard = edtCusPublicId.getText().toString().trim();
        if (idCard.isEmpty()) {
            edtCusPublicId.setError("กรุณากรอก เลขประจำตัวประชาชน");
            requestFocus(edtCusPublicId);
            return false;
        } else if (!Utils.CheckIdCard(idCard.replace("-", ""))) {
            edtCusPublicId.setError("เลขประจำตัวประชาชน รูปแบบไม่ถูกต้อง");
            requestFocus(edtCusPublicId);
            return false;
        }
        edtCusPublicId.setError(null);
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

    /**
     * The keyboard is forced open only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * True only when gid is in the list; the list must not be null.
     */
    private boolean isCheckPreOrderByModel(List<String> models, String gid) {
        if (models.contains(gid))
            return true;
        return false;
    }

    /**
     * On OK, the form values are read at that moment and sent to the presenter together with the
     * trade-in, photo, signature and discount fields.
     */
    private void showConfirmAction() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการรายงานยอดขาย ใช่ หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                scanImeiPresenter.sendTiming(getParams_2(), calculateMobileResult, pathPhotoFrontPhone, pathPhotoBackPhone, pathPhotoPublicCard, pathCustomerSignature, edtCusPublicId.getText().toString(), edtImeiOther.getText().toString(), discount, img_public, img_staff, public_id, edtFirstName.getText().toString(), edtLastName.getText().toString());
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * OK offers to report the issue only when the failure came with one.
     */
    private void showSendError(String message, final ImeiDetailModel.Issue imeiDetailModel) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("เกิดข้อผิดพลาด !!", message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                if (imeiDetailModel != null) {
                    showConfirmSendIssue(imeiDetailModel);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    private void showConfirmSendIssue(final ImeiDetailModel.Issue imeiDetailModel) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการแจ้งปัญหานี้ เพื่อแก้ไขหรือไม่");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                scanImeiPresenter.sendTimingIssue(imeiDetailModel);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Names the IMEI as it currently reads in the field, which may differ from the one last looked
     * up.
     */
    private void showDetailImeiError() {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("เกิดข้อผิดพลาด !!")
                .setContentText("ไม่พบข้อมูล IMEI " + txtImei.getText().toString() + " นี้ในระบบ")
                .show();
    }

    /**
     * Home closes the scanner first and finishes only when the form is showing; every item returns
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (modeScan.equals("Y")) {
                modeScan = "N";
                pauseScan();
            } else {
                finish();
            }
        }
        return true;
    }

    /**
     * Same rule as the home button: close the scanner if it is open, otherwise finish.
     */
    @Override
    public void onBackPressed() {
        if (modeScan.equals("Y")) {
            modeScan = "N";
            pauseScan();
        } else {
            finish();
        }
    }

    /**
     * camera_type is set before the camera opens so onActivityResult stores the result in the
     * right slot; trade-in photos use the camera only, never the gallery.
     */
    @OnClick({R.id.txtFrontMobile, R.id.txtBackMobile, R.id.txtPublicCard, R.id.lyAgreement, R.id.btnTradeIn, R.id.ivSignatureCus, R.id.btnDiscount, R.id.btnDiscountCancel})
    public void onClickedTakePhoto(View view) {
        switch (view.getId()) {
            case R.id.txtFrontMobile:
                camera_type = 1;
                customCamera.openCamera();
                break;
            case R.id.txtBackMobile:
                camera_type = 2;
                customCamera.openCamera();
                break;
            case R.id.txtPublicCard:
                camera_type = 3;
                customCamera.openCamera();
                break;
            case R.id.ivSignatureCus:
                openSignaturePadActivity();
                break;
            case R.id.btnTradeIn:
                openCalculateMobileActivity();
                break;
            case R.id.lyAgreement:
                showInfoDialog(agreementHtml);
                break;
            case R.id.btnDiscount:
                openDiscountActivity();
                break;
            // Only the flag and buttons reset; public_id and the two image paths keep their values
            // and are still passed to sendTiming, now with discount 0.
            case R.id.btnDiscountCancel:
                discount = 0;
                imgPublic.setVisibility(View.GONE);
                imgSaff.setVisibility(View.GONE);
                btnDiscount.setVisibility(View.VISIBLE);
                btnDiscountCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Passes the last lookup's id and name plus the store; the result returns under
     * REQUEST_CALCULATE.
     */
    private void openCalculateMobileActivity() {
        Intent intent = new Intent(TimingCreateActivity.this, CalculateMobileActivity.class);
        intent.putExtra("get_mms_id", Parcels.wrap(mmsId));
        intent.putExtra("get_mms_name", Parcels.wrap(mms_name));
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(store));
        startActivityForResult(intent, REQUEST_CALCULATE);
    }

    private void openDiscountActivity() {
        Intent intent = new Intent(this, DiscountActivity.class);
        startActivityForResult(intent, REQUEST_DISCOUNT);
    }

    /**
     * The returned path arrives under REQUEST_MAIN.
     */
    private void openSignaturePadActivity() {
        Intent intent = new Intent(this, SignaturePadActivity.class);
        startActivityForResult(intent, REQUEST_MAIN);
    }

    /**
     * Shows the stored agreement HTML, which is empty if setAgreement has not run; OK does nothing
     * more.
     */
    void showInfoDialog(String agreement) {
        TradeInAgreementDialog dialog = TradeInAgreementDialog.newInstance(agreement);
        dialog.setNotificationLisenter(new TradeInAgreementDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }
}
