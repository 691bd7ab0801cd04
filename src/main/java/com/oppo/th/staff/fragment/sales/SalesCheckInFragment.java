/*
 * Drives a salesperson's daily check-in and check-out. onResume disables both buttons and asks the
 * presenter for today's status, and checkButtonEnable then turns on the allowed action. Either
 * action needs a camera photo in pathFile and goes through a confirm dialog. It is then sent by
 * sendPresenter with the last known position as "lat,lng". On success sendComplete clears the
 * photo and asks for the status again, so each action needs a new photo. The store list comes from
 * the login data through the fragment arguments.
 */
package com.oppo.th.staff.fragment.sales;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.CheckOutConfirmDialog;
import com.oppo.th.staff.dialog.PcSendConfirmDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.SalesCheckInModel;
import com.oppo.th.staff.mvp.sales_check_in.SalesCheckInMvp;
import com.oppo.th.staff.mvp.sales_check_in.SalesCheckInPresenter;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInMvp;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Sales home page: today's status, the store, a photo from the camera, and the check-in and
 * check-out buttons, each enabled by the status the server reports. Both send the photo and the
 * last known position.
 */
public class SalesCheckInFragment extends Fragment implements SalesCheckInMvp.SalesCheckInView,
        SalesSendCheckInMvp.SalesSendCheckInView {

    /**
     * Argument key for the Parceler-wrapped store list.
     */
    private static final String KEY_GET_STORE_LIST = "get_store_list";
    /**
     * Passed to the camera and checked in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * Filled in onCreateView. Views that need no later change are not kept.
     */
    TextView txtStatus;
    Spinner spinnerStore;
    ImageView imgPhoto;
    CheckBox chkAllowance;
    FancyButton btnCheckIn;
    FancyButton btnCheckOut;

    /**
     * Captured in onCreate and used for every toast, dialog and system service below.
     */
    private Context context;
    private UserHelper userHelper;
    /**
     * Same order as the spinner names whenever it is not empty, so a spinner position indexes it.
     */
    private List<LoginModel.StoreList> storeLists;
    private SalesCheckInPresenter presenter;
    private SalesSendCheckInPresenter sendPresenter;
    /** The photo taken for the next check-in or check-out; null until one is taken. */
    private String pathFile;

    /** For the framework when it restores the page; the store list comes back from the arguments. */
    public SalesCheckInFragment() {
    }

    public SalesCheckInFragment(LoginModel loginModel) {
        Bundle args = new Bundle();
        // Parceler wraps the list so it survives in the arguments, which the no-argument
        // constructor relies on when the page is restored.
        args.putParcelable(KEY_GET_STORE_LIST, Parcels.wrap(loginModel.getStore_list()));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        userHelper = new UserHelper(context);
        // Missing arguments or a missing list become an empty list, so later code never checks for
        // null.
        storeLists = getArguments() == null ? null : Parcels.<List<LoginModel.StoreList>>unwrap(getArguments().getParcelable(KEY_GET_STORE_LIST));
        if (storeLists == null) storeLists = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_check_in, container, false);
        txtStatus = view.findViewById(R.id.txtStatus);
        spinnerStore = view.findViewById(R.id.spinnerStore);
        imgPhoto = view.findViewById(R.id.imgPhoto);
        chkAllowance = view.findViewById(R.id.chkAllowance);
        btnCheckIn = view.findViewById(R.id.btnCheckIn);
        btnCheckOut = view.findViewById(R.id.btnCheckOut);
        ((TextView) view.findViewById(R.id.txtDateDisplay)).setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        ((TextView) view.findViewById(R.id.txtStaffCode)).setText(userHelper.getStaffCode());
        ((TextView) view.findViewById(R.id.txtStaffName)).setText(userHelper.getStaffName());

        List<String> names = new ArrayList<>();
        for (LoginModel.StoreList store : storeLists) {
            names.add(store.getStore_name());
        }
        // With no stores the spinner still shows one placeholder entry, and selectedStoreId then
        // sends "0".
        if (names.isEmpty()) names.add(getString(R.string.not_select_store));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStore.setAdapter(adapter);

        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo button always opens the camera. Check-in and check-out are refused
                // until a photo exists.
                if (v.getId() == R.id.btnPhoto) {
                    Utils.takePhoto(SalesCheckInFragment.this, REQUEST_CAMERA);
                } else if (pathFile == null) {
                    Toast.makeText(context, "กรุณาถ่ายรูปก่อนคะ !!", Toast.LENGTH_SHORT).show();
                } else if (v.getId() == R.id.btnCheckIn) {
                    confirmCheckIn();
                } else {
                    confirmCheckOut();
                }
            }
        };
        view.findViewById(R.id.btnPhoto).setOnClickListener(clicks);
        btnCheckIn.setOnClickListener(clicks);
        btnCheckOut.setOnClickListener(clicks);

        presenter = new SalesCheckInPresenter(context, this);
        sendPresenter = new SalesSendCheckInPresenter(this, context);
        // Only asks here. If the permission is refused, location() sends "0,0" instead.
        if (!Utils.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both buttons stay off until checkStatus answers in checkButtonEnable, so nothing can be
        // sent on a stale status.
        setButtons(false, false);
        presenter.checkStatus();
    }

    /** The camera's picture is kept as a file for the upload and shown on the page. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // A null result, such as a cancelled camera, keeps any earlier photo.
            String photo = Utils.cameraPhoto(context, resultCode, data, imgPhoto);
            if (photo != null) pathFile = photo;
        }
    }

    private void confirmCheckIn() {
        PcSendConfirmDialog dialog = PcSendConfirmDialog.newInstance(context, selectedStoreName(),
                userHelper.getStaffCode(), userHelper.getStaffName());
        dialog.setComfirmLisenter(new PcSendConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String workPlan, String staffCode) {
                // check_hack 0: the picture comes straight from the camera.
                sendPresenter.sendData(selectedStoreId(), pathFile, location(), workPlan,
                        chkAllowance.isChecked() ? "Y" : "N", 0);
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    private void confirmCheckOut() {
        CheckOutConfirmDialog dialog = new CheckOutConfirmDialog();
        dialog.setComfirmLisenter(new CheckOutConfirmDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String note) {
                // Check-out sends the note, the position and the same photo. It sends no store,
                // only the check-in does.
                sendPresenter.checkOut(note, location(), pathFile, 0);
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    /** "0" stands for no store. */
    private String selectedStoreId() {
        // Uses the spinner position directly. This is correct because the spinner names were built
        // from storeLists in the same order.
        return storeLists.isEmpty() ? "0" : storeLists.get(spinnerStore.getSelectedItemPosition()).getStore_id();
    }

    private String selectedStoreName() {
        // Returns the shown text, which is the placeholder when there are no stores.
        return spinnerStore.getSelectedItem().toString();
    }

    /** The last known position as "lat,lng", or "0,0" when there is none or no permission. */
    @SuppressLint("MissingPermission")
    private String location() {
        // Tries each enabled provider in turn and returns the first one with a fix: latitude 13.5
        // with longitude 100.25 gives "13.5,100.25".
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && Utils.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) return last.getLatitude() + "," + last.getLongitude();
            }
        }
        return "0,0";
    }

    private void setButtons(boolean checkIn, boolean checkOut) {
        btnCheckIn.setEnabled(checkIn);
        btnCheckOut.setEnabled(checkOut);
        // The store can be changed only while check-in is possible. After check-in it stays as
        // sent.
        spinnerStore.setEnabled(checkIn);
    }

    private void showStatus(String text) {
        txtStatus.setText(text);
        // An empty text hides the status line.
        txtStatus.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A leave day enables nothing; a rejected check-in that must be redone, or no check-in yet,
     * enables check-in; an open check-in enables check-out.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> data) {
        // The checks run in order, and the first match wins: status_check_in "Y" with
        // status_check_out "N" enables check-out only. A missing key reads as null, which counts
        // as not "Y".
        if ("Y".equals(data.get("status_leave"))) {
            setButtons(false, false);
            showStatus(Utils.strLeaveType(context, data.get("action_id")) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
        } else if ("Y".equals(data.get("new_check_in"))) {
            setButtons(true, false);
            showStatus("กรุณาเช็คอินใหม่เนื่องจาก " + data.get("remark"));
        } else if (!"Y".equals(data.get("status_check_in"))) {
            setButtons(true, false);
            showStatus("");
        } else if (!"Y".equals(data.get("status_check_out"))) {
            setButtons(false, true);
            showStatus("คุณเช็คอินเข้าทำงานแล้ว : " + data.get("store_name"));
        } else {
            setButtons(false, false);
            showStatus("คุณเช็คเอาท์เลิกงานแล้ว");
        }
    }

    /** After a check-in or check-out the photo is used up and the status is asked again. */
    @Override
    public void showResult(SalesCheckInModel salesCheckInModel) {
        // Check-in (showResult) and check-out (checkOutCompleted) end the same way, in
        // sendComplete.
        sendComplete();
    }

    @Override
    public void checkOutCompleted() {
        sendComplete();
    }

    @Override
    public void sendComplete() {
        // The photo is used up, so the next action needs a new one.
        pathFile = null;
        imgPhoto.setImageDrawable(null);
        // Asking for the status again resets the buttons to the next allowed step.
        presenter.checkStatus();
    }

    @Override
    public void showPostData(String s) {
        // The posted data goes only to the debug log.
        Log.d("DEV", s);
    }

    @Override
    public void showToastError() {
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // The loading dialog calls of both presenters share one dialog.
        showDialogLoading();
    }

    @Override
    public void dismissDialog() {
        hideDialogLoading();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
