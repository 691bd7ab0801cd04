/*
 * Builds and sends the PC manager's leave request through PcmCheckInPresenter. The form values
 * live in fromDate, toDate, dateSwitch, fromTime and toTime. onClickDate opens a time or date
 * picker for the tapped view and records that view in picking, so the shared picker callbacks know
 * which value to change; showDates then redraws all five. onClick checks the type and the date
 * range before calling sendLeave. showStatus locks or unlocks submit from today's leave status,
 * and sendComplete asks for that status again after each send.
 */
package com.oppo.th.staff.activity.check_in;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.mvp.pcm_check_in.PcmCheckInMvp;
import com.oppo.th.staff.mvp.pcm_check_in.PcmCheckInPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * The PC manager's leave request: a type (ids 1 to 14; a switched day off, 5, also names the day
 * worked instead), from and to with times. A leave already covering today locks the form.
 */
public class LeaveActivity extends AppCompatActivity implements PcmCheckInMvp.PcmCheckInView, DatePickerDialog.OnDateSetListener {

    /**
     * Intent key for the Parceler-wrapped LoginModel.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, LeaveActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    TextView txtDateDisplay;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtStatus;
    TextView txtFromDate;
    TextView txtToDate;
    LinearLayout lyFromDate;
    FancyButton btnSubmit;
    TextView txtDateSwitch;
    LinearLayout lyDateSwitch;
    TextView txtFromTime;
    TextView txtToTime;
    Spinner leaveType;

    private PcmCheckInPresenter presenter;
    private String fromDate = Utils.today();
    private String toDate = Utils.today();
    /**
     * Empty means no switched day has been picked. showDates then shows "-", and onClick rejects
     * type 5 while it stays empty.
     */
    private String dateSwitch = "";
    /**
     * Times are kept as HH:mm. onClick appends :00 to build full timestamps.
     */
    private String fromTime = "08:00";
    private String toTime = "17:00";
    /**
     * The view whose picker is open. The time and date callbacks read it to choose which value to
     * set.
     */
    private TextView picking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_leave);
        // Runs after setContentView and before any of the view fields above are touched.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("แจ้งลา/วันหยุด");
        LoginModel loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        txtDateDisplay.setText(Utils.dateDisplay(this, Utils.today(), 9));
        txtStaffCode.setText(loginModel.getStaff_code());
        txtStaffName.setText(loginModel.getStaff_name());

        // Position 0 is the placeholder, so positions 1 to 14 equal the leave type ids passed to
        // sendLeave.
        List<String> types = new ArrayList<>();
        types.add("- เลือกประเภทการลา -");
        for (int id = 1; id <= 14; id++) {
            types.add(Utils.strLeaveType(this, String.valueOf(id)));
        }
        leaveType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
        leaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 5 is type 5, the switched day off, which also needs the day worked
                // instead.
                lyDateSwitch.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Shows the defaults: today for both dates, 08:00 to 17:00, and no switched day.
        showDates();

        presenter = new PcmCheckInPresenter(this, this);
        // Asks whether a leave already covers today. showStatus locks submit if so.
        presenter.checkLeaveStatus();
    }

    private void showDates() {
        txtFromDate.setText(Utils.dateDisplay(this, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(this, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
        txtDateSwitch.setText(dateSwitch.isEmpty() ? "-" : Utils.dateDisplay(this, dateSwitch, 1));
    }

    public void onClickDate(View view) {
        picking = (TextView) view;
        // Time views open a 24-hour picker seeded from the current value: 08:00 opens at hour 8,
        // minute 0.
        if (view == txtFromTime || view == txtToTime) {
            String[] hm = (view == txtFromTime ? fromTime : toTime).split(":");
            new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker picker, int hour, int minute) {
                    String time = String.format("%02d:%02d", hour, minute);
                    // picking still names the tapped view when the time is set.
                    if (picking == txtFromTime) fromTime = time; else toTime = time;
                    showDates();
                }
            }, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true).show();
            return;
        }
        // Seeds the date picker. The To view uses toDate, the switch view uses dateSwitch once it
        // is set, and every other case, including an empty dateSwitch, falls back to fromDate.
        String[] ymd = (view == txtToDate ? toDate : view == txtDateSwitch && !dateSwitch.isEmpty() ? dateSwitch : fromDate).split("-");
        // The picker's month is 0-based, so 1 is subtracted from the stored month.
        DatePickerDialog dialog = DatePickerDialog.newInstance(this, Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.setVersion(DatePickerDialog.Version.VERSION_1);
        dialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        // Any view other than the from or to date is taken as the switched day.
        if (picking == txtFromDate) {
            fromDate = date;
        } else if (picking == txtToDate) {
            toDate = date;
        } else {
            dateSwitch = date;
        }
        showDates();
    }

    public void onClick(View view) {
        int position = leaveType.getSelectedItemPosition();
        // Full timestamps: a date with fromTime 08:00 becomes "<date> 08:00:00".
        String from = fromDate + " " + fromTime + ":00";
        String to = toDate + " " + toTime + ":00";
        // The placeholder position means no type was chosen, so nothing is sent.
        if (position == 0) {
            Toast.makeText(this, "- เลือกประเภทการลา -", Toast.LENGTH_SHORT).show();
        } else if (!Utils.isCheckDateFromTo(from, to) || (position == 5 && dateSwitch.isEmpty())) {
            showToastError("กรุณาตรวจสอบวันที่");
        } else {
            // The spinner position goes out as the type id. The switched day is sent only for type
            // 5 and is empty otherwise.
            presenter.sendLeave(String.valueOf(position), from, to, position == 5 ? dateSwitch : "");
        }
    }

    @Override
    public void showStatus(PcCheckInModel model) {
        // Only the exact "Y" counts as being on leave today.
        boolean onLeave = "Y".equals(model.getStatus_leave());
        txtStatus.setText(onLeave ? Utils.strLeaveType(this, model.getAction_id()) : "");
        // Submit is disabled while a leave covers today and enabled again otherwise.
        btnSubmit.setEnabled(!onLeave);
    }

    @Override
    public void sendComplete() {
        Toast.makeText(this, "ส่งข้อมูลเรียบร้อย", Toast.LENGTH_SHORT).show();
        // Re-checks the status so a leave just sent can lock the form.
        presenter.checkLeaveStatus();
    }

    @Override
    public void showToastError(String message) {
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
    }

    @Override
    public void setupHistory(List<PcHistoryModel> list) {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the form without sending.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
