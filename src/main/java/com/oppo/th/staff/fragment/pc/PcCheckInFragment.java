/*
 * Drives the PC staff check-in page from the status the server reports. The store list comes in
 * the arguments set by the LoginModel constructor and fills the spinner. onResume disables every
 * button and calls CheckInPresenter.checkStatus, whose answer arrives in checkButtonEnable and
 * sets the buttons and the status text. Check-in and check-out open PcTakePhotoActivity, and the
 * next onResume reads the status again. Lunch and break are confirmed in a dialog and sent through
 * presenter.check, after which sendComplete reads the status again.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Color;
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
import com.oppo.th.staff.activity.pc.PcTakePhotoActivity;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.ForgetCheckOutDilog;
import com.oppo.th.staff.dialog.PcFollowLockDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.pc_check_in.CheckInMvp;
import com.oppo.th.staff.mvp.pc_check_in.CheckInPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * PC check-in page: today's status, the store to check in at, and the check-in, check-out, lunch
 * and break buttons, each enabled by the status the server reports. Check-in and check-out go
 * through the selfie screen.
 */
public class PcCheckInFragment extends Fragment implements CheckInMvp.CheckView {

    /** Action ids on the PC action endpoint (2 is check-out, sent by PcTakePhotoActivity). */
    private static final String ACTION_LUNCH = "3";
    private static final String ACTION_BREAK = "4";
    /**
     * Tag used to find an open lock dialog, so repeated status answers do not stack copies.
     */
    private static final String TAG_FOLLOW_LOCK = "follow_lock";
    /**
     * Argument key for the wrapped store list, written by the LoginModel constructor and read in
     * onCreate.
     */
    private static final String KEY_GET_STORE_LIST = "get_store_list";

    // bound by PcCheckInFragment_ViewBinding
    Spinner spinnerMenu;
    TextView txtDateDisplay;
    FancyButton btnChk;
    FancyButton btnChkOut;
    FancyButton btnLunch;
    FancyButton btnBreak;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtStatusCurrent;
    LinearLayout lyStatusCurrent;

    private Context context;
    private Unbinder unbinder;
    private CheckInPresenter presenter;
    private List<LoginModel.StoreList> storeLists;
    /** "Y" when the server asks for a new check-in (the last one was rejected). */
    private String newCheckIn = "N";
    /**
     * True while the forgotten-check-out dialog is open. OK, cancel, cofirmForgetSuccess and
     * onDestroyView reset it, so a later status answer can show the dialog again.
     */
    private boolean dialogConfirmForget = false;

    /**
     * The framework recreates the fragment through this constructor and gives back the arguments
     * set by the other one.
     */
    public PcCheckInFragment() {
    }

    public PcCheckInFragment(LoginModel loginModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_STORE_LIST, Parcels.wrap(loginModel.getStore_list()));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        storeLists = Parcels.unwrap(getArguments().getParcelable(KEY_GET_STORE_LIST));
        // A missing list becomes empty. The spinner then shows a single placeholder, and
        // selectedStore answers "0".
        if (storeLists == null) storeLists = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new CheckInPresenter(context, this);

        UserHelper userHelper = new UserHelper(context);
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        txtStaffCode.setText(getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());
        List<String> names = new ArrayList<>();
        for (LoginModel.StoreList store : storeLists) {
            names.add(store.getStore_name());
        }
        // The placeholder keeps the spinner from being empty. It has no store behind it, so
        // selectedStore checks storeLists rather than the spinner.
        if (names.isEmpty()) names.add(getString(R.string.not_select_store));
        spinnerMenu.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again after each return from the selfie screen.
        setButtons(false, false, false, false);
        presenter.checkStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialogConfirmForget = false;
        unbinder.unbind();
    }

    /** Called by the binding for btnChk, btnChkOut, btnLunch and btnBreak. */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnChk) {
            // The last argument is 1 for check-in and 2 for check-out. The selfie screen does the
            // sending, and onResume reads the status again when it closes.
            PcTakePhotoActivity.newIntent(context, selectedStore(true), selectedStore(false), newCheckIn, 1);
        } else if (id == R.id.btnChkOut) {
            PcTakePhotoActivity.newIntent(context, selectedStore(true), selectedStore(false), newCheckIn, 2);
        } else if (id == R.id.btnLunch) {
            confirmAction(getString(R.string.bm_confirm_lunch), ACTION_LUNCH);
        } else if (id == R.id.btnBreak) {
            confirmAction(getString(R.string.bm_confirm_break), ACTION_BREAK);
        }
    }

    /** The chosen store's name or id; "0" for a PC without stores. */
    private String selectedStore(boolean name) {
        if (storeLists.isEmpty()) return "0";
        // The spinner holds one name per store in the same order, so its position indexes
        // storeLists directly.
        LoginModel.StoreList store = storeLists.get(spinnerMenu.getSelectedItemPosition());
        return name ? store.getStore_name() : store.getStore_id();
    }

    private void confirmAction(String message, final String actionId) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sent with the store id and the action id; the empty last argument is passed as
                // it stands.
                presenter.check(selectedStore(false), actionId, "");
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    private void setButtons(boolean checkIn, boolean checkOut, boolean lunch, boolean rest) {
        setButton(btnChk, checkIn);
        setButton(btnChkOut, checkOut);
        setButton(btnLunch, lunch);
        setButton(btnBreak, rest);
        // The store can be changed only while check-in is on, so check-out and the other actions
        // use the store of the check-in.
        spinnerMenu.setEnabled(checkIn);
    }

    private void setButton(FancyButton button, boolean enabled) {
        button.setEnabled(enabled);
        button.setBackgroundColor(Color.parseColor(enabled ? "#02b476" : "#C5C5C5"));
    }

    private void showStatus(String text) {
        txtStatusCurrent.setText(text);
        lyStatusCurrent.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A PC under follow_lock can do nothing and sees PcFollowLockDialog; a forgotten check-out
     * must be confirmed first; a leave day or a finished day enables nothing; before check-in (or
     * when a new one is asked for) only check-in is on; after it check-out is on, and lunch and
     * break each until taken.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> data) {
        // Read before the branches, so the selfie screen gets the current value even when another
        // branch is taken.
        newCheckIn = "Y".equals(data.get("new_check_in")) ? "Y" : "N";
        // Branches are tried in order and the first match wins. Example: forget "Y" together with
        // status_leave "Y" takes the forget branch; follow_lock "Y" outranks both.
        if ("Y".equals(data.get("follow_lock"))) {
            setButtons(false, false, false, false);
            showStatus("");
            // The notice keeps the back key and only its OK closes it; shown once at a time.
            if (getFragmentManager().findFragmentByTag(TAG_FOLLOW_LOCK) == null) {
                new PcFollowLockDialog().show(getFragmentManager(), TAG_FOLLOW_LOCK);
            }
        } else if ("Y".equals(data.get("forget"))) {
            setButtons(false, false, false, false);
            showStatus(getString(R.string.txt_forget_confirm));
            // The flag keeps the dialog from opening again while one is already up, since onResume
            // and each reload bring this branch back.
            if (!dialogConfirmForget) showForgetCheckOutDialog(data.get("chk_id"));
        } else if ("Y".equals(data.get("status_leave"))) {
            setButtons(false, false, false, false);
            // The leave type name is looked up from action_id and shown with today's date.
            showStatus(Utils.strLeaveType(context, data.get("action_id")) + " : "
                    + Utils.dateDisplay(context, Utils.today(), 1));
        } else if (newCheckIn.equals("Y")) {
            setButtons(true, false, false, false);
            // The server's remark follows the fixed prefix, giving the reason a new check-in is
            // needed.
            showStatus("กรุณาเช็คอินใหม่เนื่องจาก " + data.get("remark"));
        } else if (!"Y".equals(data.get("status_check_in"))) {
            setButtons(true, false, false, false);
            showStatus("");
        } else if (!"Y".equals(data.get("status_check_out"))) {
            // Example: checked in, with lunch "Y" and break "N", gives (false, true, false, true);
            // lunch and break each turn off once taken.
            setButtons(false, true, !"Y".equals(data.get("status_lunch")), !"Y".equals(data.get("status_break")));
            showStatus(getString(R.string.bm_status_checked_in) + " : " + data.get("store_name"));
        } else {
            setButtons(false, false, false, false);
            showStatus(getString(R.string.bm_status_checked_out));
        }
    }

    private void showForgetCheckOutDialog(final String chkId) {
        // Set before the dialog shows, so a status answer that arrives meanwhile does not open a
        // second one.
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
                dialogConfirmForget = false;
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void cofirmForgetSuccess() {
        dialogConfirmForget = false;
        // After the forgotten check-out is confirmed, the status is read again and the page moves
        // on from the forget branch.
        presenter.checkStatus();
    }

    @Override
    public void sendComplete() {
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
        // Reached after a lunch or break is sent; the status is read again so the used button
        // turns off.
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
