/*
 * Shows a day's check-ins for a set of staff groups and filters them by status. The date text
 * opens a picker, and the status spinner maps its position to a status code. A new date, a new
 * status, or a resume calls getDataCheckIn. That call hands date, groupList and status to the
 * presenter, which reports back through the view methods below (loading dialog, rows, totals,
 * empty state). Subclasses change groupList, or override getDataCheckIn to query differently.
 */
package com.oppo.th.staff.fragment.rm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListAllCheckInAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.AsmSalesCheckInModel;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.mvp.abm_list_approve.AbmListApproveMvp;
import com.oppo.th.staff.mvp.abm_list_approve.AbmListApprovePresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

/**
 * A day's check-ins and leaves of the staff the manager oversees, filtered by status. The groups
 * are the viewer's own (groupList "" lets the backend pick them) unless a subclass names some.
 */
public class CheckInHistoryStatusFragment extends Fragment implements AbmListApproveMvp.AbmListApproveView, DatePickerDialog.OnDateSetListener {

    /**
     * Indexed by spinner position, so mgr_status_array must list its entries in this order:
     * position 0 gives "" (all), 1 gives W, 2 gives Y and 3 gives N.
     */
    private static final String[] STATUS = {"", "W", "Y", "N"};

    /**
     * Sent unchanged as the group filter. Subclasses set it, in their constructor or after
     * super.onCreateView, before any load runs.
     */
    protected String groupList = "";
    /**
     * Kept as dash-separated year-month-day, the form that onDateSet writes and the date click
     * splits.
     */
    protected String date = Utils.today();
    protected AbmListApprovePresenter presenter;
    protected Spinner spinnerStatus;
    protected TextView txtDate;
    private TextView txtTotal;
    private View lyNoData;
    private ListAllCheckInAdapter adapter;
    /**
     * Starts equal to STATUS[0], so the spinner's first automatic selection of position 0 does not
     * start a second load next to onResume's.
     */
    private String status = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_list, container, false);
        spinnerStatus = view.findViewById(R.id.spinnerStatus);
        txtDate = view.findViewById(R.id.txtDate);
        txtTotal = view.findViewById(R.id.txtTotal);
        lyNoData = view.findViewById(R.id.lyNoData);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        presenter = new AbmListApprovePresenter(getActivity(), this);
        adapter = new ListAllCheckInAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] ymd = date.split("-");
                // Picker months start at 0, so the month is lowered by 1 here and raised again in
                // onDateSet.
                DatePickerDialog dialog = DatePickerDialog.newInstance(CheckInHistoryStatusFragment.this,
                        Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                dialog.setVersion(DatePickerDialog.Version.VERSION_1);
                dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        spinnerStatus.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.mgr_status_array,
                android.R.layout.simple_spinner_dropdown_item));
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Requests data only when the chosen status really changed, so picking the same
                // entry again does nothing.
                if (!status.equals(STATUS[position])) {
                    status = STATUS[position];
                    getDataCheckIn();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    /** Loads on every return, so a record approved in SalesLeaveActivity shows its new status. */
    @Override
    public void onResume() {
        super.onResume();
        // The first load also happens here, after onCreateView has created the presenter.
        getDataCheckIn();
    }

    @Override
    public void getDataCheckIn() {
        presenter.getHistoryByStatus(date, groupList, status);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Zero-pads month and day: monthOfYear 0 with dayOfMonth 5 gives month "01" and day "05".
        date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        getDataCheckIn();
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkIns) {
        // Each result replaces the adapter's rows, so an empty result clears the list.
        adapter.updateData(checkIns);
    }

    @Override
    public void showSuccessful() {
        // showSuccessful and showFail only toggle the no-data layout. The rows come from
        // setupView.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String all, String pending, String approve, String reject, String leave) {
        // Shows four of the five counts the presenter passes.
        txtTotal.setText("Total : " + all + " | Wait : " + pending + " | Approved : " + approve + " | Rejected : " + reject);
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listArea) {
    }
}
