/*
 * Lets a staff member pick a leave type from three radio groups, set a date and time range or a
 * switch date, and send the request through ServiceLeavePresenter. On every resume the presenter
 * is asked for the current status, and its answer comes back through checkButtonEnable. That
 * method either enables the radios and submit button or shows the leave already on record.
 * Clicking a radio stores an action id in indexAction and resets the form. Clicking a date or time
 * label records which field the next picker result belongs to, so onDateSet and onTimeSet know
 * what to update. Submit checks the range and opens a remark dialog whose OK sends the data; the
 * presenter then reports back through showDialog, dismissDialog, showToastError, showImageError or
 * sendComplete.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.DigitalClock;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.oppo.th.staff.mvp.service_send_leave.ServiceLeaveMvp;
import com.oppo.th.staff.mvp.service_send_leave.ServiceLeavePresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The fragment is its own listener for both picker dialogs and the view side of the presenter
 * contract, so picker results and presenter callbacks all land on the same instance.
 */
public class ServiceLeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ServiceLeaveMvp.ServiceLeaveView {

    //    Date Picker
    @BindView(R.id.digital_clock)
    DigitalClock digitalClock;
    /**
     * Shown for every leave type except switch-off-date; lyDateSwitch is shown only for
     * switch-off-date, and onClick toggles the two together.
     */
    @BindView(R.id.ly_from_date)
    LinearLayout lyFromDate;
    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtToDate)
    TextView txtToDate;
    @BindView(R.id.txtFromTime)
    TextView txtFromTime;
    @BindView(R.id.txtToTime)
    TextView txtToTime;
    @BindView(R.id.ly_date_switch)
    LinearLayout lyDateSwitch;
    @BindView(R.id.txtDateSwitch)
    TextView txtDateSwitch;
    //    Action Id
    private int indexAction = 0;
    @BindView(R.id.radio_sick_leave)
    RadioButton radioSickLeave;
    @BindView(R.id.radio_vacation_leave)
    RadioButton radioVacationLeave;
    @BindView(R.id.radio_off_date)
    RadioButton radioOffDate;
    @BindView(R.id.radio_switch_off_date)
    RadioButton radioSwitchOffDate;
    @BindView(R.id.radio_personal_leave)
    RadioButton radioPersonalLeave;
    @BindView(R.id.radio_ordination_leave)
    RadioButton radioOrdinationLeave;
    @BindView(R.id.radio_maternity_leave)
    RadioButton radioMaternityLeave;
    @BindView(R.id.radio_other)
    RadioButton radioOther;
    @BindView(R.id.radio_wait_assign_shop)
    RadioButton radioWaitAssignShop;
    /**
     * The three groups act as one choice: each radio case in onClick clears the two groups other
     * than the one holding the clicked radio, so only one radio stays checked.
     */
    @BindView(R.id.groupLeft)
    RadioGroup groupLeft;
    @BindView(R.id.groupRight)
    RadioGroup groupRight;
    @BindView(R.id.groupBottom)
    RadioGroup groupBottom;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    /**
     * Passed to ConfirmLeaveRemarkDialog.newInstance as its remark argument; the remark the dialog
     * returns arrives separately as a clickOK parameter.
     */
    private String remark = null;
    //    Class - Object
    private Context context;
    private ServiceLeaveMvp.ServiceLeavePresenter serviceLeavePresenter;
    private UserHelper userHelper;

    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;

    /**
     * Bound in onCreateView and released in onDestroyView, so the bound views are valid only
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * 1 marks the from field and 2 the to field for the next picker result; a date picked with
     * selectDate 0 is the switch date.
     */
    private int selectDate, selectTime;
    /**
     * fromTime and toTime are always "HH:mm", as selectTime expects. date holds the last picked
     * value and is selectDate's fallback, so it must split on "-" into year, month and day.
     * dateSwitch stays null until a switch date is picked.
     */
    private String date = Utils.today(), fromDate = Utils.today(), toDate = Utils.today(), fromTime = "09:00", toTime = "18:00", dateSwitch = null;

    public ServiceLeaveFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before onCreateView runs, because initObj hands this context to the presenter
        // and UserHelper.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_leave, container, false);
        // Binding has to come first, since initView writes to the bound views.
        unbinder = ButterKnife.bind(this, view);

        // initObj must run before initView, which reads the staff code and name from userHelper.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        serviceLeavePresenter = new ServiceLeavePresenter(context, this);
        userHelper = new UserHelper(context);
    }

    private void initView() {

        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));

        txtStaffCode.setText(getResources().getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());

        // Every control starts disabled; only a checkButtonEnable path that calls buttonEnable
        // turns them on after the status check.
        buttonDisable();

        // Both labels show date, which is still today at this point.
        txtFromDate.setText(Utils.dateDisplay(context, date, 1));
        txtToDate.setText(Utils.dateDisplay(context, date, 1));

        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    @OnClick({R.id.btnSubmit, R.id.radio_vacation_leave, R.id.radio_sick_leave, R.id.radio_personal_leave,
            R.id.radio_wait_assign_shop, R.id.radio_switch_off_date, R.id.radio_ordination_leave,
            R.id.radio_maternity_leave, R.id.radio_other})
    public void onClick(View v) {
        // Built on every click but used only by the btnSubmit case; with fromTime "09:00", the
        // time part becomes "09:00:00".
        String dateTimeFrom = fromDate + " " + fromTime + ":00";
        String dateTimeTo = toDate + " " + toTime + ":00";
        switch (v.getId()) {
            // Each radio case sets the action id later read by submit, then calls setDateLeave, so
            // switching type discards any dates or times already picked.
            case R.id.radio_vacation_leave:
                indexAction = 1;
                groupRight.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_sick_leave:
                indexAction = 2;
                groupRight.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_personal_leave:
                indexAction = 3;
                groupRight.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_wait_assign_shop:
                indexAction = 15;
                groupRight.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            // Switch-off-date hides the range row and shows the switch label. setDateLeave nulls
            // dateSwitch, so a new switch date must be picked before submit accepts it.
            case R.id.radio_switch_off_date:
                indexAction = 8;
                groupLeft.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.VISIBLE);
                setDateLeave();
                break;
            case R.id.radio_ordination_leave:
                indexAction = 5;
                groupLeft.clearCheck();
                groupRight.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_maternity_leave:
                indexAction = 4;
                groupLeft.clearCheck();
                groupRight.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_other:
                indexAction = 6;
                groupLeft.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.btnSubmit:
                // When Utils.isCheckDateFromTo rejects the range, an error dialog is shown and no
                // remark dialog opens.
                if (Utils.isCheckDateFromTo(dateTimeFrom, dateTimeTo)) {
                    submit();
                } else
                    SwAlertDialog.SwError(context, getString(R.string.system_notification), "กรุณาตรวจสอบวันเวลา ที่เลือกใหม่คะ");
                break;
        }
    }

    /**
     * Restores the defaults: today for both dates, 09:00 to 18:00, no switch date, and the prompt
     * text on the switch label.
     */
    private void setDateLeave() {
        fromDate = Utils.today();
        toDate = Utils.today();
        fromTime = "09:00";
        toTime = "18:00";
        dateSwitch = null;
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
        txtDateSwitch.setText("สลับวันหยุดกับวันที่");
    }

    /**
     * Maps indexAction to a label string and passes the same number on as the action id; 0,
     * meaning no type chosen yet, reaches the default toast.
     */
    private void submit() {
        switch (indexAction) {
            case 1:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_vacation_leave), 1);
                break;
            case 2:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sick_leave), 2);
                break;
            case 3:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_personal_leave), 3);
                break;
            case 4:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_maternity_leave), 4);
                break;
            case 5:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_ordination_leave), 5);
                break;
            case 6:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_other_leave), 6);
                break;
            case 8:
                // Switch-off-date needs a picked date; without one, the label turns red and no
                // dialog opens until onDateSet supplies a date.
                if (dateSwitch != null && !dateSwitch.isEmpty())
                    showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_switch_day_off), 8);
                else
                    txtDateSwitch.setTextColor(Color.parseColor("#ff0000"));
                break;
            case 15:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_wait_assign_shop), 15);
                break;
            default:
                Toast.makeText(context, "กรุณาเลือกประเภทการลา !!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * actionId is captured by the listener, but fromDate, fromTime, toDate, toTime and dateSwitch
     * are read when OK is clicked, so later field changes are what get sent.
     */
    void showConfirmLeaveRemarkDialog(String name, final int actionId) {
        ConfirmLeaveRemarkDialog confirmLeaveRemarkDialog = ConfirmLeaveRemarkDialog.newInstance(name, remark, actionId);
        confirmLeaveRemarkDialog.setComfirmLisenter(new ConfirmLeaveRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String base64) {
                // For every type except switch-off-date, dateSwitch is null here, because
                // setDateLeave cleared it when the type was chosen.
                serviceLeavePresenter.sendData(String.valueOf(actionId), remark, base64,
                        fromDate + " " + fromTime + ":00",
                        toDate + " " + toTime + ":00",
                        dateSwitch);
                // Blocks a second send while the request runs; showToastError and buttonEnable are
                // the only calls here that turn it back on.
                btnSubmit.setEnabled(false);
            }
        });
        confirmLeaveRemarkDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment refreshes the enabled state and the
        // status text through checkButtonEnable.
        serviceLeavePresenter.checkStatus();
        // Cleared so old status text does not stay visible while the new check runs.
        txtStatus.setText("");
        // Picker dialogs that outlived a recreated fragment are found by the same tags used in
        // selectDate and selectTime, and their listeners are pointed at this instance so results
        // still arrive.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog tpd = (TimePickerDialog) getActivity().getFragmentManager().findFragmentByTag("TimepickerDialog");

        if (dpd != null)
            dpd.setOnDateSetListener(this);
        if (tpd != null)
            tpd.setOnTimeSetListener(this);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's months count from zero, hence the +1; monthOfYear 2 and dayOfMonth 7 give
        // "-03-07". This format is what selectDate splits later.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        // selectDate was set by onClickDate after the picker was shown, which works because this
        // callback arrives only after the user confirms.
        if (selectDate == 1)
            fromDate = date;
        else if (selectDate == 2)
            toDate = date;
        else {
            // A date picked from the switch label is the switch date; the label colour goes back
            // to grey after submit() turned it red.
            dateSwitch = date;
            txtDateSwitch.setTextColor(Color.parseColor("#6f6b6b"));
            txtDateSwitch.setText(Utils.dateDisplay(context, dateSwitch, 1));
        }
        // Both range labels are redrawn whichever field changed, including when only the switch
        // date was picked.
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
    }

    @OnClick({R.id.txtFromDate, R.id.txtToDate, R.id.txtFromTime, R.id.txtToTime, R.id.txtDateSwitch})
    public void onClickDate(View v) {
        // The target field is recorded just after the dialog is shown, which is still before any
        // result can come back.
        switch (v.getId()) {
            case R.id.txtFromDate:
                selectDate(fromDate);
                selectDate = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;
                break;
            case R.id.txtFromTime:
                selectTime(fromTime);
                selectTime = 1;
                break;
            case R.id.txtToTime:
                selectTime(toTime);
                selectTime = 2;
                break;
            case R.id.txtDateSwitch:
                // dateSwitch may still be null here; selectDate then opens the picker on the last
                // picked date.
                selectDate(dateSwitch);
                selectDate = 0;
                break;
        }
    }

    /**
     * A null or empty argument falls back to the last picked date. The month is reduced by one for
     * the picker, so "…-03-07" opens with month index 2 and day 7.
     */
    private void selectDate(String date) {
        if (date == null || date.isEmpty())
            date = this.date;

        String[] split = date.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        // Fixes the picker to the library's version 1 look.
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Expects "HH:mm"; "09:00" opens the 24-hour picker at hour 9, minute 0.
     */
    private void selectTime(String time) {
        String[] split = time.split(":");
        String hour = split[0];
        String minute = split[1];
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, Integer.parseInt(hour), Integer.parseInt(minute), true);
        tpd.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound views must not be touched after this.
        unbinder.unbind();
    }


    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);

    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * The presenter's failure path re-enables the submit button that clickOK disabled, so the user
     * can try again.
     */
    @Override
    public void showToastError() {
        btnSubmit.setEnabled(true);
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showImageError() {
        Toast.makeText(context, "กรุณาถ่ายรูปก่อนคะ !!", Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful send swaps the container R.id.frame to ServiceHistoryFragment, which ends this
     * form.
     */
    @Override
    public void sendComplete() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new ServiceHistoryFragment());
        transaction.commit();
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    /**
     * Greys out the submit button and disables the radios. radioWaitAssignShop is not touched here
     * or in buttonEnable.
     */
    private void buttonDisable() {
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        radioSickLeave.setEnabled(false);
        radioPersonalLeave.setEnabled(false);
        radioVacationLeave.setEnabled(false);
        radioOffDate.setEnabled(false);
        radioSwitchOffDate.setEnabled(false);
        radioOrdinationLeave.setEnabled(false);
        radioMaternityLeave.setEnabled(false);
        radioOther.setEnabled(false);
    }

    /**
     * vacation must be non-null. The vacation radio is enabled only for "Y"; the other radios and
     * the submit button are enabled regardless.
     */
    private void buttonEnable(String vacation) {
        btnSubmit.setBackgroundColor(Color.parseColor("#02b476"));
        btnSubmit.setEnabled(true);
        radioSickLeave.setEnabled(true);
        radioPersonalLeave.setEnabled(true);
        radioOffDate.setEnabled(true);
        radioSwitchOffDate.setEnabled(true);
        radioOrdinationLeave.setEnabled(true);
        radioMaternityLeave.setEnabled(true);

        if (vacation.equals("Y"))
            radioVacationLeave.setEnabled(true);
        else
            radioVacationLeave.setEnabled(false);

        radioOther.setEnabled(true);
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> res) {
        // Every key read on the branch taken must be present, because each value is compared with
        // equals. A new check-in or new leave flag overrides everything else and enables the form,
        // with the server's remark shown.
        if (res.get("new_check_in").equals("Y") || res.get("new_leave").equals("Y")) {
            txtStatus.setText("กรุณาเช็คอินใหม่เนื่องจาก " + res.get("remark"));
            buttonEnable(res.get("vacation"));
            return;
        }
        // When phase is "Y", the form stays disabled: an existing leave is displayed, or the text
        // says the staff member has already checked in, or it shows "Time Out.".
        if (res.get("phase").equals("Y")) {
            if (res.get("status_leave").equals("Y")) {
                actionLeave(res.get("action_id"));
            } else if (res.get("status_check_in").equals("Y")) {
                txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                txtStatus.setTextColor(Color.parseColor("#ff7621"));
            } else {
                txtStatus.setText("Time Out.");
                txtStatus.setTextColor(Color.parseColor("#FF8000"));
            }
        } else {
            // When phase is not "Y" and the staff member has checked in, the form is enabled only
            // if switch_to_leave is "Y" and no action id is on record yet.
            if (res.get("status_check_in").equals("Y")) {
                if (res.get("switch_to_leave").equals("Y")) {

                    if (res.get("action_id") == null || res.get("action_id").isEmpty()) {
                        txtStatus.setText("");
                        buttonEnable(res.get("vacation"));
                    } else
                        actionLeave(res.get("action_id"));

                } else {
                    txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                    txtStatus.setTextColor(Color.parseColor("#ff7621"));
                }
            } else {
                // When phase is not "Y" and the staff member has not checked in, a recorded leave
                // is displayed; otherwise the form is enabled.
                if (res.get("status_leave").equals("Y"))
                    actionLeave(res.get("action_id"));
                else {
                    txtStatus.setText("");
                    buttonEnable(res.get("vacation"));
                }
            }
        }
    }

    /**
     * Shows the recorded type with today's date in orange and checks the matching radio.
     * setChecked does not fire onClick, so indexAction and the form fields stay unchanged. Ids
     * with no case, such as "15", change nothing.
     */
    private void actionLeave(String actionId) {
        switch (actionId) {
            case "1":
                txtStatus.setText(getResources().getString(R.string.txt_vacation_leave) + " : " +
                        Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioVacationLeave.setChecked(true);
                break;
            case "2":
                txtStatus.setText(getResources().getString(R.string.txt_sick_leave) + " : " +
                        Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioSickLeave.setChecked(true);
                break;
            case "3":
                txtStatus.setText(getResources().getString(R.string.txt_personal_leave) + " : " +
                        Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioPersonalLeave.setChecked(true);
                break;
            case "4":
                txtStatus.setText(getResources().getString(R.string.txt_maternity_leave) + " : " +
                        Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioMaternityLeave.setChecked(true);
                break;
            case "5":
                txtStatus.setText(getResources().getString(R.string.txt_ordination_leave) + " : " +
                        Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioOrdinationLeave.setChecked(true);
                break;
            case "6":
                txtStatus.setText(getResources().getString(R.string.txt_other_leave) + " : " +
                        Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioOther.setChecked(true);
                break;
            case "8":
                txtStatus.setText(getResources().getString(R.string.txt_switch_day_off) + " : " +
                        Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioSwitchOffDate.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads both parts to two digits, so hour 9 and minute 5 give "09:05"; seconds are dropped.
        String time = (hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay) + ":" + (minute < 10 ? "0" + minute : "" + minute);
        // selectTime starts at 0, so a result arriving before any time label was clicked leaves
        // both times unchanged.
        if (selectTime == 1)
            fromTime = time;
        else if (selectTime == 2)
            toTime = time;

        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }
}
