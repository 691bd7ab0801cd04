/*
 * Shows one day's check-in records for approval, filtered by a spinner choice, with count totals.
 * onCreateView binds the views, builds the presenter and adapter, then wires the spinner and
 * pull-to-refresh. Every trigger leads into getDataCheckIn: a spinner selection, a refresh, a
 * resume after the first selection, or a date pick. getDataCheckIn turns the current filter into
 * one presenter call with the shared date and group_list. The presenter answers through the view
 * callbacks: loading dialog, list rows, empty-state visibility and totals.
 */
package com.oppo.th.staff.fragment.backoffice;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public class ApproveCheckInFragment extends Fragment implements DatePickerDialog.OnDateSetListener, AbmListApproveMvp.AbmListApproveView {
    private Unbinder unbinder;


    Spinner spinnerAction;
    TextView txtDate;
    TextView txtCountCheckOut;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtTotal;
    LinearLayout lyNoSelect;
    RecyclerView recyclerBoardMain;
    SwipeRefreshLayout swifeRefresh;

    private ListAllCheckInAdapter listAllCheckInAdapter;

    private LinearLayoutManager layoutManager;
    private Context context;
    /**
     * Set to true only after the first spinner selection. onResume checks it so that returning to
     * the page reloads data only once a filter has been chosen and a first load has run.
     */
    private boolean isOpenView = false;
    private AbmListApproveMvp.AbmListApprovePresenter abmListApprovePresenter;

    /**
     * Filter key read by getDataCheckIn: one of ALL, WAIT, CHECKIN or LEAVE. WAIT applies until
     * the spinner reports its first selection.
     */
    private String ACTION_SELECT = "WAIT";
    /**
     * Selected day as a hyphen-separated year-month-day string. datePicker splits it into exactly
     * three numeric parts, so any value stored here must keep that shape.
     */
    private String date = Utils.today();
    /**
     * Passed unchanged to every presenter query. It is null if neither the constructor nor the
     * arguments supplied it.
     */
    private String group_list;
    private static final String KEY_GROUP_LIST = "group_list";

    public ApproveCheckInFragment() {
    }

    /**
     * Stores the value in both the field and the arguments bundle, so an instance rebuilt through
     * the no-argument constructor can still recover it in onCreate.
     */
    public ApproveCheckInFragment(String group_list) {
       this.group_list = group_list;
       Bundle args = new Bundle();
       args.putString(KEY_GROUP_LIST, group_list);
       setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getActivity();
        // A value already set by the constructor wins. The arguments are read only when the field
        // is null, as after re-creation.
        if (group_list == null && getArguments() != null) {
            group_list = getArguments().getString(KEY_GROUP_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approve_check_in, container, false);
        // Fills the view fields, which stay valid until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);

        Log.d("inside_checkin","222222222222");
        // Builds the presenter and adapter before initView attaches the listeners, so any load
        // those listeners start finds both in place.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        abmListApprovePresenter = new AbmListApprovePresenter(context, this);
        listAllCheckInAdapter = new ListAllCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerBoardMain.setLayoutManager(layoutManager);
        recyclerBoardMain.setAdapter(listAllCheckInAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        spinnerAction();
        swipeRefresh();

    }

    private void spinnerAction() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.rm_action_array, android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinnerAction.setAdapter(adapter);

        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to a filter key. default shares the case 0 branch, so
                // any position past 3 falls back to ALL. For example, position 2 selects CHECKIN
                // and runs the CHECKIN query.
                switch (position) {
                    default:
                    case 0:
                        ACTION_SELECT = "ALL";
                        break;
                    case 1:
                        ACTION_SELECT = "WAIT";
                        break;
                    case 2:
                        ACTION_SELECT = "CHECKIN";
                        break;
                    case 3:
                        ACTION_SELECT = "LEAVE";
                        break;
                }
                getDataCheckIn();
                // Set after the load, so onResume only reloads from now on.
                isOpenView = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void swipeRefresh() {

        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the pull indicator at once, before the reload starts.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until the spinner has made its first selection, since that selection
        // already loads data.
        if (isOpenView) {
            getDataCheckIn();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so no callback may touch them after this point.
        unbinder.unbind();
    }

    @Override
    public void getDataCheckIn() {
        // A key that matches no case sends no request. Every case passes the same date and
        // group_list.
        switch (ACTION_SELECT) {
            case "ALL":
                abmListApprovePresenter.getAllHistory(date,group_list);
                break;
            case "WAIT":
                abmListApprovePresenter.getCheckInWaiting(date,group_list);
                break;
            case "CHECKIN":
                abmListApprovePresenter.getAbmListApproveByPosition(date,group_list);
                break;
            case "LEAVE":
                abmListApprovePresenter.getLeaveHistoryByPosition(date,group_list);
                break;
        }
    }

    /**
     * Presets the picker to input_date, or to the stored date when input_date is null or empty.
     * The string is split on hyphens into year, month and day. The month is lowered by one because
     * the dialog counts months from zero, which undoes the +1 in onDateSet.
     */
    private void datePicker(String input_date) {
        String ds = date;
        if (input_date!=null && !input_date.isEmpty()){
            ds = input_date;
        }
        String dds[] = ds.split("-");
        String year = dds[0];
        String month = dds[1];
        String day = dds[2];
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                ApproveCheckInFragment.this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkIns) {
        listAllCheckInAdapter.updateData(checkIns);
    }

    @Override
    public void showSuccessful() {
        // Hides the empty-state layout once a load succeeds; showFail shows it again.
        lyNoSelect.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String all, String pending, String approve, String reject, String leave) {
        // Fills the five counters. The leave count goes into txtCountCheckOut, followed by a bar
        // separator.
        txtTotal.setText("Total : " + all);
        txtCountWait.setText("Wait : " + pending);
        txtCountApprove.setText("Approved : " + approve);
        txtCountReject.setText("Rejected : " + reject);
        txtCountCheckOut.setText("Leave : " + leave + " |");
    }

    /**
     * Bound as the click handler for lyDatePicker; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                datePicker(date);
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, so it is raised by one, and both parts are zero-padded.
        // For example, monthOfYear 2 and dayOfMonth 7 give "03" and "07", which keeps the
        // year-month-day shape that datePicker parses.
        String monthS = String.format("%02d", monthOfYear+1);
        String dayOfMonthS = String.format("%02d", dayOfMonth);
        date = year + "-" + monthS + "-" + dayOfMonthS;
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // getData to UI
        getDataCheckIn();
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listArea) {
    }
}
