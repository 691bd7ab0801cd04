/*
 * Shows one staff member's code, name, area, market and store, lets the user pick a date and,
 * after a confirmation dialog, hands the staff id and that date to SetPcOffDatePresenter. Callers
 * start it through newIntent, whose extras initObj reads back under the same keys before initView
 * fills the text views. The chosen date lives in the date field: onDateSet rewrites it and the
 * confirm callback submits it. The presenter is given this activity as its view, and the
 * SetPcOffDateView methods at the end show loading, an error alert, or close the screen on
 * success.
 */
package com.oppo.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.mvp.set_off_date.SetPcOffDateMvp;
import com.oppo.th.staff.mvp.set_off_date.SetPcOffDatePresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.parceler.Parcels;

public class PcmSetOffDateActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, SetPcOffDateMvp.SetPcOffDateView {

    /**
     * Extra keys shared by newIntent and initObj; a key changed on one side only leaves the
     * matching field without the value the other side wrote.
     */
    private static String KEY_GET_STAFF_ID      = "get_staff_id";
    private static String KEY_GET_STAFF_CODE    = "get_staff_code";
    private static String KEY_GET_STAFF_NAME    = "get_staff_name";
    private static String KEY_GET_AREA_NAME     = "get_area_name";
    private static String KEY_GET_MARKET_NAME   = "get_market_name";
    private static String KEY_GET_STORE_ID      = "get_store_id";
    private static String KEY_GET_STORE_NAME    = "get_store_name";

    /**
     * Wraps each string with Parceler under its key and starts the activity from the given
     * context.
     */
    public static void newIntent(Context context,
                                 String staff_id,
                                 String staff_code,
                                 String staffName,
                                 String areaName,
                                 String marketName,
                                 String storeId,
                                 String storeName){
        Intent intent = new Intent(context, PcmSetOffDateActivity.class);
        intent.putExtra(KEY_GET_STAFF_ID, Parcels.wrap(staff_id));
        intent.putExtra(KEY_GET_STAFF_CODE, Parcels.wrap(staff_code));
        intent.putExtra(KEY_GET_STAFF_NAME, Parcels.wrap(staffName));
        intent.putExtra(KEY_GET_AREA_NAME, Parcels.wrap(areaName));
        intent.putExtra(KEY_GET_MARKET_NAME, Parcels.wrap(marketName));
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        context.startActivity(intent);
    }

    @BindView(R.id.txtStaffCode)TextView txtStaffCode;
    @BindView(R.id.txtStaffName)TextView txtStaffName;
    @BindView(R.id.txtArea)TextView txtArea;
    @BindView(R.id.txtBuilding)TextView txtBuilding;
    @BindView(R.id.txtStore)TextView txtStore;
    @BindView(R.id.txtDate)TextView txtDate;

    private SetPcOffDatePresenter setPcOffDatePresenter;
    private String staffId;
    private String staffCode;
    private String staffName;
    private String areaName;
    private String marketName;
    private String storeId;
    private String storeName;
    /**
     * Defaults to Utils.today(), so submitting without opening the picker sends that value;
     * onDateSet later replaces it with year-MM-dd text.
     */
    private String date = Utils.today();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_set_off_date);
        // Binding must run before initView, which writes to the bound text views.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle("Set PC off date");

        // initObj must come first, because initView reads the staff fields it fills.
        initObj();
        initView();
    }

    private void initObj(){
        setPcOffDatePresenter = new SetPcOffDatePresenter(this, this);

        staffId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF_ID));
        staffCode = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF_CODE));
        staffName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF_NAME));
        areaName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_AREA_NAME));
        marketName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MARKET_NAME));
        storeId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        storeName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
    }

    private void initView(){
        txtStaffCode.setText(staffCode);
        txtStaffName.setText(staffName);
        txtArea.setText(areaName);
        txtBuilding.setText(marketName);
        txtStore.setText(storeName);
        // The date row shows the date field through Utils.dateDisplay with the same third
        // argument, 1, that onDateSet passes after a change.
        txtDate.setText(Utils.dateDisplay(this, date, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //datepicker handle rotation issue
        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        if(dpd != null) dpd.setOnDateSetListener(this);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added, and both parts are padded to two digits;
        // monthOfYear 0 and dayOfMonth 5 give the year followed by "-01-05".
        date = year + "-" + String.format("%02d", (monthOfYear+1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, this.date, 1));
    }

    private void datePicker(){
        // The picker opens on the current day from Calendar, passing its zero-based month straight
        // through as the library expects.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // Shown on the framework fragment manager under the tag that onResume looks up.
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        // Home finishes the activity and still falls through to the superclass call.
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btnSubmit, R.id.txtDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                datePicker();
                break;
            case R.id.btnSubmit:
                // Submit never sends directly; it only opens the confirmation dialog.
                showConfirmAction("Confirm", "การทำรายการมีผลทันทีเมื่อกดส่งข้อมูล ต้องการทำรายการ หรือไม่ ?");
                break;
        }
    }

    void showConfirmAction(String title, String message) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The request runs only on OK and reads date at click time, so the most recently
                // picked value is sent.
                setPcOffDatePresenter.setPcOffDate(staffId, date);
            }
        });

        // Shown on the support fragment manager with no tag, unlike the date picker.
        confirmActionDialog.show(getSupportFragmentManager(), null);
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
    public void sendFail(String message) {
        // Failure keeps the screen open and shows the message in an error alert titled with the
        // system_notification string.
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
    }

    @Override
    public void sendComplete() {
        // Success closes the screen without returning any result to the caller.
        finish();
    }
}
