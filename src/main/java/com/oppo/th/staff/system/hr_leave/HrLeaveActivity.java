/*
 * Lets an employee fill in one leave request (start and end date and time, a remark and an
 * optional photo) and send it through HrLeavePresenter. Callers open it with newIntent, which
 * wraps a parameter map into the intent. onCreate unwraps that map and relies on its
 * "leave_type_name" and "id" entries. Tapping a field sets typeDate or typeTime and opens a
 * picker, whose onDateSet or onTimeSet callback writes the chosen value back into date_s, date_e,
 * time_s or time_e and its label. The photo path in files comes from onActivityResult, and
 * alert_submit reads all these fields when the user confirms; resultLeave then shows the returned
 * status and closes the screen.
 */
package com.oppo.th.staff.system.hr_leave;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.custom.DigitalClock;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.hr_leave.model.HrLeaveHistoryModel;
import com.oppo.th.staff.system.hr_leave.model.LeaveTypeModel;
import com.oppo.th.staff.system.hr_leave.model.StatusModel;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeaveMvp;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeavePresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class HrLeaveActivity extends AppCompatActivity implements HrLeaveMvp.HrLeaveView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Key under which newIntent stores the wrapped parameter map and onCreate reads it back, so
     * both sides must use this same constant.
     */
    private static final String KEYw_GET_PARAMS_LEAVE_TYPE = "get_leave_type_id";
    private static final int REQUEST_MAIN = 781;
    @BindView(R.id.digitalClock)
    DigitalClock digitalClock;
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.txtDateSwitch)
    TextView txtDateSwitch;
    @BindView(R.id.lyDateSwitch)
    LinearLayout lyDateSwitch;
    @BindView(R.id.txtStartDate)
    TextView txtStartDate;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtEndDate)
    TextView txtEndDate;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;
    @BindView(R.id.lyFromDate)
    LinearLayout lyFromDate;
    @BindView(R.id.editRemark)
    EditText editRemark;
    @BindView(R.id.btnChk)
    FancyButton btnChk;
    @BindView(R.id.img_take)
    ImageView imgTake;
    @BindView(R.id.txtTake)
    TextView txtTake;
    @BindView(R.id.linear_photo)
    LinearLayout linearPhoto;
    /**
     * Dates are kept as year-month-day text that selectDate splits on "-". The field date is the
     * fallback when the value being edited is null or empty.
     */
    private String date = Utils.today();
    private String date_s = Utils.today();
    private String date_e = Utils.today();

    /**
     * Times are kept as hour:minute:second text that selectTime splits on ":". The field time is
     * the fallback used the same way.
     */
    private String time_s = "9:00:00";
    private String time_e = "18:00:00";
    private String time = Utils.time_today();
    /**
     * A value of 0 sends the next picker result to the start field and any other value sends it to
     * the end field; onViewClicked sets these just before opening a picker.
     */
    private int typeDate = 0;
    private int typeTime = 0;
    private HrLeavePresenter hrLeavePresenter;
    private HashMap<String, String> params;
    private static final int PERMISSION_ALL = 193;
    private CustomCamera customCamera;
    /**
     * Absolute path of the last captured photo, or null until one is taken. It is saved across
     * recreation and passed to postLeave as is.
     */
    private String files;

    /**
     * Entry point for this screen. The map is wrapped with Parceler under
     * KEYw_GET_PARAMS_LEAVE_TYPE so onCreate can unwrap it; starting the activity another way
     * leaves params without the entries that onCreate and alert_submit read.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, HrLeaveActivity.class);
        intent.putExtra(KEYw_GET_PARAMS_LEAVE_TYPE, Parcels.wrap(params));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_leave);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        Intent intent = getIntent();
        params = Parcels.unwrap(intent.getParcelableExtra(KEYw_GET_PARAMS_LEAVE_TYPE));
        // String.valueOf turns a missing "leave_type_name" entry into the title text "null"
        // instead of failing.
        setTitle(String.valueOf(params.get("leave_type_name")));

        hrLeavePresenter = new HrLeavePresenter(this, this);
        // Restoring here replaces the field defaults with the values saved in onSaveInstanceState,
        // so the labels set below show the user's earlier picks after recreation. The photo
        // preview is reloaded only when a path was saved.
        if (savedInstanceState != null) {
            date_s = savedInstanceState.getString("date_s");
            date_e = savedInstanceState.getString("date_e");
            time_s = savedInstanceState.getString("time_s");
            time_e = savedInstanceState.getString("time_e");
            files = savedInstanceState.getString("files");
            if (files != null) imageView(files, imgTake);
        }
        txtStartDate.setText(String.valueOf(Utils.dateDisplay(this, date_s, 1)));
        txtEndDate.setText(String.valueOf(Utils.dateDisplay(this, date_e, 1)));
        txtStartTime.setText(time_s);
        txtEndTime.setText(time_e);
        // The camera helper is created here before permissions are asked for; the photo row uses
        // it when tapped.
        customCamera  = new CustomCamera(this);
        checkPermission();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("date_s", date_s);
        outState.putString("date_e", date_e);
        outState.putString("time_s", time_s);
        outState.putString("time_e", time_e);
        outState.putString("files", files);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow closes the screen, yet every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();

        }

        return true;


    }

    /**
     * Opens the date picker on the given year-month-day text, or on date when that text is null or
     * empty. The month is lowered by one because the picker counts months from 0: a month part of
     * 03 opens on picker month 2, and onDateSet adds the one back.
     */
    private void selectDate(String date) {
        String data[];
        String yy;
        String mm;
        String dd;
        String d = date != null && !date.isEmpty() ? date : this.date;
        data = d.split("-");
        yy = data[0];
        mm = data[1];
        dd = data[2];


        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(yy),
                Integer.parseInt(mm) - 1,
                Integer.parseInt(dd)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }


    /**
     * Opens a 24-hour time picker on the given hour:minute:second text, falling back to time when
     * it is null or empty. For "18:00:00" the picker starts at hour 18, minute 0; only hour and
     * minute reach the picker.
     */
    private void selectTime(String time_ht) {
        String data[];
        String h;
        String m;
        String s;

        String d = time_ht != null && !time_ht.isEmpty() ? time_ht : this.time;
        data = d.split(":");
        h = data[0];
        m = data[1];
        s = data[2];


        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                Integer.parseInt(h),
                Integer.parseInt(m),
                true
        );

        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        tpd.show(getFragmentManager(), "Timepickerdialog");

    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = "";
        if (typeDate == 0) {
            date = "" + year
                    + "-" + String.format("%02d", (monthOfYear + 1))
                    + "-" + String.format("%02d", (dayOfMonth));

            date_s = date;

            date_s = Utils.addDate(date_s, 0);

            txtStartDate.setText(String.valueOf(Utils.dateDisplay(this, date_s, 1)));

        } else {
            date = year
                    + "-" + String.format("%02d", (monthOfYear + 1))
                    + "-" + String.format("%02d", (dayOfMonth))
                    + "";

            date_e = date;
            date_e = Utils.addDate(date_e, 0);

            txtEndDate.setText(String.valueOf(Utils.dateDisplay(this, date_e, 1)));
        }

    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String time = "";
        if (typeTime == 0) {
            time = hourOfDay + ":" + String.format("%02d", minute) + ":00";
            time_s = time;
            txtStartTime.setText(time);
        } else {
            time = hourOfDay + ":" + String.format("%02d", minute) + ":00";
            time_e = time;
            txtEndTime.setText(time);
        }

    }

    @OnClick({R.id.txtStartDate, R.id.txtStartTime, R.id.txtEndDate, R.id.txtEndTime, R.id.btnChk,R.id.linear_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtStartDate:
                typeDate = 0;
                selectDate(date_s);
                break;
            case R.id.txtEndDate:
                typeDate = 1;
                selectDate(date_e);
                break;
            case R.id.txtStartTime:
                typeTime = 0;
                selectTime(time_s);
                break;
            case R.id.txtEndTime:
                typeTime = 1;
                selectTime(time_e);
                break;
            case R.id.btnChk:
                alert_submit();
                break;
            case R.id.linear_photo:
                customCamera.openCamera();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
            Bitmap myBitmap = BitmapFactory.decodeFile(customCamera.getImageFilePath());
            ///return file from writeBitmap
            files = Utils.writeBitmap(HrLeaveActivity.this, myBitmap).getAbsolutePath();
            imageView(files, imgTake);
        }
    }

    /**
     * Asks for confirmation in a custom dialog. Only the submit button sends the request; the
     * other button just closes the dialog.
     */
    private void alert_submit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_alert_submit, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        dialog.show();

        FancyButton btnSubmit = (FancyButton) dialogView.findViewById(R.id.btn_submit);
        FancyButton btnCons = (FancyButton) dialogView.findViewById(R.id.btn_Consider);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are read when submit is tapped, not when the dialog opens. The "id"
                // entry of params must hold an integer string or parseInt throws, and files is
                // still null if no photo was taken.
                hrLeavePresenter.postLeave(
                        Integer.parseInt(params.get("id")),
                        date_s,
                        date_e,
                        time_s,
                        time_e,
                        String.valueOf(editRemark.getText()),
                        files
                );

                dialog.dismiss();
            }
        });
        btnCons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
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
    public void showSuccess() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void resultLeaveType(List<LeaveTypeModel> leaveTypeModels) {

    }

    @Override
    public void resultLeave(StatusModel statusModel) {
        Toast.makeText(this, String.valueOf(statusModel.getStatus()), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void resultLeaveHistory(List<HrLeaveHistoryModel> leaveHistoryModels) {

    }


    /**
     * Shows the photo as a thumbnail sized to 768 by 1024 with both Glide caches turned off, so a
     * new photo written to the same path is not served from a cache. Tapping the thumbnail opens a
     * dialog with a zoomable PhotoView sized to the screen; each call replaces the thumbnail's
     * earlier click listener.
     */
    private void imageView(final String pathPhoto, final ImageView imageView) {


        Glide.with(this)
                .load(pathPhoto)
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(768, 1024)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)

                )
                .into(imageView);



        // The screen size is read once per call and captured for the preview dialog that a later
        // tap opens.
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        final int width = point.x;
        final int height = point.y;
        Log.e("Width", width + "");
        Log.e("height", height + "");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(HrLeaveActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_image, null);
                PhotoView photoView = (PhotoView) dialogView.findViewById(R.id.imageView);
                Glide.with(HrLeaveActivity.this)
                        .load(pathPhoto)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .error(R.mipmap.default_placeholder)
                                .override(width, height)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        ).into(photoView);
                builder.setView(dialogView);
                builder.create().show();

            }

        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_ALL:

                // Both permissions start out as denied, so one absent from the callback arrays
                // counts as denied, as an explicit non-granted result does.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);



                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for both permissions

                if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        ) {
                    // Permission Denied
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();

                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Requests camera and external storage access together under PERMISSION_ALL, but only when
     * Utils.hasPermissions reports they are not already held. The outcome arrives in
     * onRequestPermissionsResult.
     */
    private void checkPermission(){
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if(!Utils.hasPermissions(this, PERMISSIONS)){
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }
}
