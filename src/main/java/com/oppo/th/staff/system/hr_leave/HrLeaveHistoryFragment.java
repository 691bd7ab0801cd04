/*
 * Shows a list of leave-history records for one chosen day and lets the user pick another day.
 * onCreateView binds the views, builds the presenter and the list adapter and shows the current
 * day; onResume and every date pick ask the presenter for that day's history, and the presenter
 * answers through resultLeaveHistory, which hands the list to the adapter. The `date` field is the
 * one piece of shared state: it starts from Utils.today(), is read to preselect the picker and is
 * rewritten by onDateSet. The presenter is created in onCreateView, which runs before onResume
 * first uses it.
 */
package com.oppo.th.staff.system.hr_leave;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.hr_leave.adapter.HrLeaveHistoryAdapter;
import com.oppo.th.staff.system.hr_leave.model.HrLeaveHistoryModel;
import com.oppo.th.staff.system.hr_leave.model.LeaveTypeModel;
import com.oppo.th.staff.system.hr_leave.model.StatusModel;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeaveMvp;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeavePresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class HrLeaveHistoryFragment extends Fragment implements HrLeaveMvp.HrLeaveView, DatePickerDialog.OnDateSetListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are only valid between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.txtStartDate)
    TextView txtStartDate;


    private Context context;
    /**
     * Adapter mode: 2 for users in the "APPROVE_SERVICE" group, 1 for everyone else; fixed once
     * per view creation.
     */
    private int type;

    /**
     * Must stay a dash-separated year, month and day string, because selectDate splits it on "-"
     * and reads three parts.
     */
    private String date = Utils.today();

    private HrLeavePresenter hrLeavePresenter;

    private HrLeaveHistoryAdapter hrLeaveHistoryAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is captured here, before onCreateView needs it for the presenter,
        // UserHelper and adapter.
        context = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the fragment comes back to the foreground, for example after the
        // detail activity finishes on success, so the list reflects the latest statuses for the
        // current day.
        hrLeavePresenter.getLeaveHistory(date);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_leave_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        hrLeavePresenter = new HrLeavePresenter(context, this);
        // The group id decides which adapter mode is used; any value other than "APPROVE_SERVICE"
        // gives mode 1.
        if (new UserHelper(context).getGroup_id().equals("APPROVE_SERVICE")) {
            type = 2;
        } else {
            type = 1;
        }
        hrLeaveHistoryAdapter = new HrLeaveHistoryAdapter(context, type);
        layoutManager = new LinearLayoutManager(context);
        recView.setLayoutManager(layoutManager);
        recView.setAdapter(hrLeaveHistoryAdapter);
        txtStartDate.setText(String.valueOf(Utils.dateDisplay(context, date, 1)));
        return view;
    }

    @Override
    public void resultLeave(StatusModel statusModel) {

    }

    @Override
    public void resultLeaveType(List<LeaveTypeModel> leaveTypeModels) {

    }

    @Override
    public void resultLeaveHistory(List<HrLeaveHistoryModel> hrLeaveHistoryModels) {
        // Hands the presenter's result to the adapter, which replaces what the list shows.
        hrLeaveHistoryAdapter.updateData(hrLeaveHistoryModels);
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
    public void showSuccess() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings; recView and txtStartDate are null after this until the
        // view is created again.
        unbinder.unbind();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The picker's month is zero-based, so 1 is added; both parts are zero-padded, e.g.
        // monthOfYear 0 and dayOfMonth 5 give "01" and "05".
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        // Passed through Utils.addDate with a zero offset before it is shown and used for the
        // fetch.
        date = Utils.addDate(date, 0);
        txtStartDate.setText(String.valueOf(Utils.dateDisplay(context, date, 1)));
        hrLeavePresenter.getLeaveHistory(date);

    }

    private void selectDate(String selectDate) {
        // An empty or null argument falls back to the stored day.
        if (selectDate == null || selectDate.isEmpty()) {
            selectDate = date;
        }
        String getYear = selectDate.split("-")[0];
        String getMonth = selectDate.split("-")[1];
        String getDate = selectDate.split("-")[2];

        // Month is reduced by 1 to match the picker's zero-based months, which onDateSet adds
        // back.
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this, Integer.parseInt(getYear), Integer.parseInt(getMonth) - 1, Integer.parseInt(getDate));
        datePickerDialog.setVersion(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_1);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.txtStartDate)
    public void onViewClicked() {
        // Opens the picker preselected at the day currently shown.
        selectDate(date);
    }
}
