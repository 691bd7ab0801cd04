/*
 * Lists accessory stock-out entries for the first store in a passed store list on a chosen day.
 * The store list travels through the fragment arguments and is restored in onCreate; it drives
 * both the store label and the query. Data reloads on every resume and after each date pick. The
 * presenter answers through setAccOutList, which toggles the no-data layout and feeds the adapter.
 * Clicks open either the date picker or the report screen for the same store list.
 */
package com.oppo.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.bm.ReportAccActivity;
import com.oppo.th.staff.adapter.ListAccStockOutAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.AccStockListModel;
import com.oppo.th.staff.models.AccStockOutModel;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.acc_stock_list.AccStockMvp;
import com.oppo.th.staff.mvp.acc_stock_list.AccStockPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

import org.parceler.Parcels;

public class AccReportFragment extends Fragment implements AccStockMvp.AccStockView, DatePickerDialog.OnDateSetListener {

    TextView txtStore;
    RecyclerView recyclerView;
    RelativeLayout lyNoData;
    TextView txtDate;

    private ListAccStockOutAdapter listAccStockOutAdapter;
    private Unbinder unbinder;
    private Context context;
    private AccStockMvp.AccStockPresenter accStockPresenter;
    /**
     * Query day as a hyphen-separated year-month-day string, which datePicker splits into three
     * numbers.
     */
    private String date = Utils.today();
    /**
     * Only the first entry is shown and queried. An empty list shows "-" as the label and sends no
     * request.
     */
    private List<LoginModel.StoreList> storeLists;

    /** For the framework when it restores the page; the store list comes back from the arguments. */
    public AccReportFragment() {
    }

    /**
     * Wraps the list with Parceler so it can sit in the arguments bundle and be restored when the
     * page is rebuilt through the no-argument constructor.
     */
    public AccReportFragment(List<LoginModel.StoreList> storeLists) {
        Bundle args = new Bundle();
        args.putParcelable("get_store_list", Parcels.wrap(storeLists));
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Requires arguments that hold the wrapped list under "get_store_list", since
        // getArguments() is dereferenced without a null check.
        storeLists = Parcels.unwrap(getArguments().getParcelable("get_store_list"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acc_report, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Builds the presenter and adapter here, before onResume triggers the first load.
        initObj();
        initView();

        return view;
    }

    private void initObj() {
        accStockPresenter = new AccStockPresenter(context, this);
        listAccStockOutAdapter = new ListAccStockOutAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAccStockOutAdapter);
    }

    private void initView() {
        // Shows "-" for an empty list; otherwise the first store's name.
        txtStore.setText(storeLists.isEmpty() ? "-" : storeLists.get(0).getStore_name());
        txtDate.setText(Utils.dateDisplay(context,date,1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, including the first, so coming back from another screen
        // refreshes the list.
        getListStockOut();
    }

    private void getListStockOut() {
        // With no store there is nothing to query, so the list keeps its current content.
        if (!storeLists.isEmpty()) {
            accStockPresenter.getAccOutList(storeLists.get(0).getStore_id(), date);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setAccList(AccStockListModel accStockListModel) {

    }

    @Override
    public void setAccOutList(List<AccStockOutModel> accStockOutModelList) {
        // An empty result shows the no-data layout, and the adapter receives the list in both
        // cases.
        if (accStockOutModelList.isEmpty()) {
            lyNoData.setVisibility(View.VISIBLE);
        } else {
            lyNoData.setVisibility(View.GONE);
        }
        listAccStockOutAdapter.updateData(accStockOutModelList);
    }

    public void onViewClicked(View view) {
        int select = view.getId();
        // Handles the two bound click targets; any other id does nothing.
        if (select == R.id.btnReportAcc) {
            ReportAccActivity.newIntent(context, storeLists);
        } else if (select == R.id.lyMonthPicker) {
            datePicker(date);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero. Adding one and zero-padding turns monthOfYear 0 and
        // dayOfMonth 9 into "01" and "09".
        String monthS = String.format("%02d",monthOfYear+1);
        String dayOfMonthS = String.format("%02d",dayOfMonth);
        date = year + "-" + monthS + "-" + dayOfMonthS;
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // getData
        getListStockOut();
    }

    /**
     * Falls back to the stored date for null or empty input. It then splits on hyphens and lowers
     * the month by one for the picker's zero-based months.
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
                AccReportFragment.this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
