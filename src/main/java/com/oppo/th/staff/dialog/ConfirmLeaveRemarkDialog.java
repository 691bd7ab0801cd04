/*
 * Shows a modal leave confirmation dialog where the user edits a remark, can attach a camera photo
 * as a certificate, and on OK hands the remark and compressed image path to a registered
 * ConfirmLisenter. newInstance puts the title and action id in the arguments but keeps the remark
 * in a static field. onCreateView reads these back and uses the action id and the user's group id
 * to choose which leave-specific blocks to show. Taking a photo goes through actionTakePhoto, an
 * optional runtime permission request, and a camera intent that writes to a FileProvider file
 * whose path is held in mCurrentPhotoPath. onActivityResult then compresses that file, onResume
 * previews it, and onClickView checks the remark, the certificate choice and, for action 8, the
 * accept box before calling clickOk.
 */
package com.oppo.th.staff.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.FileUtil;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ConfirmLeaveRemarkDialog extends DialogFragment {
    /**
     * Argument and saved-state keys. The title and action id are stored with Parcels.wrap, so they
     * must be read back with Parcels.unwrap under the same keys.
     */
    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_ACTION_ID = "get_action_id";
    private static String KEY_PHOTO_PATH = "photo_path";
    /**
     * These view fields are filled by ConfirmLeaveRemarkDialog_ViewBinding when ButterKnife.bind
     * runs in onCreateView, and unbind sets them back to null. They are only usable between those
     * two points.
     */
    TextView txtTitle;
    EditText edtRemark;
    FancyButton btnTakePhoto;
    LinearLayout lyCertificate;
    ImageView imgCertificate;
    RadioButton radioNoCertificate;
    RadioButton radioCertificate;
    LinearLayout lyImg;
    LinearLayout lyAccept;
    LinearLayout lyOtherLeave;
    CheckBox checkboxAccept;
    LinearLayout lyMaternityLeave;
    LinearLayout lySickLeave;
    LinearLayout lyBusinessLeave;
    LinearLayout lyAnnualLeave;
    LinearLayout lyOrdinateLeave;
    TextView txtPcMaternityRemark;
    LinearLayout lySterileLeave;
    LinearLayout lyMarrirageLeave;
    LinearLayout lyBurialLeave;
    LinearLayout lyMilitaryTrainingLeave;
    LinearLayout lyForeignerHome;
    LinearLayout lyWaitAssignShop;
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera and storage
     * permission answer.
     */
    private static final int PERMISSION_ALL = 191;
    private ConfirmLisenter confirmLisenter;
    /**
     * Static, so every instance shares it: each newInstance call overwrites the text that the next
     * onCreateView puts in the remark box.
     */
    private static String remark;
    /**
     * Absolute path of the file the camera writes to. createImageFile sets it, and
     * onSaveInstanceState keeps it across recreation so onActivityResult can still find the file.
     */
    private String mCurrentPhotoPath = null;
    private File actualImage;
    /**
     * Path of the compressed JPEG. Null or empty means no photo yet, which blocks OK while
     * statusChecked is 1.
     */
    private String compressedImagePath;
    /**
     * 1 when the certificate radio is chosen and a photo is required, 0 when no certificate is
     * chosen.
     */
    private int statusChecked = 0;
    private int action_id;
    /**
     * "Y" or "N", mirrored from checkboxAccept by onClickAccept. It is only checked on OK when
     * action_id is 8.
     */
    private String statusAccept = "N";
    private UserHelper userHelper;

    public static ConfirmLeaveRemarkDialog newInstance(String title, String message, int action_id) {
        ConfirmLeaveRemarkDialog dialog = new ConfirmLeaveRemarkDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));
        bundle.putParcelable(KEY_GET_ACTION_ID, Parcels.wrap(action_id));
        // The message is not put in the bundle; it goes to the static remark field instead.
        remark = message;
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved in onSaveInstanceState, so a camera result that
        // arrives after recreation can still be matched to its file.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window content is set, which is why it is called here
        // and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_confirm_leave_remark, null);
        // Fills every annotated view field and attaches the click handlers, so nothing below may
        // touch a view field before this call.
        ButterKnife.bind(this, view);
        userHelper = new UserHelper(getActivity());

        String getTitle = (String) Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        action_id = (int) Parcels.unwrap(getArguments().getParcelable(KEY_GET_ACTION_ID));

        edtRemark.setText(remark);
        // Puts the cursor after the prefilled remark.
        edtRemark.setSelection(edtRemark.getText().length());

        txtTitle.setText(getTitle);

        // Starts in the no-certificate state, which matches the initial statusChecked of 0.
        radioNoCertificate.setChecked(true);

        // For group "4" this decides the maternity block up front. Any other group has it hidden
        // here, and the switch below may show it again for action 7.
        if (userHelper.getGroup_id().equals("4")) {
            if (action_id == 7) {
                lyMaternityLeave.setVisibility(View.VISIBLE);
            } else {
                lyMaternityLeave.setVisibility(View.GONE);
            }
        } else {
            lyMaternityLeave.setVisibility(View.GONE);
        }

        // Group "SERVICE" can only see the certificate block, and only for action 2; every other
        // group gets the per-action blocks below. Example: group "4" with action 2 shows nothing
        // extra, because groupPc() is true and the business block stays hidden.
        if (userHelper.getGroup_id().equals("SERVICE")) {
            if (action_id == 2) {
                lyCertificate.setVisibility(View.VISIBLE);
            } else {
                lyCertificate.setVisibility(View.GONE);
            }
        } else {
            // The switch only turns blocks on. Blocks it does not touch keep their visibility from
            // the layout, and action ids with no case, such as 4 or 5, add nothing.
            switch (action_id) {
                case 1:
                    lyCertificate.setVisibility(View.VISIBLE);
                    lySickLeave.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (!groupPc()) {
                        lyBusinessLeave.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    lyAnnualLeave.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    if (!groupPc()) {
                        lyOrdinateLeave.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    lyMaternityLeave.setVisibility(View.VISIBLE);
                    if (groupPc()) {
                        txtPcMaternityRemark.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    lyAccept.setVisibility(View.VISIBLE);
                    lyOtherLeave.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    lySterileLeave.setVisibility(View.VISIBLE);
                    lyCertificate.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    if (!groupPc()) {
                        lyMarrirageLeave.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11:
                    lyBurialLeave.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    lyMilitaryTrainingLeave.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    lyForeignerHome.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    lyWaitAssignShop.setVisibility(View.VISIBLE);
                    break;
            }
        }


        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btCancel:
                dismiss();
                break;
            case R.id.btOk:
                // OK first needs a non-blank remark. After that, the certificate choice needs a
                // compressed photo; otherwise, action 8 needs the accept box ticked.
                if (checkInputData(this.edtRemark.getText().toString())) {
                    if (statusChecked == 1) {
                        if (compressedImagePath != null && !compressedImagePath.isEmpty()) {
                            clickOk(this.edtRemark.getText().toString(), this.compressedImagePath);
                        } else {
                            // Certificate chosen but no compressed photo: a toast is shown and the
                            // dialog stays open.
                            Toast.makeText(getActivity(), "คุณยังไม่ได้ถ่ายรูป !! ", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (action_id == 8) {
                            if (statusAccept.equals("Y")) {
                                clickOk(this.edtRemark.getText().toString(), this.compressedImagePath);
                            } else {
                                Toast.makeText(getActivity(), "กรณีใช้การลาอื่น ๆ ต้องกดยอมรับเงื่อนไขการลาด้วยคะ !!", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            // compressedImagePath may be null here and is passed on unchanged. A
                            // photo taken earlier is still passed even when no-certificate is now
                            // selected.
                            clickOk(this.edtRemark.getText().toString(), this.compressedImagePath);
                        }

                    }

                } else {
                    // Blank remark: the hint becomes the alert string in red, and the dialog stays
                    // open.
                    edtRemark.setHint(getResources().getString(R.string.alert_remark));
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
            case R.id.btnTakePhoto:
                actionTakePhoto();
                break;
        }
    }

    /**
     * Notifies the listener, if one is set, before dismissing. With no listener the dialog just
     * closes and the input is dropped.
     */
    void clickOk(String txtRemark, String txtPath) {
        if (confirmLisenter != null)
            confirmLisenter.clickOK(txtRemark, txtPath);
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter comfirmLister) {
        this.confirmLisenter = comfirmLister;
    }

    /**
     * Receives the trimmed-checked remark text and the compressed photo path, which may be null,
     * when OK passes validation.
     */
    public interface ConfirmLisenter {
        void clickOK(String remark, String txtPath);

    }

    /**
     * Both radios arrive here, and the view id tells them apart. statusChecked set here is what
     * onClickView later checks.
     */
    public void onClickRedio(View view) {
        switch (view.getId()) {
            case R.id.radio_certificate:
                btnTakePhoto.setVisibility(View.VISIBLE);
                statusChecked = 1;
                // Shows the preview again if a photo was already compressed, so switching between
                // the radios keeps it.
                if (compressedImagePath != null && !compressedImagePath.isEmpty()) {
                    lyImg.setVisibility(View.VISIBLE);
                } else {
                    lyImg.setVisibility(View.GONE);
                }

                break;
            case R.id.radio_no_certificate:
                btnTakePhoto.setVisibility(View.GONE);
                statusChecked = 0;
                lyImg.setVisibility(View.GONE);
                break;
        }
    }

    public void onClickAccept(View view) {
        switch (view.getId()) {
            case R.id.checkboxAccept:
                // Runs after the checkbox has toggled, so isChecked gives the new state.
                if (checkboxAccept.isChecked()) {
                    statusAccept = "Y";
                } else {
                    statusAccept = "N";
                }
        }
    }

    /**
     * True when the text has at least one non-whitespace character. For example, "  " gives false
     * and " a" gives true.
     */
    public boolean checkInputData(String txt) {
        boolean flag = false;
        if (txt.trim().length() > 0) {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs again when the camera activity returns, after onActivityResult, so a newly
        // compressed photo is previewed here. Caching is off so each load reads the file from
        // disk.
        if (compressedImagePath != null && !compressedImagePath.isEmpty()) {
            lyImg.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(compressedImagePath)
                    .apply(new RequestOptions().error(R.drawable.nopic).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .into(imgCertificate);
        } else {
            lyImg.setVisibility(View.GONE);
        }

    }

    private void actionTakePhoto() {
        // Runtime permissions exist from API 23 (M). Older versions grant them at install, so the
        // camera opens straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            dispatchTakePictureIntent();
        }
    }

    private void checkPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!Utils.hasPermissions(getActivity(), permissions)) {
            // Requesting through the fragment sends the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, PERMISSION_ALL);
        } else {
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {
                // Both permissions default to denied, so one that is absent from the result
                // arrays blocks the camera, as an explicit denial in grantResults does.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);

                // grantResults is parallel to permissions, so entry i is the result for
                // permissions[i].
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();
                } else {
                    Toast.makeText(getActivity(), "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle ACTION_IMAGE_CAPTURE.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // createImageFile also sets mCurrentPhotoPath, which onActivityResult later reads.
            File photoFile = createImageFile();
            try {
                // createTempFile already creates the file, so this usually returns false. It
                // matters for the fixed-name fallback file.
                photoFile.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            photoFile.deleteOnExit();

            // The authority must match a FileProvider registered as the package name plus
            // ".provider"; otherwise getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".provider",
                    photoFile);

            // Let every camera app that can handle the intent write to the shared file
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // With EXTRA_OUTPUT the camera writes the full image into the shared file instead of
            // returning it in the result intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful camera result is used. The returned intent is not read, because the
        // image was written to the file at mCurrentPhotoPath.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            Uri filePath = Uri.fromFile(new File(mCurrentPhotoPath));
            customCompressImage(filePath);
        }
    }

    /**
     * Copies the captured file through FileUtil.from, then scales it to fit within 1080x720 as a
     * quality-80 JPEG and stores the result path. If the copy fails a toast is shown; if
     * compression fails, compressedImagePath keeps its previous value.
     */
    private void customCompressImage(Uri imageUri) {
        try {
            actualImage = FileUtil.from(getActivity(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            actualImage = null;
        }
        if (actualImage == null) {
            Toast.makeText(getActivity(), "Please choose an image!", Toast.LENGTH_SHORT).show();
        } else {
            try {
                compressedImagePath = new Compressor(getActivity())
                        .setMaxWidth(1080)
                        .setMaxHeight(720)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(actualImage)
                        .getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Creates a uniquely named temp JPEG in the app's external Pictures directory, or falls back
     * to the fixed name tmp_image.jpg in that directory. Either way mCurrentPhotoPath is set to
     * the returned file's path.
     */
    private File createImageFile() {
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image;
        try {
            image = File.createTempFile("tmp_image", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            image = new File(storageDir, "tmp_image.jpg");
        }
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Group "4" is the group that the per-action switch treats as the PC group.
     */
    private boolean groupPc() {
        return userHelper.getGroup_id().equals("4");
    }
}
