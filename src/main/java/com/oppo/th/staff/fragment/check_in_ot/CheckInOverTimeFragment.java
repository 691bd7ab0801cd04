/*
 * Lets a user choose a start and end date and time, attach a photo for each end, type a remark,
 * and send it all through CheckInOtPresenter after a confirm dialog. Clicks arrive in onClick. It
 * opens a date, time, image or confirm dialog and records which slot the answer belongs to in
 * selectDate, selectTime or the isImg flags. onDateSet, onTimeSet and onActivityResult then write
 * that slot's field and refresh the views. onResume reattaches open pickers and reloads both
 * photos. checkOutComplete resets every field and rebuilds the view.
 */
package com.oppo.th.staff.fragment.check_in_ot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesCheckInHistoryActivity;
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

import mehdi.sakout.fancybuttons.FancyButton;

public class CheckInOverTimeFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, CheckInOtMvp.CheckInOtView {

    // Bound by CheckInOverTimeFragment_ViewBinding
    TextView txtFromDate;
    TextView txtFromTime;
    TextView txtToDate;
    TextView txtToTime;
    FancyButton btnSubmit;
    ImageView imgFrom;
    ImageView imgTo;
    EditText edtRemark;

    private Unbinder unbinder;
    /**
     * Last date picked in either picker, in yyyy-MM-dd form. It is the fallback when selectDate
     * gets no date.
     */
    private String date = Utils.today();
    /**
     * Taken from getActivity in onCreate, which runs before onCreateView, so initObj can hand it
     * to the presenter and camera.
     */
    private Context context;
    private CheckInOtPresenter checkInOtPresenter;
    private CustomCamera customCamera;
    /**
     * Held as yyyy-MM-dd, starting at today; selectDate splits these on "-" to open the picker.
     */
    private String fromDate = Utils.today();
    private String toDate = Utils.today();
    /**
     * Held as 24-hour "HH:mm"; selectTime splits on ":" and the submit path appends ":00".
     */
    private String fromTime = "00:00";
    private String toTime = "00:00";
    /**
     * 1 sends the next picked date to fromDate, 2 to toDate; any other value, such as the initial
     * 0, only updates date.
     */
    private int selectDate;
    /**
     * 1 sends the next picked time to fromTime, 2 to toTime; with 0 neither changes.
     */
    private int selectTime;
    /**
     * Mark which photo slot the next activity result fills; at most one is set, and both are
     * cleared after every result.
     */
    private boolean isImgFrom = false;
    private boolean isImgTo = false;
    /**
     * Absolute paths of the written bitmaps, empty until a photo is taken or chosen; passed to
     * sendData as they are.
     */
    private String pathImgFrom = "";
    private String pathImgTo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_checkin_over_time, container, false);
        // Binding must come before initView, which writes into the bound text views; the unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu is never called and the history item does not appear.
        setHasOptionsMenu(true);

        initObj();
        initView();

        return view;
    }

    private void initObj() {
        // The presenter gets this fragment as its view, so its loading, result and
        // checkOutComplete callbacks come back here.
        checkInOtPresenter = new CheckInOtPresenter(context, this);
        customCamera = new CustomCamera(context, 360, 480, 60);
    }

    /**
     * Shows the current field values rather than fixed defaults, so the view rebuilt by
     * checkOutComplete shows the reset values.
     */
    private void initView() {
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker still open when the fragment is recreated is found by the tag it was shown with
        // and pointed at this instance, so a pick still reaches onDateSet or onTimeSet. These tags
        // must match the ones used in selectDate and selectTime.
        DatePickerDialog datePickerDialog = (DatePickerDialog) getActivity().getFragmentManager()
                .findFragmentByTag("Datepickerdialog");
        TimePickerDialog timePickerDialog = (TimePickerDialog) getActivity().getFragmentManager()
                .findFragmentByTag("TimepickerDialog");
        if (datePickerDialog != null) {
            datePickerDialog.setOnDateSetListener(this);
        }
        if (timePickerDialog != null) {
            timePickerDialog.setOnTimeSetListener(this);
        }

        // onResume runs after onActivityResult when the user returns from the camera or gallery,
        // so this is where a new photo first appears. Memory and disk caching are off so the file
        // is read again each time, and a path that fails to load shows nopic.
        Glide.with(this)
                .load(pathImgFrom)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgFrom);
        Glide.with(this)
                .load(pathImgTo)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgTo);
        Log.e("pathImgFrom",pathImgFrom);
        Log.e("pathImgTo",pathImgTo);

    }

    @Override
    public void checkButtonEnable(HashMap<String, String> hashMap) {

    }

    @Override
    public void dataOtDetail(OtDetailModel otDetailModel) {

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void checkOutComplete() {
        // Restores the same starting values as the field initializers. Detaching and reattaching
        // then runs onDestroyView and onCreateView again, which rebinds the views and lets
        // initView show these values.
        fromDate = Utils.today();
        toDate = Utils.today();
        fromTime = "00:00";
        toTime = "00:00";
        pathImgFrom = "";
        pathImgTo = "";

        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();

        SalesCheckInHistoryActivity.newIntent(context);
    }

    /**
     * Falls back to date when given null or empty input, and expects yyyy-MM-dd. The month is
     * lowered by one because the picker counts months from 0, so a month part of "03" opens the
     * picker at index 2.
     */
    private void selectDate(String formDate){
        if(formDate==null || formDate.isEmpty()){
            formDate = date;
        }
        String[] datepart = formDate.split("-");
        String year = datepart[0];
        String month = datepart[1];
        String day = datepart[2];
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                CheckInOverTimeFragment.this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Expects "HH:mm" and opens the picker in 24-hour mode; "09:05" opens at hour 9, minute 5.
     */
    private void selectTime(String time){
        String[] timepart = time.split(":");
        String h = timepart[0];
        String m = timepart[1];
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                CheckInOverTimeFragment.this,
                Integer.parseInt(h),
                Integer.parseInt(m),
                true
        );
        timePickerDialog.show(getActivity().getFragmentManager(),"TimepickerDialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Turns the 0-based month back to 1-based and pads month and day to two digits; month
        // index 2 and day 7 give "-03-07" after the year. Both labels are refreshed, although only
        // one value changed.
        date = year+"-"+String.format("%02d",(monthOfYear+1))+"-"+String.format("%02d",dayOfMonth);
        if(selectDate == 1){
            fromDate = date;
        }else if(selectDate == 2){
            toDate = date;
        }
        txtFromDate.setText( Utils.dateDisplay(context, fromDate, 1) );
        txtToDate.setText( Utils.dateDisplay(context, toDate, 1) );
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads to two digits, so hour 9 and minute 5 give "09:05"; the seconds argument is
        // dropped.
        String hh = hourOfDay < 10 ? "0"+hourOfDay : ""+hourOfDay;
        String mm = minute < 10 ? "0"+minute : ""+minute;
        String timeset = hh+":"+mm;
        if(selectTime == 1){
            fromTime = timeset;
        }else if(selectTime == 2){
            toTime = timeset;
        }
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }


    /**
     * Reached from the debounced listeners set in the binding class for all seven clickable views.
     * The slot markers are set after the dialog is shown, which still works because the callback
     * only fires later, when the user picks.
     */
    public void onClick(View view) {


        switch (view.getId()) {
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

            case R.id.btnSubmit:
                showConfirmCheckOut();
                break;
            // onActivityResult reads these flags to decide which path receives the photo.
            case R.id.btnImgFrom:
                showConfirmAction();
                isImgFrom = true;
                isImgTo   = false;
                break;
            case R.id.btnImgTo:
                showConfirmAction();
                isImgFrom = false;
                isImgTo   = true;
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates with the activity's inflater, not the one passed in. The history item hands
        // context to SalesCheckInHistoryActivity.newIntent and consumes the click.
        getActivity().getMenuInflater().inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menu.findItem(R.id.action_history).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SalesCheckInHistoryActivity.newIntent(context);
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields. The binding throws if unbind is called twice, so it must
        // pair with exactly one bind in onCreateView.
        unbinder.unbind();
    }

    void showConfirmAction() {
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
        // Both choices are forwarded to customCamera, and their result comes back through
        // onActivityResult.
        selectImageDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on RESULT_OK: customCamera handles the result first so that getImageFilePath names
        // the new image. The decoded bitmap is then written by Utils.writeBitmap, and its absolute
        // path is stored for whichever flag is set.
        if (resultCode == Activity.RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
            Bitmap bm;
            bm = BitmapFactory.decodeFile(customCamera.getImageFilePath());

            if(isImgFrom){
                pathImgFrom = Utils.writeBitmap(context,bm).getAbsolutePath();
            }else if(isImgTo){
                pathImgTo = Utils.writeBitmap(context,bm).getAbsolutePath();
            }
        }
        // Cleared on every result, including a cancelled one, so a later result with no button
        // press fills neither slot.
        isImgFrom = false;
        isImgTo   = false;
    }

    void showConfirmCheckOut() {
        ConfirmActionDialog confirmImgDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                "ต้องการบันทึกข้อมูลหรือ ไม่ ?");
        confirmImgDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Builds "yyyy-MM-dd HH:mm:ss" strings by appending ":00", so a time of 09:05 is
                // sent as "09:05:00". The remark is read when OK is pressed, not when the dialog
                // opens.
                checkInOtPresenter.sendData(fromDate+" "+fromTime+":00", toDate+" "+toTime+":00", pathImgFrom, pathImgTo, edtRemark.getText().toString());
            }
        });
        confirmImgDialog.show(getActivity().getSupportFragmentManager(), null);
    }

}
