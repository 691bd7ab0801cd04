/*
 * Shows the approver's OT entries for one day, with counts by status. load posts the staff id and
 * date to the all-OT endpoint, then fills the count fields, the adapter and the no-data panel from
 * the OtHistory answer. It is called by onResume, a pull on swifeRefresh, the date picker and a
 * finished approval. A tap arrives in click(): an entry not in status "W" opens OtFormActivity,
 * and a waiting one goes to ApproveDecision. The views are bound in onCreateView and released in
 * onDestroyView, and the answer callback checks txtDate to see whether they are still bound.
 */
package com.oppo.th.staff.fragment.ot;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.ot.OtFormActivity;
import com.oppo.th.staff.adapter.ListOtHistoryAdapter;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ApproveDecision;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.HashMap;
import java.util.List;

/**
 * The approver's OT list of one day: counts by status and the OT entries of the staff they approve
 * for. An entry opens in OtFormActivity; a waiting one is approved or rejected too. The list reloads
 * after that, on return and on a pull.
 */
public class OtHistoryFragment extends Fragment implements DatePickerDialog.OnDateSetListener,
        ListOtHistoryAdapter.ClickListener {

    // Bound by OtHistoryFragment_ViewBinding
    TextView txtDate;
    TextView txtCountCheckOut;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtTotal;
    LinearLayout lyNoData;
    RecyclerView recyclerView;
    SwipeRefreshLayout swifeRefresh;

    /**
     * Released in onDestroyView; that clears the bound view fields, which the load callbacks then
     * find null.
     */
    private Unbinder unbinder;
    private Context context;
    private ListOtHistoryAdapter adapter;
    /**
     * Written by onDateSet as year-month-day and split on '-' by onViewClicked.
     */
    private String date = Utils.today();

    /** The answer of the OT list (Gson): counts and rows with id, staff_code, staff_name, check_in, check_out, status. */
    private static class OtHistory {
        /**
         * Gson fills these by field name, so each name must match its key in the answer. The
         * counts stay strings and go straight into the text views.
         */
        String success, count_check_out, count_wait, count_approve, count_reject, total;
        /**
         * Each row is shown by the adapter. click reads id, status, staff_code and staff_name from
         * it.
         */
        List<HashMap<String, String>> data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ot_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new ListOtHistoryAdapter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads. Every path through load stops the refresh spinner again, except
                // an answer that arrives after the view is gone.
                load();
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** lyDatePicker: pick the day. */
    public void onViewClicked(View view) {
        // The picker counts months from 0, so the stored month is lowered by one here and raised
        // again in onDateSet.
        String[] part = date.split("-");
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                Integer.parseInt(part[0]), Integer.parseInt(part[1]) - 1, Integer.parseInt(part[2]));
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        load();
    }

    @Override
    public void click(final HashMap<String, String> row) {
        // Opens the entry's form by its id. It is also handed to ApproveDecision, so the form can
        // be opened from the decision dialog.
        Runnable open = new Runnable() {
            @Override
            public void run() {
                OtFormActivity.newIntent(context, row.get("id"));
            }
        };
        // Only entries waiting with status "W" ask for a decision; every other status opens the
        // form directly.
        if (!"W".equals(row.get("status"))) {
            open.run();
            return;
        }
        // The dialog is titled with the staff code and name, and posts to the OT approve URL. The
        // last runnable reloads the list once a decision is done.
        ApproveDecision.ask(getActivity(), row.get("staff_code") + " " + row.get("staff_name"),
                URLService.getURL_APPROVE_CHECK_IN_OT(), row.get("id"), open, new Runnable() {
                    @Override
                    public void run() {
                        load();
                    }
                });
    }

    private void load() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        if (!Utils.isConnectInternet(context)) {
            // Without a network the pull spinner is stopped here, because no callback will stop
            // it.
            swifeRefresh.setRefreshing(false);
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        SwLoadingDialog.ShowLoadingDialog(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date", date);
        new ApiService().post(URLService.getURL_ALL_OT_HISTORY(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                SwLoadingDialog.DismissLoadingDialog();
                OtHistory answer = new Gson().fromJson(response, OtHistory.class);
                // The loading dialog is already closed at this point. If the bindings were
                // cleared, nothing else is touched.
                if (txtDate == null) return;
                swifeRefresh.setRefreshing(false);
                // The spinner stops even for an answer that is not COMPLETE; the counts and the
                // list then keep their old values.
                if (!"COMPLETE".equals(answer.success)) return;
                txtCountCheckOut.setText(answer.count_check_out);
                txtCountWait.setText(answer.count_wait);
                txtCountApprove.setText(answer.count_approve);
                txtCountReject.setText(answer.count_reject);
                txtTotal.setText(answer.total);
                adapter.updateData(answer.data);
                // On COMPLETE the answer is expected to carry data; an empty list shows lyNoData
                // over the list.
                lyNoData.setVisibility(answer.data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int statusCode) {
                SwLoadingDialog.DismissLoadingDialog();
                // The null check covers a failure that arrives after onDestroyView. The toast uses
                // the context kept in onCreate.
                if (swifeRefresh != null) swifeRefresh.setRefreshing(false);
                Toast.makeText(context, "Could not load the OT list. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
