/*
 * Shows one overtime record for editing and sends the changes back. On create, the activity reads
 * an id from its intent and asks the presenter for the record, which comes back through
 * dataOtDetail. dataOtDetail stores the raw start and end dates, times, photo URLs and remark in
 * fields, then fills the views. Tapping a date or time opens a picker, and onDateSet or onTimeSet
 * writes the result to the start or end field named by selectDate or selectTime. New photos arrive
 * through onActivityResult, and the confirm dialog passes every field to sendUpdateData.
 */
package com.oppo.th.staff.activity.ot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.SelectImageDialog;
import com.oppo.th.staff.models.OtDetailModel;
import com.oppo.th.staff.mvp.check_in_ot.CheckInOtMvp;
import com.oppo.th.staff.mvp.check_in_ot.CheckInOtPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;

import org.parceler.Parcels;

public class OtFormActivity extends AppCompatActivity implements
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, CheckInOtMvp.CheckInOtView {

    // Bound in OtFormActivity_ViewBinding
    TextView txtFromDate;
    TextView txtFromTime;
    ImageView imgFrom;
    TextView txtToDate;
    TextView txtToTime;
    ImageView imgTo;
    EditText edtRemark;

    /**
     * Raw values behind the views. Date pickers split these dates on '-' as year, month and day,
     * and time pickers split the times on ':'. showConfirmAction joins them into the submitted
     * timestamps.
     */
    private String fromDate;
    private String fromTime;
    private String toDate;
    private String toTime;
    private String filePic;
    private String filePicCheckOut;
    private String remark;
    private String staffId;
    /**
     * Last date chosen in a date picker, starting at today; selectDate uses it when the field
     * being edited is empty.
     */
    private String date = Utils.today();
    private String id;
    /**
     * Which field the next picker result goes to: 1 means start and 2 means end. Any other value
     * leaves both fields unchanged.
     */
    private int selectTime;
    private int selectDate;
    private CheckInOtMvp.CheckInOtPresenter checkInOtPresenter;
    private CustomCamera customCamera;
    /**
     * Mark which image slot the next camera or gallery result fills; onActivityResult clears both
     * afterwards.
     */
    private boolean isImgFrom = false;
    private boolean isImgTo = false;
    /**
     * Local file paths of newly taken photos. They stay empty when no new photo was picked, and
     * they are sent as they are.
     */
    private String pathImgFrom = "";
    private String pathImgTo = "";
    /**
     * Extra key shared by newIntent and initObj, which wrap and unwrap the id through Parcels;
     * changing the key on one side alone makes the lookup miss.
     */
    private static String KEY_GET_ID = "get_id";

    public static void newIntent(Context context, String id) {
        Intent intent = new Intent(context, OtFormActivity.class);
        intent.putExtra(KEY_GET_ID, Parcels.wrap(id));
        context.startActivity(intent);
    }

    public OtFormActivity() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the activity is recreated, the fragment manager restores pickers shown earlier,
        // but they still point at the old listener. Looking them up by the tags used in selectDate
        // and selectTime and setting the listener again routes their results to this instance.
        DatePickerDialog datePickerDialog = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog timePickerDialog = (TimePickerDialog) getFragmentManager().findFragmentByTag("TimepickerDialog");
        if (datePickerDialog != null) datePickerDialog.setOnDateSetListener(this);
        if (timePickerDialog != null) timePickerDialog.setOnTimeSetListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ot_form);
        // Binding must follow setContentView so the views it looks up exist.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("ข้อมูลการทำงานล่วงเวลา OT");

        // initObj must run first, because initView needs the presenter and the id that initObj
        // sets.
        initObj();
        initView();
    }

    private void initObj() {
        checkInOtPresenter = new CheckInOtPresenter(this, this);
        customCamera = new CustomCamera(OtFormActivity.this, 360, 480, 60);
        id = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID));
    }

    private void initView() {
        checkInOtPresenter.getOtDetail(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the form without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> status) {

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(OtFormActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void checkOutComplete() {
        finish();
    }

    @Override
    public void dataOtDetail(OtDetailModel data) {
        // The fields keep the form returned by mode 0 because the pickers and the submit step read
        // them. The text views get a second pass through mode 1.
        fromDate = Utils.dateDisplay(this, data.getCheckIn(), 0);
        toDate = Utils.dateDisplay(this, data.getCheckOut(), 0);
        fromTime = Utils.timeDisplay(data.getCheckIn(), 1);
        toTime = Utils.timeDisplay(data.getCheckOut(), 1);
        filePic = data.getFilepic();
        filePicCheckOut = data.getFilepicChkout();
        remark = data.getWorkPerformance();

        txtFromDate.setText(Utils.dateDisplay(this, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(this, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
        edtRemark.setText(remark);
        staffId  = String.valueOf(data.getStaffId());

        // Memory and disk caching are both off, so each load fetches the current picture; a failed
        // load shows the nopic drawable.
        Glide.with(OtFormActivity.this).load(filePic)
                .apply(new RequestOptions().error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imgFrom);


        Glide.with(OtFormActivity.this).load(filePicCheckOut)
                .apply(new RequestOptions().error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imgTo);

    }

    /**
     * Setting the flags after the dialog is shown still works, because results only arrive through
     * later callbacks. For example, tapping txtToDate opens a picker on toDate and sets selectDate
     * to 2, so onDateSet writes toDate.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnImgFrom:
                showActionPhoto();
                isImgFrom = true;
                isImgTo = false;
                break;
            case R.id.btnImgTo:
                showActionPhoto();
                isImgFrom = false;
                isImgTo = true;
                break;
            case R.id.btnCheckOut:
                showConfirmAction();
                break;
            case R.id.txtFromDate:
                selectDate(fromDate);
                selectDate = 1;
                break;
            case R.id.txtFromTime:
                selectTime(fromTime);
                selectTime = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;
                break;
            case R.id.txtToTime:
                selectTime(toTime);
                selectTime = 2;
                break;
            default:
                break;
        }
    }

    private void selectDate(String fromDate) {
        // An empty field falls back to the last picked date, or today. Month is reduced by one because the
        // picker counts months from 0.
        String[] getDate = fromDate == null || fromDate.isEmpty() ? date.split("-") : fromDate.split("-");
        // Index 0 is taken as the year, so the string needs three '-' separated numeric parts or
        // parsing throws.
        String year = getDate[0];
        String month = getDate[1];
        String day = getDate[2];

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                Integer.parseInt(year),
                Integer.parseInt(month)-1,
                Integer.parseInt(day));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    private void selectTime(String fromTime) {
        // Falls back to the current time when the value is null or has no ':'. Only the first two
        // parts are read, so a seconds part is ignored, and the final true opens the picker in
        // 24-hour mode.
        String[] getTime = fromTime == null || !fromTime.contains(":") ? Utils.time_today().split(":") : fromTime.split(":");
        String hr = getTime[0];
        String min = getTime[1];
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
                Integer.parseInt(hr),
                Integer.parseInt(min),
                true);
        timePickerDialog.show(getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Adds back the month taken off in selectDate and pads month and day to two digits, so
        // monthOfYear 2 and dayOfMonth 7 give the suffix -03-07. Keeping the result in date makes
        // it the fallback for the next empty field.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);

        if (selectDate == 1) { //fromDate
            fromDate = date;
        } else if (selectDate == 2) { //toDate
            toDate = date;
        }

        txtFromDate.setText(Utils.dateDisplay(this, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(this, toDate, 1));
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads each part to two digits, so hourOfDay 9 and minute 5 give 09:05; the seconds
        // argument is not used.
        String hr = (hourOfDay < 10)? "0"+hourOfDay : ""+hourOfDay ;
        String mn = (minute < 10)? "0"+minute : ""+minute ;
        String time = hr+":"+mn;

        if (selectTime == 1) { //fromTime
            fromTime = time;
        } else if (selectTime == 2) { //toTime
            toTime = time;
        }

        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    void showActionPhoto() {
        SelectImageDialog selectImageDialog = SelectImageDialog.newInstance();
        selectImageDialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                customCamera.openCamera();
            }

            @Override
            public void selectPhoto() {
                customCamera.chooseImage();
            }
        });
        selectImageDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current picture and path untouched.
        if (resultCode == RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
            // resultPhoto must run first so that getImageFilePath points at the new image. The
            // bitmap is then written out through Utils.writeBitmap, and that file's absolute path
            // is what gets submitted later.
            Bitmap b = BitmapFactory.decodeFile(customCamera.getImageFilePath());
            if (isImgFrom) {
                pathImgFrom = Utils.writeBitmap(this, b).getAbsolutePath();
                Glide.with(this).load(pathImgFrom)
                        .apply(new RequestOptions().error(R.drawable.nopic)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                        .into(imgFrom);
            }else if (isImgTo) {
                pathImgTo = Utils.writeBitmap(this, b).getAbsolutePath();
                Glide.with(this).load(pathImgTo)
                        .apply(new RequestOptions().error(R.drawable.nopic)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                        .into(imgTo);
            }
        }
        // Flags are cleared whatever the result, so a later, unrelated activity result cannot land
        // in a slot.
        isImgFrom = false;
        isImgTo = false;
    }

    void showConfirmAction() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),"ต้องการอัพเดตข้อมูลหรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Each timestamp is the date, a space, the time and ':00', so a fromTime of 09:05
                // is sent as 09:05:00 after the date. The remark is read from the field at click
                // time, not from the loaded value.
                checkInOtPresenter.sendUpdateData(staffId, id, fromDate+" "+fromTime+":00", toDate+" "+toTime+":00", pathImgFrom,pathImgTo,edtRemark.getText().toString());
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }
}
