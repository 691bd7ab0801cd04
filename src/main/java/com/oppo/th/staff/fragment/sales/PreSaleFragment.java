/*
 * Shows a filterable list of pre-sale history records and sends every filter change through a
 * presenter that answers through the view callbacks. onCreateView binds the views, builds the
 * presenter and adapter, and sets a default date range that ends today. Each onResume asks the
 * presenter for distributors and history, then re-attaches the refresh and status listeners. The
 * filter state lives in fields (distributor_id, status, startDate, endDate). The click handler,
 * status spinner, date picker and distributor dialog update those fields, and getHistory reads
 * them. The options menu opens and closes an expandable filter panel and keeps its state in
 * menuIndex.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.CreatePreSaleActivity;
import com.oppo.th.staff.adapter.ListPreSaleHistoryAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.DistributorModal;
import com.oppo.th.staff.models.PreSaleHistoryListModel;
import com.oppo.th.staff.mvp.pre_sale_history.PreSaleHistoryMvp;
import com.oppo.th.staff.mvp.pre_sale_history.PreSaleHistoryPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

public class PreSaleFragment extends Fragment implements PreSaleHistoryMvp.PreSaleHistoryView, DatePickerDialog.OnDateSetListener {
    /**
     * Taken from the hosting activity in onCreate, so it is set before onCreateView uses it for
     * the presenter, the adapter and the date labels.
     */
    private Context context;
    private Unbinder unbinder;
    private PreSaleHistoryMvp.PreSaleHistoryPresenter preSaleHistoryPresenter;
    private ListPreSaleHistoryAdapter listPreSaleHistoryAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Dates are kept as "yyyy-MM-dd" text, the shape onDateSet writes and selectDate splits; date
     * holds the last picked value and is the fallback when a bound is empty.
     */
    private String date = Utils.today();
    private String startDate = Utils.today();
    private String endDate = Utils.today();
    /**
     * Tells onDateSet which bound a pick belongs to; the click handler sets it right after opening
     * the picker, before the user can answer.
     */
    private boolean isDateStart = false;

    /**
     * Empty status and distributor_id are what getHistory sends before any choice is made; the
     * clear button sets distributor_id back to empty.
     */
    private String status = "";
    /**
     * 1 means the filter panel is collapsed and zoom-in is shown; 2 means it is expanded and
     * zoom-out is shown.
     */
    private int menuIndex = 1;
    private String distributor_id = "";
    private MenuItem menuZoomIn, menuZoomOut;
    /**
     * Null until the presenter delivers distributors through resDistributor, which is why the
     * store click checks it first.
     */
    private SpinnerDialog distributorDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment reloads distributors and history with
        // the current filters and registers the listeners again.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pre_sale, container, false);
        // Binding has to come before initObj and the label updates, because both read the bound
        // view fields.
        unbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        initObj();
        // Offsets the start by -3 through Utils.addDate, so the default range runs from that
        // earlier day up to today; endDate stays today.
        startDate = Utils.addDate(startDate, -3);
        txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        txtDateDetail.setText(Utils.dateDisplay(context, startDate, 1) + " - " + Utils.dateDisplay(context, endDate, 1));
        return rootView;
    }

    private void initObj() {
        preSaleHistoryPresenter = new PreSaleHistoryPresenter(context, this);
        listPreSaleHistoryAdapter = new ListPreSaleHistoryAdapter(context);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listPreSaleHistoryAdapter);
    }

    private void initView() {
        // The distributor answer arrives later in resDistributor, which builds the pick dialog.
        preSaleHistoryPresenter.getDistributor();
        getHistory();
        swipeRefresh();
        spinnerStatus();
    }

    private void spinnerStatus() {
        String[] dataAdapter = new String[]{"สถานะทั้งหมด", "รอดำเนินการ", "ยืนยันรายการ", "ยกเลิกรายการ"};
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, dataAdapter);
        spnStatus.setAdapter(adapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Restyles the shown item to the store label's colors at 14sp so both filters look
            // alike; the fourth entry, for example, sends "3".
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(txtStore.getTextColors());
                ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // The status filter sent to the server is the spinner position
                status = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Labels are added in the same order as distributorModals, so the index the dialog returns
     * picks the matching model and its id, while the chosen name goes to txtStore.
     */
    private void spnDistributor(final List<DistributorModal> distributorModals) {
        ArrayList<String> stringOption = new ArrayList<>();
        for (DistributorModal option : distributorModals) {
            stringOption.add(option.getDistributorName());
        }
        distributorDialog = new SpinnerDialog(getActivity(), stringOption,
                "Select Distributor", "Close");
        distributorDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                distributor_id = distributorModals.get(i).getDistributorId();
                txtStore.setText(s);
            }
        });
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the pull indicator at once; the request then goes out with the current
                // filters.
                swifeRefresh.setRefreshing(false);
                getHistory();
            }
        });
    }

    private void getHistory() {
        // Arguments follow the form: SO text, pre-sale text, distributor id, status position, then
        // the start and end date strings.
        preSaleHistoryPresenter.getHistory(edtSo.getText().toString(), edtPreSale.getText().toString(), distributor_id, status, startDate, endDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; handlers that touch views must not run
        // again until onCreateView binds again.
        unbinder.unbind();
    }

    /**
     * Bound to the create button; opens the create screen with null as the second argument.
     */
    public void onViewClicked() {
        CreatePreSaleActivity.newIntent(context, null);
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
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Drops the list's child views and shows the empty-state layout; the adapter is not
        // touched here.
        recyclerView.removeAllViews();
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupListView(List<PreSaleHistoryListModel> preSaleHistoryListModels) {
        // Rows supplied by the presenter replace the list contents through the adapter.
        listPreSaleHistoryAdapter.updateData(preSaleHistoryListModels);
    }

    @Override
    public void resDistributor(List<DistributorModal> distributorModals) {
        spnDistributor(distributorModals);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyStore:
                // Null until distributors have loaded; until then a tap does nothing.
                if (distributorDialog != null)
                    distributorDialog.showSpinerDialog();
                break;
            case R.id.btnSearch:
                preSaleHistoryPresenter.getHistory(edtSo.getText().toString(), edtPreSale.getText().toString(), distributor_id, status, startDate, endDate);
                // The summary line changes only here, so it shows the range last searched, not a
                // range picked but not yet searched.
                txtDateDetail.setText(Utils.dateDisplay(context, startDate, 1) + " - " + Utils.dateDisplay(context, endDate, 1));
                break;
            case R.id.btnClearForm:
                // Clearing resets the inputs and the default range but sends no request; the list
                // updates on the next search, pull or resume. Selecting spinner item 0 resets
                // status through its listener.
                edtSo.setText("");
                edtPreSale.setText("");
                distributor_id = "";
                txtStore.setText("-เลือกร้านค้า-");
                spnStatus.setSelection(0);
                startDate = Utils.today();
                endDate = Utils.today();
                startDate = Utils.addDate(startDate, -3);
                txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
                txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
                break;
            case R.id.txtDateStart:
                // The flag is set after the dialog is shown but before any date can be picked, so
                // onDateSet reads the right bound.
                selectDate(startDate);
                isDateStart = true;
                break;
            case R.id.txtDateEnd:
                selectDate(endDate);
                isDateStart = false;
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so monthOfYear 0 and dayOfMonth 5 give "-01-05" after
        // adding 1 and padding to two digits.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", (dayOfMonth));
        if (isDateStart)
            startDate = date;
        else
            endDate = date;
        // Both labels update right away, but the search summary and the list wait for the next
        // search.
        txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
    }

    private void selectDate(String dates) {
        // Expects "yyyy-MM-dd"; an empty or null bound falls back to the last picked date.
        if (dates == null || dates.isEmpty())
            dates = date;

        String[] array = dates.split("-");
        String year = array[0];
        String month = array[1];
        String day = array[2];
        // The month is reduced by 1 because the picker takes zero-based months, so a month part of
        // "03" opens the picker on index 2.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources are inflated into the same menu; the visibility code below then
        // shows only one of the two items.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        // Applied each time the menu is built, so the visible item matches the panel state kept in
        // menuIndex.
        if (menuIndex == 0x01) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Expands the filter panel and swaps in the zoom-out item; returning true marks
                // the click as handled.
                menuIndex = 0x02;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                menuIndex = 0x01;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }

    /**
     * Package-visible so PreSaleFragment_ViewBinding can fill them when binding and null them on
     * unbind; they are null outside the bound view's lifetime.
     */
    RelativeLayout lyNoData;
    RecyclerView recyclerView;
    TextView txtDateStart;
    LinearLayout lyDateStart;
    TextView txtDateEnd;
    LinearLayout lyDateEnd;
    ExpandableRelativeLayout expandableLayout;
    TextView txtDateDetail;
    EditText edtSo;
    EditText edtPreSale;
    TextView txtStore;
    Spinner spnStatus;
    SwipeRefreshLayout swifeRefresh;
}
