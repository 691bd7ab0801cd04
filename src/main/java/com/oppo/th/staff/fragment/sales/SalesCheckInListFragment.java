/*
 * Builds a presenter-driven list page. onCreateView wires the label, adapter and presenter.
 * onResume calls load, and the presenter answers through setupView, the loading-dialog hooks and
 * showToastError. load and click are package-private hooks that subclasses override to change what
 * is fetched and what a row does. The date field is shared with those subclasses and labels the
 * page. Because load runs on every resume, the list is fetched again each time the page returns to
 * the foreground, for example after the detail screen closes.
 */
package com.oppo.th.staff.fragment.sales;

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

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesViewCheckInDetailActivity;
import com.oppo.th.staff.adapter.ListSalesCheckInAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.mvp.sales_check_in_list.SalesCheckInListMvp;
import com.oppo.th.staff.mvp.sales_check_in_list.SalesCheckInListPresenter;
import com.oppo.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * Today's sales check-ins of the staff under the user; a row opens the check-in to approve or
 * reject it. The other sales lists extend this page and change what it loads and what a row does.
 */
public class SalesCheckInListFragment extends Fragment implements SalesCheckInListMvp.SalesCheckInListView,
        ListSalesCheckInAdapter.ClickListener {

    /**
     * These fields are package-private so that subclasses in this package can relabel the page,
     * reach the presenter and read or change date.
     */
    TextView txtDate;
    View lyNoData;
    Context context;
    SalesCheckInListPresenter presenter;
    /** "yyyy-MM-dd" of the rows shown. */
    String date = Utils.today();
    private ListSalesCheckInAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is taken once here. The adapter, the presenter and the toasts created later
        // all use this context.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_history, container, false);
        txtDate = view.findViewById(R.id.txtDate);
        lyNoData = view.findViewById(R.id.lyNoData);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ListSalesCheckInAdapter(context, this);
        recyclerView.setAdapter(adapter);
        // The presenter is created here, before onResume calls load, so load always finds it set.
        presenter = new SalesCheckInListPresenter(context, this);
        // The label uses style 1 of Utils.dateDisplay. A subclass that changes date must set the
        // label again itself.
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    void load() {
        // The base page ignores date and always asks for today's check-ins.
        presenter.getCheckInToday();
    }

    @Override
    public void click(HashMap<String, String> row) {
        SalesViewCheckInDetailActivity.newIntent(context, row);
    }

    @Override
    public void setupView(List<HashMap<String, String>> list) {
        // An empty result shows the no-data view. The adapter is still updated, so rows from an
        // earlier load disappear.
        lyNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.updateData(list);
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
    public void showToastError() {
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
    }
}
