/*
 * Shows the user's trade-ins for one month, starting with the current month when the view is
 * created. showMonth writes the month name into txtDate and asks TimingListPresenter for that
 * month. Tapping txtDate opens a year-month picker, and its choice goes through the same
 * showMonth. setupView fills the adapter and the total count. showFail empties both and shows the
 * no-data layout, so a month without rows never keeps the previous month's list.
 */
package com.oppo.th.staff.fragment.timing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.TimingListAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.TimingListModel;
import com.oppo.th.staff.mvp.timing_list.TimingListMvp;
import com.oppo.th.staff.mvp.timing_list.TimingListPresenter;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Drawer page "Timing List": the user's trade-ins of one month (this month first; tapping the
 * month picks another). A row opens the trade-in's detail.
 */
public class TimingListFragment extends Fragment implements TimingListMvp.TimingListView {

    /**
     * Created in onCreateView before the first showMonth call, which needs it.
     */
    private TimingListPresenter presenter;
    private TimingListAdapter adapter;
    private TextView txtDate;
    private TextView txtTotal;
    private View lyNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_iot_list, container, false);
        txtDate = view.findViewById(R.id.txtDate);
        txtTotal = view.findViewById(R.id.txtTotal);
        lyNoData = view.findViewById(R.id.lyNoData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new TimingListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        presenter = new TimingListPresenter(getActivity(), this);
        // The picker is built once per view and reused for every tap on txtDate.
        final YearMonthPickerDialog picker = new YearMonthPickerDialog(getActivity(), new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.set counts months from 0, and the month argument goes in unchanged. The
                // day is set to 1, though the request string fixes the day at 01 in any case.
                calendar.set(year, month, 1);
                showMonth(calendar);
            }
        });
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.show();
            }
        });
        showMonth(Calendar.getInstance());
        return view;
    }

    /** Names the month and asks for its trade-ins, sending its first day as "yyyy-MM-01". */
    private void showMonth(Calendar month) {
        // Locale.US keeps the month name in English and the request's digits in ASCII, whatever
        // the device language.
        txtDate.setText(new SimpleDateFormat("MMMM yyyy", Locale.US).format(month.getTime()));
        // On the first load the calendar holds today's date, and the pattern still turns it into
        // day 01 of this month.
        presenter.getTimingList(new SimpleDateFormat("yyyy-MM-01", Locale.US).format(month.getTime()));
    }

    @Override
    public void setupView(List<TimingListModel.TimingItem> timingItems) {
        adapter.updateData(timingItems);
        // The total is the number of rows received; for example, 7 items show "Total : 7".
        txtTotal.setText("Total : " + timingItems.size());
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    /** An empty month (or a failed answer) clears the list. */
    @Override
    public void showFail() {
        adapter.updateData(new ArrayList<TimingListModel.TimingItem>());
        txtTotal.setText("Total : 0");
        lyNoData.setVisibility(View.VISIBLE);
    }
}
