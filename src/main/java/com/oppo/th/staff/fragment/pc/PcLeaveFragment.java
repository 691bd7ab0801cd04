/*
 * Drives the staff leave request screen: it locks the form, asks PcLeavePresenter for the current
 * status, and then opens the form or explains why it stays locked when the presenter calls back
 * checkButtonEnable with a map of flags. The spinner position is mapped to a leave type id in
 * indexAction. That id decides which date controls show and which confirm dialog submit() opens.
 * The date and time pickers report back through onDateSet and onTimeSet, which write the shared
 * fromDate, toDate, from_time, to_time and date_switch fields. clickOK in the remark dialog sends
 * those fields to the presenter; a successful send replaces this screen with PcHistoryFragment,
 * and onResume and refresh repeat the status check.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.PcMainActivity;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.oppo.th.staff.dialog.ForgetCheckOutDilog;
import com.oppo.th.staff.fragment.BaseFragment;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.pc_leave.PcLeaveMvp;
import com.oppo.th.staff.mvp.pc_leave.PcLeavePresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view and as the listener for both pickers, so picker results come back
 * to this instance through callbacks rather than return values.
 */
public class PcLeaveFragment extends BaseFragment implements PcLeaveMvp.PcLeaveView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Argument key under which the Parceler-wrapped LoginModel is stored and read back in
     * onCreate.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    private Context context;
    private UserHelper userHelper;
    private LoginModel loginModel;
    FancyButton btnSubmit;
    Spinner leaveType;
    private PcLeavePresenter pcLeavePresenter;
    /**
     * Leave type id from Utils.getLeaveTypeId for the selected spinner position; 0 means no type
     * is chosen, and submit() then asks for one.
     */
    private int indexAction = 0;
    TextView txtStatus;
    /**
     * Passed to the remark dialog as its starting remark.
     */
    private String remark = null;
    /**
     * Host activity, cast in onAttach; its support fragment manager shows the remark dialog.
     */
    private FragmentActivity dialogContext;
    /**
     * Tells onDateSet which field to write: 1 means fromDate, 2 means toDate, and 0 means only the
     * switch date.
     */
    private int selectDate;
    /**
     * Tells onTimeSet which field to write: 1 means from_time and 2 means to_time.
     */
    private int selectTime;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtDateDisplay;

    LinearLayout lyFromDate;
    TextView txtFromDate;
    TextView txtFromTime;
    TextView txtToDate;
    TextView txtToTime;

    LinearLayout lyDateSwitch;
    TextView txtDateSwitch;

    /**
     * Last date picked in any date picker, starting at today; selectDate falls back to it when it
     * gets no date.
     */
    private String date = Utils.today();
    private String fromDate = date;
    private String toDate = date;
    /**
     * Default working hours, restored by setDateLeave each time the leave type changes.
     */
    private String from_time = "09:00";
    private String to_time = "18:00";
    /**
     * Day picked for a switched day off; submit() refuses action 5 while this is null or empty.
     */
    private String date_switch = null;
    /**
     * True while a forget-checkout dialog is open, so repeated status callbacks do not stack a
     * second one.
     */
    private boolean dialogConfirmForget = false;
    /**
     * Value of the status map's vacation key; "Y" enables spinner position 3.
     */
    private String per_vacation;
    private boolean firstOpenSpinner = false;

    /**
     * Constructor the framework uses when it recreates the fragment; the restored arguments bundle
     * still carries the model.
     */
    public PcLeaveFragment() {
    }

    /**
     * Stores the login model in the arguments rather than in a field, so it survives recreation
     * through the empty constructor.
     */
    public PcLeaveFragment(LoginModel loginModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        // Needs the arguments set by the LoginModel constructor; with none, getArguments() returns
        // null and this line throws.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_GET_DATA_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_leave, container, false);

        // Binds the @OnClick handlers below to the inflated view.
        ButterKnife.bind(this, view);
        // Lets onCreateOptionsMenu add the refresh item.
        setHasOptionsMenu(true);

        // Presenter and helper must exist before initView reads staff data and before onResume
        // calls checkStatus.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        pcLeavePresenter = new PcLeavePresenter(context, this);
        userHelper = new UserHelper(context);
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        txtStaffCode.setText(getResources().getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());
        // Submit starts greyed and disabled; only checkButtonEnable can unlock it.
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);

        txtFromDate.setText(Utils.dateDisplay(context, date, 1));
        txtToDate.setText(Utils.dateDisplay(context, date, 1));
    }

    /**
     * Rebuilt on every checkButtonEnable call, so the enabled rows follow the latest vacation
     * flag.
     */
    private void spinnerList() {
        String[] items = getResources().getStringArray(R.array.leave_type_array);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, items) {
            // Position 3 is selectable only when per_vacation is "Y", and positions 9 and 12 are
            // never selectable; per_vacation must be set before the dropdown queries it.
            @Override
            public boolean isEnabled(int position) {
                if (position==3) {
                    return per_vacation.equals("Y")?true:false;
                } else {
                    return position == 12 || position == 9 ? false : true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // Greys the same rows that isEnabled blocks, using the same three position tests,
                // so the two overrides must change together.
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 3) {
                    if (per_vacation.equals("Y")) {
                        mTextView.setTextColor(Color.BLACK);
                    } else {
                        mTextView.setTextColor(Color.parseColor("#bcbcbb"));
                    }
                } else {
                    if (position == 12 || position == 9) {
                        mTextView.setTextColor(Color.parseColor("#bcbcbb"));
                    } else {
                        mTextView.setTextColor(Color.BLACK);
                    }
                }
                return mView;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leaveType.setAdapter(adapter);

        leaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position to a leave type id; actionLeave maps ids back to positions and
                // must stay consistent with this.
                indexAction = Utils.getLeaveTypeId(position);
                // Switch day off (id 5) is blocked while the last picked date equals today's date;
                // onDateSet runs the same test.
                if (indexAction == 5) {
                    if(date.equals(String.valueOf(Utils.getDateNow()))){
                        Toast.makeText(context,"คุณไม่สามารถสลับวันหยุด เป็นวันเดียวกันกับวันปัจจุบันได้",Toast.LENGTH_LONG).show();
                        btnSubmit.setEnabled(false);
                    }else {
                        btnSubmit.setEnabled(true);
                    }
                } else {
                    btnSubmit.setEnabled(true);
                }

                // The first selection callback after an adapter is set fires without user action,
                // so it only records the type and does not reset the form. Position 0 never resets
                // it either. Refresh clears the flag so the rebuilt spinner's first callback is
                // skipped again.
                // A locked form's selection is the status's own (actionLeave), which fires twice
                // after a new adapter and must not reset the status line.
                if(firstOpenSpinner && position != 0 && leaveType.isEnabled()) {
                    eventForm();
                }
                firstOpenSpinner = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Ids 2, 3, 4 and 14 need no date controls, id 5 shows only the switch date, and every other
     * id shows the from and to range; each branch then resets the dates.
     */
    private void eventForm() {
        if (indexAction == 2 || indexAction == 3 || indexAction == 4 || indexAction == 14) {
            lyFromDate.setVisibility(View.GONE);
            lyDateSwitch.setVisibility(View.GONE);
            setDateLeave();
        } else if (indexAction == 5) {
            lyFromDate.setVisibility(View.GONE);
            lyDateSwitch.setVisibility(View.VISIBLE);
            setDateLeave();
        } else {
            lyFromDate.setVisibility(View.VISIBLE);
            lyDateSwitch.setVisibility(View.GONE);
            setDateLeave();
        }
    }

    @OnClick({R.id.btnSubmit})
    public void onClick(View view) {
        // The spinner is unlocked only with the form; the spinner's selection callback re-enables
        // btnSubmit even on a locked form.
        if (view.getId() == R.id.btnSubmit && leaveType.isEnabled()) {
            // Key made of the staff id, a dash and today's date; when it differs from the stored
            // first-test info, a member of a first-test group must pass the test before sending
            // leave.
            String chk_id = userHelper.getStaffId() + "-" + Utils.getDateNow();
            if (loginModel.getFirstTestGroup().contains(userHelper.getGroup_id()) && !loginModel.getFirstTest().isEmpty() && !chk_id.equals(userHelper.getFirstTestInfo())) {
                // onFirstTestSucceed continues to clickLeave once the test passes.
                showFirstTestDialog(loginModel.getFirstTest());
            } else {
                clickLeave();
            }
        }
    }

    private void clickLeave() {
        // Each end is built as date, time and ":00" seconds, so the defaults 09:00 and 18:00
        // become "... 09:00:00" and "... 18:00:00" before Utils.isCheckDateFromTo compares them; a
        // failing pair shows an error and nothing is sent.
        if (Utils.isCheckDateFromTo(fromDate + " " + from_time + ":00", toDate + " " + to_time + ":00")) {
            submit();
        } else {
            SwAlertDialog.SwError(context, getString(R.string.system_notification), "กรุณาตรวจสอบวันเวลา ที่เลือกใหม่คะ");
        }
    }

    /**
     * Resumes the submit path that onClick paused for the first-test dialog.
     */
    @Override
    public void onFirstTestSucceed() {
        super.onFirstTestSucceed();
        clickLeave();
    }

    /**
     * Resets the range to today from 09:00 to 18:00, clears the switch date and hides the status
     * line, so a new leave type never inherits the previous type's dates.
     */
    private void setDateLeave() {
        fromDate = toDate = Utils.today();
        from_time = "09:00";
        to_time = "18:00";
        date_switch = null;
        txtStatus.setText("");
        txtStatus.setVisibility(View.GONE);

        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
        txtFromTime.setText(from_time);
        txtToTime.setText(to_time);
    }

    /**
     * Each id from 1 to 14 opens the remark dialog with its own title and the same id. For id 5, a
     * missing switch date turns the switch-date label red instead. Id 0, or any other value, only
     * shows a toast.
     */
    private void submit() {
        switch (indexAction) {
            case 1:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sick_leave), 1);
                break;
            case 2:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_personal_leave), 2);
                break;
            case 3:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_vacation_leave), 3);
                break;
            case 4:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_day_off), 4);
                break;
            case 5:
                if (date_switch != null && !date_switch.isEmpty()) {
                    showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_switch_day_off), 5);
                } else {
                    // Red marks the missing switch date; onDateSet restores the grey colour.
                    txtDateSwitch.setTextColor(Color.parseColor("#ff0000"));
                }
                break;
            case 6:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_ordination_leave), 6);
                break;
            case 7:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_maternity_leave), 7);
                break;
            case 8:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_other_leave), 8);
                break;
            case 9:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sterile_leave), 9);
                break;
            case 10:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_marrirage_leave), 10);
                break;
            case 11:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_burial_leave), 11);
                break;
            case 12:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_military_training_leave), 12);
                break;
            case 13:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_go_home_leave), 13);
                break;
            case 14:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_wait_assign_shop), 14);
                break;
            default:
                Toast.makeText(context, getString(R.string.select_leave_type), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Cast before super so dialogContext is ready; the host must be a FragmentActivity or this
        // throws ClassCastException.
        dialogContext = (FragmentActivity) context;
        super.onAttach(context);
    }

    /**
     * action_id is final so the listener can send it once the user confirms.
     */
    void showConfirmLeaveRemarkDialog(String title, final int action_id) {
        ConfirmLeaveRemarkDialog dialog = ConfirmLeaveRemarkDialog.newInstance(title, remark, action_id);
        dialog.setComfirmLisenter(new ConfirmLeaveRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String img_path) {
                // Disabled while the request runs; showToastError re-enables it on failure.
                btnSubmit.setEnabled(false);
                // Times get ":00" appended as in clickLeave; date_switch stays null unless a
                // switch date was picked.
                pcLeavePresenter.sendData(String.valueOf(action_id), remark, img_path, fromDate + " " + from_time + ":00", toDate + " " + to_time + ":00", date_switch);
            }
        });
        dialog.show(dialogContext.getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Locked until the status callback decides, so a resumed screen cannot submit on stale
        // state.
        buttonDisable();
        pcLeavePresenter.checkStatus();
        txtStatus.setText("");
        txtStatus.setVisibility(View.GONE);

        // The pickers live in the activity's framework fragment manager under the tags used by
        // selectDate and selectTime, so a picker left open across recreation is found here and its
        // listener is pointed at this instance.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog tpd = (TimePickerDialog) getActivity().getFragmentManager().findFragmentByTag("TimepickerDialog");

        if (dpd != null) dpd.setOnDateSetListener(this);
        if (tpd != null) tpd.setOnTimeSetListener(this);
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
    public void showToastError(String msg) {
        // Re-enables submit after clickOK disabled it, so the user can try again.
        btnSubmit.setEnabled(true);
        // Null or empty messages fall back to a fixed text.
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showImageError() {
        Toast.makeText(context, "กรุณาถ่ายรูปก่อนคะ !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendComplete() {
        // Sets PcMainActivity's static index to 3 before the history screen replaces this one in
        // R.id.frame.
        PcMainActivity.navItemIndex = 3;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new PcHistoryFragment());
        transaction.commit();

        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    /**
     * Greys submit and locks both submit and the spinner; the submit handler also checks the
     * spinner's state.
     */
    private void buttonDisable() {
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        leaveType.setEnabled(false);
    }

    /**
     * Green submit with both controls unlocked; every path that opens the form goes through here.
     */
    private void buttonEnable(String per_vacation) {
        btnSubmit.setBackgroundColor(Color.parseColor("#02b476"));
        btnSubmit.setEnabled(true);
        leaveType.setEnabled(true);
    }

    /**
     * Decides from the presenter's map whether the form opens. If forget is not "N", the forget
     * dialog shows. If new_check_in or new_leave is "Y", the form opens with the remark. With
     * phase "Y", the form stays locked with an existing leave, a checked-in note or a timeout.
     * Otherwise the form is locked after a check-in without switch_to_leave, shows an existing
     * leave locked, and opens in every other case.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> data) {
        // Locked unless a branch below opens it, also when a refresh follows an open status.
        buttonDisable();
        txtStatus.setVisibility(View.VISIBLE);
        per_vacation = data.get("vacation");
        // per_vacation must be assigned before this call because the new adapter reads it.
        spinnerList();
        if (data.get("forget").equals("N")) {
            if (data.get("new_check_in").equals("Y") || data.get("new_leave").equals("Y")) {
                txtStatus.setText("กรุณาเช็คอินใหม่เนื่องจาก " + data.get("remark"));
                buttonEnable(data.get("vacation"));
            } else if (data.get("phase").equals("Y")) {
                if (data.get("status_leave").equals("Y")) {
                    actionLeave(data.get("action_id"));
                } else if (data.get("status_check_in").equals("Y")) {
                    txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                    txtStatus.setTextColor(Color.parseColor("#ff7621"));
                } else {
                    txtStatus.setText("Time Out.");
                    txtStatus.setTextColor(Color.parseColor("#FF8000"));
                }
            } else {
                if (data.get("status_check_in").equals("Y")) {
                    if (data.get("switch_to_leave").equals("Y")) {
                        // Checked in but allowed to switch to leave: with no leave recorded the
                        // form opens, otherwise the recorded leave is shown locked.
                        if (data.get("action_id") == null || data.get("action_id").isEmpty()) {
                            txtStatus.setText("");
                            buttonEnable(data.get("vacation"));
                        } else {
                            actionLeave(data.get("action_id"));
                        }
                    }
                    else {
                        txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                        txtStatus.setTextColor(Color.parseColor("#ff7621"));
                    }
                } else{
                    if (data.get("status_leave").equals("Y")) {
                        actionLeave(data.get("action_id"));
                    } else {
                        txtStatus.setText("");
                        buttonEnable(data.get("vacation"));
                    }
                }
            }
        } else {
            // The dialog is skipped while one is already open, but the status text below is set on
            // every call.
            if (!dialogConfirmForget) {
                showFogetCheckOutDialog(data.get("chk_id"));
            }

            txtStatus.setText(getResources().getString(R.string.txt_forget_confirm));
            txtStatus.setTextColor(Color.parseColor("#ff7621"));
        }
    }

    /**
     * After the forgotten checkout is confirmed, the status is queried again so the form can
     * reopen.
     */
    @Override
    public void cofirmForgetSuccess() {
        txtStatus.setVisibility(View.GONE);
        txtStatus.setText("");
        pcLeavePresenter.checkStatus();
        dialogConfirmForget = false;
    }

    void showFogetCheckOutDialog(final String chk_id) {
        // Set before show, so a status callback that arrives while the dialog is open does not
        // show a second one.
        dialogConfirmForget = true;
        ForgetCheckOutDilog dilog = new ForgetCheckOutDilog();
        dilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {
                dialogConfirmForget = false;
                // Confirmation sends the chk_id from the status map that opened this dialog.
                pcLeavePresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {
                dialogConfirmForget = false;
            }
        });
        dilog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Shows the recorded leave type with today's date, then selects its row; actionId must be a
     * decimal string or parseInt throws.
     */
    private void actionLeave(String actionId) {
        txtStatus.setText(Utils.strLeaveType(context, actionId) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
        txtStatus.setTextColor(Color.parseColor("#ff6600"));

        // spinner positions are shifted by one for action ids above 8
        if (Integer.parseInt(actionId) > 8) {
            // Id 10 selects position 9, while id 8 stays at position 8.
            leaveType.setSelection(Integer.parseInt(actionId) - 1);
        } else {
            leaveType.setSelection(Integer.parseInt(actionId));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the flag so a new view can show the forget dialog again.
        dialogConfirmForget = false;
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is zero-based, so index 2 becomes "03", and day 7 becomes "07".
        // Overwriting date also changes the fallback that selectDate uses.
        date = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);

        // With selectDate set to 0, neither end of the range changes.
        if (selectDate == 1) {
            fromDate = date;
        } else if (selectDate == 2) {
            toDate = date;
        }
        if (indexAction == 5) {
            if(date.equals(String.valueOf(Utils.getDateNow()))){
                Toast.makeText(context,"คุณไม่สามารถสลับวันหยุด เป็นวันเดียวกันกับวันปัจจุบันได้",Toast.LENGTH_LONG).show();
                btnSubmit.setEnabled(false);
            }else {
                btnSubmit.setEnabled(true);
            }
        } else {
            btnSubmit.setEnabled(true);
        }

        // Every picked date also becomes the switch date, whichever control opened the picker.
        date_switch = date;
        txtDateSwitch.setTextColor(Color.parseColor("#6f6b6b"));
        txtDateSwitch.setText(Utils.dateDisplay(context, date_switch, 1));

        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
    }


    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads to two digits, so hour 9 and minute 5 give "09:05"; seconds are dropped.
        String hr = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String min = minute < 10 ? "0" + minute : "" + minute;
        String time = hr + ":" + min;
        if (selectTime == 1) {
            from_time = time;
        } else if (selectTime == 2) {
            to_time = time;
        }

        txtFromTime.setText(from_time);
        txtToTime.setText(to_time);
    }

    @OnClick({R.id.txtFromTime, R.id.txtToTime, R.id.txtFromDate, R.id.txtToDate, R.id.txtDateSwitch})
    public void onClickDate(View v) {
        switch (v.getId()) {
            case R.id.txtFromDate:
                selectDate(fromDate);
                // The target flag is set after show() because the result arrives later through
                // onDateSet. The switch-date control clears it.
                selectDate = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;
                break;
            case R.id.txtFromTime:
                selectTime(from_time);
                selectTime = 1;
                break;
            case R.id.txtToTime:
                selectTime(to_time);
                selectTime = 2;
                break;
            case R.id.txtDateSwitch:
                // date_switch may be null; selectDate then opens on the last picked date.
                selectDate(date_switch);
                selectDate = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Expects year, month and day separated by dashes; the month is passed zero-based to match the
     * picker.
     */
    private void selectDate(String Date) {
        if (Date == null || Date.isEmpty()) {
            Date = date;
        }
        // From here on, the local array shadows the date field.
        String[] date = Date.split("-");
        String year = date[0];
        String month = date[1];
        String day = date[2];

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        // onResume searches for this tag to reattach the listener.
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void selectTime(String Time) {
        // Expects "HH:mm", as set by the defaults and by onTimeSet.
        String[] time = Time.split(":");
        String hr = time[0];
        String mn = time[1];
        // The last argument selects 24-hour mode, matching the padded HH:mm strings.
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                Integer.parseInt(hr),
                Integer.parseInt(mn),
                true
        );
        // Tag matches the lookup in onResume.
        tpd.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem reload;
        // Inflated through the activity's inflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
        reload = menu.findItem(R.id.action_refresh);
        reload.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                firstOpenSpinner = false;
                // checkStatus leads back to checkButtonEnable, which rebuilds the spinner;
                // returning true consumes the click.
                pcLeavePresenter.checkStatus();
                return true;
            }
        });
    }
}
