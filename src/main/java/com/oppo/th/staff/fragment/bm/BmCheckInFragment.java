/*
 * Drives a BM's working day: the status the presenter returns decides which of check-in,
 * check-out, lunch and break are enabled and what status line shows. onResume turns every button
 * off and asks for status, and checkButtonEnable then switches on the ones that apply. Each action
 * that completes here, the forgotten check-out confirmation or lunch or break, asks for status
 * again. Check-in and check-out go through BmTakePhotoActivity with the selected store and the
 * last known location. Lunch and break are confirmed in a dialog and sent from here. A forgotten
 * check-out blocks everything until it is confirmed.
 */
package com.oppo.th.staff.fragment.bm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.bm.BmTakePhotoActivity;
import com.oppo.th.staff.custom.DigitalClock;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.ForgetCheckOutDilog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.bm_check_in.BmCheckInMvp;
import com.oppo.th.staff.mvp.bm_check_in.BmCheckInPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * BM home page: clock, today's status, the store to check in at, and the check-in, check-out,
 * lunch and break buttons, each enabled by the status the server reports.
 */
public class BmCheckInFragment extends Fragment implements BmCheckInMvp.BmCheckInView {

    /** Action ids on the BM action endpoint (2 is check-out, sent by BmTakePhotoActivity). */
    private static final String ACTION_LUNCH = "3";
    private static final String ACTION_BREAK = "4";
    /**
     * Argument key for the wrapped store list, written by the constructor and read in onCreate.
     */
    private static final String KEY_GET_STORE_LIST = "get_store_list";

    // bound by BmCheckInFragment_ViewBinding
    DigitalClock digitalClock;
    TextView txtDateDisplay;
    Spinner spinnerMenu;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtStatusCurrent;
    LinearLayout lyStatusCurrent;
    FancyButton btnChk;
    FancyButton btnChkOut;
    LinearLayout lyBtnCheckIn;
    FancyButton btnLunch;
    FancyButton btnBreak;
    LinearLayout lyCheckIn;
    LinearLayout activityCheck;

    private Context context;
    private Unbinder unbinder;
    private BmCheckInPresenter presenter;
    private List<LoginModel.StoreList> storeLists;
    /**
     * True while the forgotten check-out dialog is open, so a status answer that still reports the
     * forgotten check-out does not open a second copy.
     */
    private boolean dialogConfirmForget = false;

    /** For the framework when it restores the page; the store list comes back from the arguments. */
    public BmCheckInFragment() {
    }

    /**
     * Stores the list in the arguments as a Parcels wrapper so it survives recreation through the
     * empty constructor.
     */
    public BmCheckInFragment(List<LoginModel.StoreList> storeLists) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_STORE_LIST, Parcels.wrap(storeLists));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        storeLists = Parcels.unwrap(getArguments().getParcelable(KEY_GET_STORE_LIST));
        // A missing list becomes empty, because the spinner and the selected-store helpers rely on
        // it never being null.
        if (storeLists == null) storeLists = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bm_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new BmCheckInPresenter(context, this);
        initView();
        return view;
    }

    private void initView() {
        UserHelper userHelper = new UserHelper(context);
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        txtStaffCode.setText(getString(R.string.bm_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());

        List<String> names = new ArrayList<>();
        for (LoginModel.StoreList store : storeLists) {
            names.add(store.getStore_name());
        }
        // With no stores the spinner still needs a row, so a placeholder is shown, and the
        // selection helpers send "0" instead of indexing the empty list.
        if (names.isEmpty()) names.add(getString(R.string.not_select_store));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapter);

        // Permission is asked when the page opens so that location() has a fix to read when the
        // user taps check-in or check-out.
        if (!Utils.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Buttons stay off until the status answer says which ones apply; it is asked again after
        // each return from the selfie screen.
        setButtons(false, false, false, false);
        presenter.checkStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so a recreated view can show the forgotten check-out dialog again.
        dialogConfirmForget = false;
        unbinder.unbind();
    }

    /** Called by the binding for btnChk, btnChkOut, btnLunch and btnBreak. */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnChk) {
            // The last argument is the mode passed to the photo screen: 1 here for check-in, 2
            // below for check-out.
            BmTakePhotoActivity.newIntent(context, selectedStoreName(), selectedStoreId(), location(), 1);
        } else if (id == R.id.btnChkOut) {
            BmTakePhotoActivity.newIntent(context, selectedStoreName(), selectedStoreId(), location(), 2);
        } else if (id == R.id.btnLunch) {
            confirmAction(getString(R.string.bm_confirm_lunch), ACTION_LUNCH);
        } else if (id == R.id.btnBreak) {
            confirmAction(getString(R.string.bm_confirm_break), ACTION_BREAK);
        }
    }

    /** "0" stands for no store, which BmTakePhotoActivity shows as not_select_store. */
    private String selectedStoreName() {
        // When the list is not empty, the spinner rows match storeLists one to one, so the
        // selected position indexes it directly.
        return storeLists.isEmpty() ? "0" : storeLists.get(spinnerMenu.getSelectedItemPosition()).getStore_name();
    }

    private String selectedStoreId() {
        return storeLists.isEmpty() ? "0" : storeLists.get(spinnerMenu.getSelectedItemPosition()).getStore_id();
    }

    /** The last known position as "lat,lng", or "0,0" when there is none or no permission. */
    @SuppressLint("MissingPermission")
    private String location() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && Utils.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Only enabled providers are asked, and the first one with a last known fix wins.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) return last.getLatitude() + "," + last.getLongitude();
            }
        }
        return "0,0";
    }

    private void confirmAction(String message, final String actionId) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The store sent is the one selected in the spinner when OK is pressed, and the
                // last argument stays empty for lunch and break.
                presenter.sendAction(selectedStoreId(), actionId, "");
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    private void setButtons(boolean checkIn, boolean checkOut, boolean lunch, boolean rest) {
        setButton(btnChk, checkIn);
        setButton(btnChkOut, checkOut);
        setButton(btnLunch, lunch);
        setButton(btnBreak, rest);
        // The store can be changed only while check-in is possible, so once the user has checked
        // in the spinner is locked.
        spinnerMenu.setEnabled(checkIn);
    }

    private void setButton(FancyButton button, boolean enabled) {
        button.setEnabled(enabled);
        // The colour follows the state: green when enabled, grey when disabled.
        button.setBackgroundColor(Color.parseColor(enabled ? "#02b476" : "#C5C5C5"));
    }

    private void showStatus(String text) {
        txtStatusCurrent.setText(text);
        // An empty text hides the status row, which is how the before-check-in case clears it.
        lyStatusCurrent.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A forgotten check-out must be confirmed first; a leave day or a finished day enables
     * nothing; before check-in only check-in is on; after it check-out is on, and lunch and break
     * each until taken.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> data) {
        // The checks run in priority order: forgotten check-out, then leave, then check-in and
        // check-out state. So a leave day with no check-in still shows the leave and enables
        // nothing.
        if ("Y".equals(data.get("forget"))) {
            setButtons(false, false, false, false);
            showStatus(getString(R.string.bm_status_forget));
            // Every status reload reports the forgotten check-out again until it is confirmed, so
            // the flag keeps a single dialog open.
            if (!dialogConfirmForget) showForgetCheckOutDialog(data.get("chk_id"));
        } else if ("Y".equals(data.get("status_leave"))) {
            setButtons(false, false, false, false);
            showStatus(Utils.strLeaveType(context, data.get("action_id")) + " : "
                    + Utils.dateDisplay(context, Utils.today(), 1));
        } else if (!"Y".equals(data.get("status_check_in"))) {
            setButtons(true, false, false, false);
            showStatus("");
        } else if (!"Y".equals(data.get("status_check_out"))) {
            // For example, checked in with lunch taken (status_lunch "Y") but no break taken turns
            // on check-out and break and leaves lunch off.
            setButtons(false, true, !"Y".equals(data.get("status_lunch")), !"Y".equals(data.get("status_break")));
            showStatus(getString(R.string.bm_status_checked_in) + " : " + data.get("store_name"));
        } else {
            setButtons(false, false, false, false);
            showStatus(getString(R.string.bm_status_checked_out));
        }
        // The check-in and activity sections follow the enabled state of their main buttons rather
        // than reading the data again.
        lyCheckIn.setVisibility(btnChk.isEnabled() ? View.VISIBLE : View.GONE);
        activityCheck.setVisibility(btnChkOut.isEnabled() ? View.VISIBLE : View.GONE);
    }

    private void showForgetCheckOutDialog(final String chkId) {
        // Set before showing, so a status answer arriving meanwhile skips opening another dialog.
        dialogConfirmForget = true;
        ForgetCheckOutDilog dialog = new ForgetCheckOutDilog();
        dialog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {
                dialogConfirmForget = false;
                presenter.sendConfirmForget(chkId);
            }

            @Override
            public void clickCancel() {
                // Cancelling only drops the flag; the buttons stay off, and the next status
                // reload, such as on resume, offers the dialog again.
                dialogConfirmForget = false;
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void cofirmForgetSuccess() {
        dialogConfirmForget = false;
        // The status is asked again after the confirmation so the buttons reflect the new state.
        presenter.checkStatus();
    }

    @Override
    public void sendComplete() {
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
        // Reloading the status after a sent action lets the server's answer decide which buttons
        // stay on.
        presenter.checkStatus();
    }

    @Override
    public void showToastError() {
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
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
