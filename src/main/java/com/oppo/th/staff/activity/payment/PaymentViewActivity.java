/*
 * Shows one payment record fetched by id and, while it is still open, lets staff attach a camera
 * photo and a customer signature and submit them. onCreate binds the views, unwraps the parameter
 * map passed through newIntent and asks PaymentPresenter for the payment. The presenter answers
 * through viewPayment, which shows or hides sections by payment type and status. Photo and
 * signature paths arrive in onActivityResult and are kept in pathFile and pathFile_sig. check_img
 * validates them and alert_submit asks for confirmation before postPayment, whose outcome comes
 * back through showSuccessful or showFail.
 */
package com.oppo.th.staff.activity.payment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.SignaturePadActivity;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.dialog.TradeInAgreementDialog;
import com.oppo.th.staff.models.PaymentListModel;
import com.oppo.th.staff.models.PaymentViewModel;
import com.oppo.th.staff.models.ResultViewPayment;
import com.oppo.th.staff.mvp.payment.PaymentMvp;
import com.oppo.th.staff.mvp.payment.PaymentPresenter;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class PaymentViewActivity extends AppCompatActivity implements PaymentMvp.PaymentView {

    @BindView(R.id.img_take)
    ImageView imgTake;
    @BindView(R.id.txtTake)
    TextView txtTake;
    @BindView(R.id.linear_photo)
    LinearLayout linearPhoto;
    @BindView(R.id.lyFrontMobile)
    RelativeLayout lyFrontMobile;
    @BindView(R.id.linearCamera)
    LinearLayout linearCamera;
    @BindView(R.id.ivSignatureCus)
    ImageView ivSignatureCus;
    @BindView(R.id.linearSig)
    LinearLayout linearSig;
    @BindView(R.id.btnChk)
    FancyButton btnChk;
    @BindView(R.id.txtPaymentName)
    TextView txtPaymentName;
    @BindView(R.id.txtPaymentType)
    TextView txtPaymentType;
    @BindView(R.id.linSubmit)
    LinearLayout linSubmit;
    @BindView(R.id.txtDateCreate)
    TextView txtDateCreate;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.linDateApprove)
    LinearLayout linDateApprove;
    @BindView(R.id.txtPayment)
    TextView txtPayment;
    @BindView(R.id.lyAgreement)
    LinearLayout lyAgreement;
    @BindView(R.id.cbAccept)
    CheckBox cbAccept;
    /**
     * Request code for the signature pad; onActivityResult matches it to read the returned
     * signature path.
     */
    private static final int REQUEST_MAIN = 781;

    /**
     * Parameter map passed in by newIntent; its "payment_id" entry is used both to fetch the
     * payment and to post it.
     */
    private HashMap<String, String> params;
    private PaymentPresenter paymentPresenter;
    /**
     * Set by viewPayment and null until the presenter answers; check_img treats null as not ready
     * and refuses to submit.
     */
    private ResultViewPayment resultViewPayment;


    private CustomCamera customCamera;
    /**
     * Absolute path of the rewritten camera photo; it stays null until a photo is taken, and
     * check_img requires it only for payment type 1.
     */
    private String pathFile = null;
    /**
     * Path string returned by the signature pad; check_img requires it for every payment type.
     */
    private String pathFile_sig = null;
    private PaymentViewModel paymentViewModel;

    /**
     * The map is wrapped with Parceler so it can travel as a Parcelable extra; initObj unwraps it
     * under the same key.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, PaymentViewActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    private static final String KEYw_GET_PARAMS = "get_payment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_view);
        ButterKnife.bind(this);
        /*setup toolbar*/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj runs after ButterKnife.bind so that the views viewPayment changes already exist
        // when the presenter replies.
        initObj();
        initView();
    }

    private void initObj() {
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        paymentPresenter = new PaymentPresenter(this, this);
        // The fetch starts before checkPermission, so loading the payment does not wait on the
        // permission dialog.
        paymentPresenter.getViewPayment(params.get("payment_id"));
        customCamera = new CustomCamera(this, 600, 600, 30);
        checkPermission();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; true is returned for every item, so all menu
        // selections count as handled.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    @Override
    public void viewPayment(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
        resultViewPayment = this.paymentViewModel.getResultViewPayment();
        // Type 2 hides the camera and agreement sections, in line with check_img, which asks for a
        // photo and the ticked box only for type 1.
        if (resultViewPayment.getPaymentType() == 2) {
            linearCamera.setVisibility(View.GONE);
            lyAgreement.setVisibility(View.GONE);
        }
        // Status 1 hides all input and the submit button. Status 2 keeps the layout as inflated.
        // Any other status shows the approval date, hides the capture and submit areas and loads
        // the stored photo and signature from the server.
        if (resultViewPayment.getStatus() == 1) {
            linearCamera.setVisibility(View.GONE);
            linearSig.setVisibility(View.GONE);
            btnChk.setVisibility(View.GONE);
            lyAgreement.setVisibility(View.GONE);
        } else if (resultViewPayment.getStatus() == 2) {

        } else {
            linDateApprove.setVisibility(View.VISIBLE);
            linearPhoto.setVisibility(View.GONE);
            linSubmit.setVisibility(View.GONE);
            // The stored file names are appended to a fixed image base path, so the previews load
            // from the server instead of from local files.
            String img_payment = "http://api.payments.example/images/" + resultViewPayment.getImgPayment();
            String img_sig = "http://api.payments.example/images/" + resultViewPayment.getImgSignature();
            Log.d("path_img", String.valueOf(img_payment));
            Log.d("path_img", String.valueOf(img_sig));
            imageView(img_payment, imgTake);
            imageView(img_sig, ivSignatureCus);
            txtDateApprove.setText(String.valueOf(resultViewPayment.getStaffAcceptDate()));
        }
        // String.valueOf turns a null field into the text "null" rather than throwing.
        txtPaymentName.setText(String.valueOf(resultViewPayment.getPaymentName()));
        txtPaymentType.setText(String.valueOf(resultViewPayment.getPaymentTypeName()));
        txtDateCreate.setText(String.valueOf(resultViewPayment.getPaymentDate()));
        txtRemark.setText(String.valueOf(resultViewPayment.getRemark()));
        txtPayment.setText(String.valueOf(resultViewPayment.getPayment()));
    }

    @Override
    public void listPayment(List<PaymentListModel> paymentListModel) {

    }

    @Override
    public void showDialogLoading() {

    }

    @Override
    public void hideDialogLoading() {

    }

    @Override
    public void showSuccessful() {
        // On success the screen is closed, so the submitted form cannot be sent again from here.
        Toast.makeText(this, getString(R.string.alert_success), Toast.LENGTH_LONG).show();
        finish();

    }

    @Override
    public void showFail() {
        Toast.makeText(this, getString(R.string.alert_fail), Toast.LENGTH_LONG).show();
    }

    private void initView() {

    }

    /**
     * A single handler serves every bound click; the binding class forwards each of these views
     * here, and the switch picks the action by view id.
     */
    @OnClick({R.id.linear_photo, R.id.ivSignatureCus, R.id.btnChk, R.id.lyAgreement, R.id.cbAccept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_photo:
                customCamera.openCamera();
                break;
            case R.id.ivSignatureCus:
                openSignaturePadActivity();
                break;
            case R.id.btnChk:
                // Submission goes ahead only if check_img passes; that method shows its own toast
                // for the first missing item.
                if (check_img()) {
                    alert_submit();
                }
                break;
            case R.id.lyAgreement:
                // Before viewPayment has run there is no agreement text, so the tap is ignored.
                if (paymentViewModel == null) break;
                showInfoDialog(paymentViewModel.getResultContent());
                // Tapping the row shows the agreement and ticks the box in one step. Tapping the
                // box itself only shows the text and leaves the checkbox's own toggle as it is.
                cbAccept.setChecked(true);
                break;
            case R.id.cbAccept:
                if (paymentViewModel == null) break;
                showInfoDialog(paymentViewModel.getResultContent());
                break;
        }
    }

    private void openSignaturePadActivity() {
        Intent SignaturePadActivity = new Intent(this, SignaturePadActivity.class);
        startActivityForResult(SignaturePadActivity, REQUEST_MAIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("in side", "Fragment2 2");
        // Request code 100 is the camera branch. customCamera records the result, the file at its
        // image path is decoded and rewritten by Utils.writeBitmap, and the new file's path
        // becomes pathFile and the preview.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                customCamera.resultPhoto(requestCode, resultCode, data);
                File file = Utils.writeBitmap(this, BitmapFactory.decodeFile(customCamera.getImageFilePath()));
                pathFile = file.getAbsolutePath();
                imageView(pathFile, imgTake);
            }
        } else if (requestCode == REQUEST_MAIN) {
            if (resultCode == RESULT_OK) {
                // The signature pad returns a path in the "signature_bitmap" extra. imageView2
                // previews it without adding the tap-to-zoom listener that imageView attaches.
                pathFile_sig = data.getStringExtra("signature_bitmap");
                imageView2(pathFile_sig, ivSignatureCus);
            }
        }
    }

    private static final int PERMISSION_ALL = 0xc1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {
                // Both permissions start as granted and are overwritten only by entries in the
                // result arrays. A permission missing from the arrays therefore counts as granted,
                // and an empty result shows no toast.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // A single toast covers a denial of either permission; no other action is taken
                // here.
                if (perms.get(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }

            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void checkPermission() {
        String[] PERMISSIONS = {
                android.Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // The request is made only when Utils.hasPermissions reports a missing permission; the
        // answer comes back in onRequestPermissionsResult under PERMISSION_ALL.
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    /**
     * Loads a preview limited to 768 by 1024 with both caches bypassed, so a reused path, such as
     * a retaken photo, is read again instead of being served from cache. It also attaches a tap
     * listener that opens a zoomable PhotoView dialog of the same path at screen size, with disk
     * caching on.
     */
    private void imageView(String pathPhoto, ImageView imageView) {
        Glide.with(this)
                .load(pathPhoto)
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(768, 1024)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imageView);
        // The screen size is read once, when the preview is set up; the click listener uses these
        // captured values however much later the tap comes.
        WindowManager window = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x; // this gives you device width in px
        int height = size.y; // this gives you device height in px
        Log.e("Width", "" + width);
        Log.e("height", "" + height);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder dialog = new AlertDialog.Builder(PaymentViewActivity.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialog_view = layoutInflater.inflate(R.layout.dialog_image, null);
                PhotoView dialog_img_view = (PhotoView) dialog_view.findViewById(R.id.imageView);
                Glide.with(PaymentViewActivity.this)
                        .load(pathPhoto)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .error(R.mipmap.default_placeholder)
                                .override(width, height)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(dialog_img_view);
                dialog.setView(dialog_view);
                dialog.create().show();
            }
        });
    }

    private void imageView2(String pathPhoto, ImageView imageView) {
        Glide.with(this)
                .load(pathPhoto)
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(768, 1024)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imageView);


    }

    /**
     * Returns false until the payment is loaded. For type 1 the photo is checked first, then the
     * agreement box; after that every type needs a signature. For example, type 1 with a photo but
     * an unticked box shows the accept toast and stops before the signature check.
     */
    private boolean check_img() {
        if (resultViewPayment == null) {
            return false;
        }
        if (resultViewPayment.getPaymentType() == 1) {
            if (pathFile == null) {
                Toast.makeText(this, getString(R.string.alert_payment_img), Toast.LENGTH_LONG).show();
                return false;
            } else if (!cbAccept.isChecked()) {
                Toast.makeText(this, getString(R.string.alert_accept), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        if (pathFile_sig == null) {
            Toast.makeText(this, getString(R.string.alert_payment_img_sig), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }


    private void alert_submit() {

        // Uses the framework AlertDialog, unlike the support one in imageView. The buttons are
        // looked up on the inflated view after show and then given their listeners.
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialog_view = layoutInflater.inflate(R.layout.dialog_alert_submit, null);
        dialog.setView(dialog_view);

        final android.app.AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        FancyButton btnSubmit = (FancyButton) dialog_view.findViewById(R.id.btnSubmit);
        FancyButton btnCancel = (FancyButton) dialog_view.findViewById(R.id.btnCancel);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both paths, the original payment id and the loaded type. For types other
                // than 1, pathFile can still be null here because check_img did not require it.
                // The outcome returns through showSuccessful or showFail.
                paymentPresenter.postPayment(pathFile, pathFile_sig, params.get("payment_id"), resultViewPayment.getPaymentType());
                alertDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    void showInfoDialog(String content) {
        // Shows the agreement content as a dialog fragment. Its OK callback does nothing, so only
        // onViewClicked changes the checkbox.
        TradeInAgreementDialog notificationDialog = TradeInAgreementDialog.newInstance(content);
        notificationDialog.setNotificationLisenter(new TradeInAgreementDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        notificationDialog.show(getSupportFragmentManager(), null);
    }

}
