/*
 * Shows one day's attendance for the staff member in a RecyclerView and passes the leave info in
 * the same answer to a sibling page. load posts the staff id and date to the time-attendance
 * endpoint. It joins the check-ins of every day in the answer into one list for
 * TimeAttendanceAdapter. It then passes model.getLeaveInfo() to each fragment in the same fragment
 * manager that implements LeaveInfoListener and has a view. onResume and the date picker both call
 * load, so the leave page is refreshed on every successful load here.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.TimeAttendanceAdapter;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ServiceTimeModel;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The time tab of the time attendance page: the check-ins and leaves of one day (today until
 * another is picked). Each answer also carries the year's leave taken, which goes to the page
 * beside it that listens for it (TabLeaveInfoFragment).
 */
public class TabTimeFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Implemented by the page that shows the leave info; it is called from load() after each
     * successful answer.
     */
    public interface LeaveInfoListener {
        void leaveInfo(ServiceTimeModel.LeaveInfo leaveInfo);
    }

    private Context context;
    private TextView txtDate;
    private TimeAttendanceAdapter adapter;
    /**
     * Written by onDateSet as year-month-day, and split on '-' by the picker.
     */
    private String date = Utils.today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_time, container, false);
        txtDate = view.findViewById(R.id.txtDate);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TimeAttendanceAdapter(context);
        recyclerView.setAdapter(adapter);
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker months count from 0, so the stored month is lowered by one here and
                // raised again in onDateSet.
                String[] part = date.split("-");
                DatePickerDialog dpd = DatePickerDialog.newInstance(TabTimeFragment.this,
                        Integer.parseInt(part[0]), Integer.parseInt(part[1]) - 1, Integer.parseInt(part[2]));
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        // The old list stays on screen until the new answer replaces it; after a failure it
        // remains unchanged.
        load();
    }

    private void load() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        SwLoadingDialog.ShowLoadingDialog(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date", date);
        new ApiService().post(URLService.getURL_SERVICE_TIME_ATTENDANCE(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                SwLoadingDialog.DismissLoadingDialog();
                ServiceTimeModel model = new Gson().fromJson(response, ServiceTimeModel.class);
                // The isAdded check stops a late answer before getFragmentManager, which returns
                // null once the fragment is detached.
                if (!"COMPLETE".equals(model.getSuccess()) || !isAdded()) return;
                List<ServiceTimeModel.DataItem.CheckInItem> rows = new ArrayList<>();
                // Days are taken in answer order, and all of their check-ins go into one flat
                // list.
                for (ServiceTimeModel.DataItem day : model.getData()) {
                    rows.addAll(day.getCheckIn());
                }
                adapter.updateData(rows);
                // The leave tab is a sibling page of this one.
                for (Fragment page : getFragmentManager().getFragments()) {
                    // Pages without a view are skipped, so a sibling that has not been created yet
                    // gets the leave info only on a later load.
                    if (page instanceof LeaveInfoListener && page.getView() != null) {
                        ((LeaveInfoListener) page).leaveInfo(model.getLeaveInfo());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode) {
                // A failure only closes the dialog; the list and the leave page keep their data.
                SwLoadingDialog.DismissLoadingDialog();
            }
        });
    }
}
