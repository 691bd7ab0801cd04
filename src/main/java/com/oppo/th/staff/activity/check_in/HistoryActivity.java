/*
 * Lists the PC manager's own check-ins for one day, starting with today. load shows the date and
 * asks PcmCheckInPresenter for that day's history, which comes back through setupHistory. Tapping
 * the date opens a picker seeded from date. onDateSet rebuilds date and calls load again, so each
 * pick sends one request.
 */
package com.oppo.th.staff.activity.check_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.mvp.pcm_check_in.PcmCheckInMvp;
import com.oppo.th.staff.mvp.pcm_check_in.PcmCheckInPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The PC manager's own check-ins of a picked day: store, then check-in and check-out times.
 */
public class HistoryActivity extends AppCompatActivity implements PcmCheckInMvp.PcmCheckInView, DatePickerDialog.OnDateSetListener {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    private PcmCheckInPresenter presenter;
    private TextView txtDate;
    private ListView listHistory;
    private View lyNoData;
    /**
     * The picker code splits this on dashes into year, month and day, so it has to keep that form.
     */
    private String date = Utils.today();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_history);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("ประวัติ");
        txtDate = findViewById(R.id.txtDate);
        listHistory = findViewById(R.id.listHistory);
        lyNoData = findViewById(R.id.lyNoData);
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker takes a 0-based month, so 1 is subtracted: month 03 opens as index 2.
                String[] ymd = date.split("-");
                DatePickerDialog dialog = DatePickerDialog.newInstance(HistoryActivity.this,
                        Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                dialog.setVersion(DatePickerDialog.Version.VERSION_1);
                dialog.show(getFragmentManager(), "Datepickerdialog");
            }
        });
        presenter = new PcmCheckInPresenter(this, this);
        load();
    }

    private void load() {
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        presenter.getHistory(date);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Turns the picker's 0-based month back into a padded string: month 2 and day 7 give 03
        // and 07.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        load();
    }

    @Override
    public void setupHistory(List<PcHistoryModel> list) {
        List<String> rows = new ArrayList<>();
        // Each row shows the store, the check-in time and the check-out time. The check-out shows
        // --:-- while it is null or empty.
        for (PcHistoryModel row : list) {
            rows.add(row.getStore_name() + "  " + Utils.timeDisplay(row.getDate_check(), 1) + " - "
                    + (row.getCheck_out() == null || row.getCheck_out().isEmpty() ? "--:--" : Utils.timeDisplay(row.getCheck_out(), 1)));
        }
        // A new adapter replaces the old one on every load.
        listHistory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The no-data view is shown only for an empty list.
        lyNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatus(PcCheckInModel model) {
    }

    @Override
    public void sendComplete() {
    }

    @Override
    public void showToastError(String message) {
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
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
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
