/*
 * Lists timing records for one month. When the view is created it asks the presenter for the
 * current month, with the day fixed to the first, and builds a year-month picker whose choice
 * updates the date label and requests that month instead. Results come back through setupView,
 * which stores the model, shows its record count and only then builds the adapter and attaches it
 * to the list. showSuccessful hides the no-data panel, showFail resets the total to zero, and
 * tapping the date label opens the picker.
 */
package com.oppo.th.staff.fragment.sales.time_create_iot;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.TimingIotListAdapter;
import com.oppo.th.staff.models.TimingIotListModel;
import com.oppo.th.staff.mvp.timing_iot_list.TimingIotListMvp;
import com.oppo.th.staff.mvp.timing_iot_list.TimingIotListPresenter;
import com.oppo.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimingIotListFragment extends Fragment implements TimingIotListMvp.TimingIotListView {
    /**
     * Replaced on every setupView call, and the adapter is rebuilt from it each time.
     */
    public TimingIotListModel timingIotListModel;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    Unbinder unbinder;
    private Context context;
    private TimingIotListMvp.TimingIotListPresenter timingIotListPresenter;
    private TimingIotListAdapter timingIotListAdapter;
    private LinearLayoutManager layoutManager;
    private YearMonthPickerDialog yearMonthPickerDialog;
    private String monthNow = Utils.dateNow();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_iot_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        timingIotListPresenter = new TimingIotListPresenter(context, this);
        // The pattern hardcodes the day as 01, so any day of a month formats as the first of that
        // month, and MM writes the month zero-padded, as in -03-01.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-01");
        Date date = new Date();
        String formatDate = simpleDateFormat.format(date);
        timingIotListPresenter.getTimingIotList(formatDate);
        // The picker is built here so the txtDate click handler has a dialog to show.
        rackMonthPicker();
        return view;
    }

    private void initObj() {
        layoutManager = new LinearLayoutManager(context);
        // The adapter is built from the model stored by setupView, so initObj must run only after
        // that field is set.
        timingIotListAdapter = new TimingIotListAdapter(context, timingIotListModel);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(timingIotListAdapter);
        rackMonthPicker();
    }

    private void rackMonthPicker() {
        yearMonthPickerDialog = new YearMonthPickerDialog(context, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {
                Calendar calendar = Calendar.getInstance();
                // first day, so a short month does not roll over into the next one
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                // Gives the full month name and four-digit year for the label, in the default
                // locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
                String dateFormat = simpleDateFormat.format(calendar.getTime());
                txtDate.setText(dateFormat);
                // The month is not zero-padded here, so month index 2 produces a string ending in
                // -3-01, where onCreateView's formatter writes -03-01.
                timingIotListPresenter.getTimingIotList(year + "-" + (month + 1) + "-01");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.txtDate)
    public void onViewClicked() {
        yearMonthPickerDialog.show();
    }

    @Override
    public void showSuccessful() {
        // The presenter can answer after onDestroyView has nulled the bound views, so the method
        // returns early in that case.
        if (lyNoData == null) {
            return;
        }
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Only the total is reset; the list and the no-data panel are left as they were.
        txtTotal.setText("Total : 0");
    }

    @Override
    public void setupView(TimingIotListModel timingIotListModel) {
        this.timingIotListModel = timingIotListModel;
        // The model is stored even then, but the total and the adapter are set up only while the
        // view is bound.
        if (txtTotal == null) {
            return;
        }
        // A model with 5 records shows "Total : 5".
        txtTotal.setText("Total : " + timingIotListModel.getTimingIotList().size());
        initObj();
    }

}
