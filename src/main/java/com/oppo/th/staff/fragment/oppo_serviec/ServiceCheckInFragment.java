/*
 * Runs the service staff check-in page from the status the server reports. onResume disables both
 * buttons and calls checkStatus, whose answer turns check-in or check-out back on and sets the
 * status text. Either button stores in checkOut which action it is and starts the camera, which
 * writes to one fixed file. onActivityResult then passes that file's path, the last known location
 * and the remark to SalesSendCheckInPresenter. The presenter answers through the view callbacks; a
 * success clears the remark and checks the status again.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.R;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.SalesCheckInModel;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInMvp;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInPresenter;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.io.IOException;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Service home page: today's status, and check-in and check-out, each with a photo taken here and
 * the remark as work plan or work done. SalesSendCheckInPresenter sends them to the service
 * endpoints for group "SERVICE".
 */
public class ServiceCheckInFragment extends Fragment implements SalesSendCheckInMvp.SalesSendCheckInView {

    /**
     * Request code that onActivityResult matches, so results of any other request started from
     * this page are ignored.
     */
    private static final int REQUEST_PHOTO = 100;

    private Context context;
    private TextView txtStatus;
    private EditText edtRemark;
    private FancyButton btnChk, btnChkOut;
    private SalesSendCheckInPresenter presenter;
    /**
     * True when the pending photo was started by the check-out button; read once the photo
     * returns, to choose between checkOut and sendData on the presenter.
     */
    private boolean checkOut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Restores the pending action, so a photo that returns after the page was recreated is
        // still sent as the action that was pressed.
        if (savedInstanceState != null) checkOut = savedInstanceState.getBoolean("checkOut");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("checkOut", checkOut);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_check_in, container, false);
        UserHelper userHelper = new UserHelper(context);
        ((TextView) view.findViewById(R.id.txtDateDisplay)).setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        ((TextView) view.findViewById(R.id.txtStaffCode)).setText(getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        ((TextView) view.findViewById(R.id.txtStaffName)).setText(userHelper.getStaffName());
        txtStatus = view.findViewById(R.id.txtStatus);
        edtRemark = view.findViewById(R.id.edtRemark);
        btnChk = view.findViewById(R.id.btnChk);
        btnChkOut = view.findViewById(R.id.btnChkOut);
        View.OnClickListener takePhoto = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the camera starts, because its result arrives later in
                // onActivityResult and only this field tells which button led to it.
                checkOut = v == btnChkOut;
                takePhoto();
            }
        };
        btnChk.setOnClickListener(takePhoto);
        btnChkOut.setOnClickListener(takePhoto);
        presenter = new SalesSendCheckInPresenter(this, context);
        // Both permissions are asked for at once and the page does not wait for the answer; while
        // location is not granted, location() sends "0,0".
        if (!Utils.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both buttons stay off until the status answer arrives. When offline, checkStatus returns
        // early, so the buttons stay off.
        setButtons(false, false);
        checkStatus();
    }

    /** The camera writes here; the result comes back to this page, not to the host activity. */
    private File photoFile() {
        // The app-specific pictures directory with the same name each time, so each photo replaces
        // the previous one.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "service_check_in.jpg");
    }

    private void takePhoto() {
        File photo = photoFile();
        // mkdirs creates the directory if it is absent. Deleting the last photo means a zero
        // length afterwards shows the camera wrote nothing, which onActivityResult checks.
        photo.getParentFile().mkdirs();
        photo.delete();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is passed to the camera as a FileProvider content URI with write permission;
        // the authority string must match the provider declared for the app, or getUriForFile
        // throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.oppo.th.staff.provider", photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request, a cancelled camera or an empty file sends nothing and leaves the
        // buttons as they were.
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK || photoFile().length() == 0) return;
        String remark = edtRemark.getText().toString();
        if (checkOut) {
            // Check-out and check-in send the same remark, location and photo path, each in its
            // presenter method's own argument order.
            presenter.checkOut(remark, location(), photoFile().getPath(), 0);
        } else {
            presenter.sendData("0", photoFile().getPath(), location(), remark, "", 0);
        }
    }

    /** The last known position as "lat,lng", or "0,0" when there is none or no permission. */
    @SuppressLint("MissingPermission")
    private String location() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && Utils.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Takes the first enabled provider that has a stored fix, in the order getProviders
            // returns them. No new fix is requested, so the position can be old. Example: latitude
            // 13.75 and longitude 100.5 give "13.75,100.5".
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) return last.getLatitude() + "," + last.getLongitude();
            }
        }
        return "0,0";
    }

    /** Check-in is on before it and not on a leave day; check-out after it until done. */
    private void checkStatus() {
        // Offline, only the toast appears and the buttons keep their current state.
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        showDialog();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        new ApiService().post(URLService.getURL_SERVICE_CHECK_IN_STATUS(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                try {
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    // A failed answer changes nothing. So does an answer that arrives after
                    // onDestroyView cleared txtStatus, which keeps the callback away from a view
                    // that is gone.
                    if (!"COMPLETE".equals(model.getSuccess()) || txtStatus == null) return;
                    boolean in = "Y".equals(model.getStatus_check_in());
                    boolean out = "Y".equals(model.getStatus_check_out());
                    boolean leave = "Y".equals(model.getStatus_leave());
                    // Check-in is on only when not yet checked in and not on leave; check-out is
                    // on only between check-in and check-out. Example: in "Y", out "N", leave "N"
                    // gives (false, true); all "Y" gives (false, false).
                    setButtons(!in && !leave, in && !out);
                    // Leave takes precedence over the checked-out text, which takes precedence
                    // over the checked-in text; with none of them set, the status is empty.
                    txtStatus.setText(leave ? "วันนี้คุณลางาน" : out ? "คุณเช็คเอาท์เลิกงานแล้ว" : in ? "คุณเช็คอินเข้าทำงานแล้ว" : "");
                } catch (IOException e) {
                    // An answer that cannot be parsed is only logged, and the buttons stay off.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode) {
                // On failure the dialog closes with no message, and both buttons stay off.
                dismissDialog();
            }
        });
    }

    private void setButtons(boolean checkIn, boolean checkOut) {
        btnChk.setEnabled(checkIn);
        btnChk.setBackgroundColor(Color.parseColor(checkIn ? "#02b476" : "#C5C5C5"));
        btnChkOut.setEnabled(checkOut);
        btnChkOut.setBackgroundColor(Color.parseColor(checkOut ? "#02b476" : "#C5C5C5"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a status answer arriving after the view is gone stops at the null check
        // in onSuccess.
        txtStatus = null;
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showPostData(String s) {
    }

    @Override
    public void showResult(SalesCheckInModel salesCheckInModel) {
        // After a check-in is sent, the status is read again so the buttons move on to check-out.
        edtRemark.setText("");
        checkStatus();
    }

    @Override
    public void checkOutCompleted() {
        // Same refresh after a check-out, which normally leaves both buttons off for the day.
        edtRemark.setText("");
        checkStatus();
    }

    @Override
    public void showToastError() {
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
    }
}
