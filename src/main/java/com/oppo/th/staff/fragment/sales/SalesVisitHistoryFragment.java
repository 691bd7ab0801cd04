/*
 * Shows a sales user's shop-visit history for a date range, filtered by store and by status, in a
 * RecyclerView. When the view is created, the presenter is built and asked for stores. Its
 * listStore callback fills the store spinner, gathers the selected store ids and sends the first
 * getVisitList request, and the listVisit callback feeds the result to the adapter. The start
 * date, end date, store ids and status ids live in fields shared by the date picker, the spinner
 * listeners and the submit button, and each request reads them as they stand. A pause sets a flag
 * so the next resume repeats the request, and the options menu toggles an expandable filter panel.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ShopVisitHistoryAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ResultListStoreItem;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.mvp.shop_visit_history_sales.SalesVisitHistoryMvp;
import com.oppo.th.staff.mvp.shop_visit_history_sales.SalesVisitHistoryPresenter;
import com.oppo.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Acts as the presenter's view callback target and as the date picker listener, so onDateSet
 * receives every pick opened through selectDate.
 */
public class SalesVisitHistoryFragment extends Fragment implements SalesVisitHistoryMvp.SalesVisitHistoryView, DatePickerDialog.OnDateSetListener {
    private Context context;
    private SalesVisitHistoryPresenter salesVisitHistoryPresenter;
    private List<ResultListStoreItem> arrListStore;
    private ShopVisitHistoryModel arrListVisit;
    private ShopVisitHistoryAdapter shopVisitHistoryAdapter;
    TextView txtDateStart;
    TextView txtDateEnd;
    LinearLayout lyDateStart;
    LinearLayout lyDateEnd;
    LinearLayout lyDateDetail;
    TextView txtDateDetail;
    TextView txtTotalDetail;
    ExpandableRelativeLayout expandableLayout;
    LinearLayout lyFilter;
    LinearLayout lyButtom;
    /**
     * 1 means the filter panel is collapsed and the zoom-in item shows; 2 means it is expanded. It
     * is kept in a field so a rebuilt menu shows the matching item.
     */
    private int menuIndex = 1;
    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;
    Unbinder unbinder1;
    private LinearLayoutManager layoutManager;
    MultiSelectSpinner multiStore;
    CheckBox chkStoreAll;
    LinearLayout lyStore;
    FancyButton btnClearForm;
    FancyButton btnSubmit;
    private YearMonthPickerDialog yearMonthPickerDialog;
    /**
     * Set to 1 by onPause and read by onResume, so the list reloads only when the fragment returns
     * after a pause, not on its first resume.
     */
    private int check_load = 0;
    /**
     * Selected store ids, sent in list string form such as "[4, 7]". CheckAllStore and the store
     * spinner listener each replace it whole.
     */
    private ArrayList<String> store = new ArrayList<>();
    /**
     * Store names in the same order as arrListStore, so a spinner index maps straight to a store
     * item.
     */
    private ArrayList<String> arrayListStore = new ArrayList<>();
    private String date = Utils.today();
    private String startDate = Utils.today();
    private String endDate = Utils.today();
    /**
     * Last picked date in year-month-day form as written by onDateSet; the week window and the
     * picked start or end are taken from it.
     */
    private String datenow = Utils.today();
    RecyclerView recyclerView;
    MultiSelectSpinner multiSatus;

    /**
     * Stays at today so the clear button can restore datenow.
     */
    private String datenowDefault = Utils.today();
    LinearLayout lyStatus;

    private List<String> sv_status = new ArrayList<>();
    /**
     * Status ids sent with each request; multiListStatus fills it with all three ids before any
     * request is made from onViewClicked.
     */
    private List<String> sv_status_id = new ArrayList<>();


    private int dateSel = 1;   // 1 = start date , 2 = end date

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_visit_history, container, false);
        // Binding must come before initObj, which uses recyclerView, and before the date and
        // spinner setup that follows.
        unbinder1 = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();

        // Sets the first week window from today; datenow is also still today, so the weekday test
        // and the offsets refer to the same day.
        setDateSE2(Integer.parseInt(Utils.yearNow()), Integer.parseInt(Utils.monthNow())
                , Integer.parseInt(Utils.dayNow()));
        multiListDefault();
        return view;
    }

    private void multiListDefault() {
        chkStoreAll.setChecked(true);
        multiStore.setEnabled(true);
        multiListStatus();
    }

    private void initObj() {
        salesVisitHistoryPresenter = new SalesVisitHistoryPresenter(context, this);
        layoutManager = new LinearLayoutManager(context);
        shopVisitHistoryAdapter = new ShopVisitHistoryAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(shopVisitHistoryAdapter);

        // Starts the chain: the presenter answers through listStore, which then sends the first
        // visit request.
        salesVisitHistoryPresenter.getStore();
    }

    private void initView() {
        shopVisitHistoryAdapter.setCheckFinish(new ShopVisitHistoryAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context is set here, before onCreateView, so initObj can hand it to the presenter and
        // the adapter.
        context = getActivity();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, so monthOfYear 2 with dayOfMonth 5 gives "03" and "05" in the
        // stored string.
        datenow = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        setDateSE(year, (monthOfYear + 1), dayOfMonth);
    }

    /**
     * Picks a seven-day window around datenow from the weekday of the given date. The start offset
     * is minus the days since Friday, and the end offset is six more. For example, Monday gives -3
     * and +3, Saturday gives -1 and +5, and Friday falls to the last branch with 0 and +6.
     */
    private void setDateSE2(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // month is 1-based, Calendar's is 0-based
        c.set(year, month - 1, day);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            startDate = Utils.addDate(datenow, -1);
            endDate = Utils.addDate(datenow, 5);
            Log.d("day is", "SUNDAY");
        } else

            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            startDate = Utils.addDate(datenow, -2);
            endDate = Utils.addDate(datenow, 4);
            Log.d("day is", "MONDAY");
        } else

            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            startDate = Utils.addDate(datenow, -3);
            endDate = Utils.addDate(datenow, 3);
            Log.d("day is", "TUESDAY");
        } else

            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            startDate = Utils.addDate(datenow, -4);
            endDate = Utils.addDate(datenow, 2);
            Log.d("day is", "WEDNESDAY");
        } else

            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            startDate = Utils.addDate(datenow, -5);
            endDate = Utils.addDate(datenow, 1);
            Log.d("day is", "THURSDAY");
        } else

            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            startDate = Utils.addDate(datenow, -6);
            endDate = Utils.addDate(datenow, 0);
            Log.d("day is", "FRIDAY");
        } else

        {
            startDate = Utils.addDate(datenow, 0);
            endDate = Utils.addDate(datenow, 6);
            Log.d("day is", "Saturday");
        }

        // Both date labels and the summary line are refreshed from the new start and end.
        txtDateStart.setText(String.valueOf(Utils.dateDisplay(context, startDate, 1)));
        txtDateEnd.setText(String.valueOf(Utils.dateDisplay(context, endDate, 1)));
        txtDateDetail.setText("Date :" + Utils.convDate(startDate) + " - " + Utils.convDate(endDate));
    }

    /**
     * Writes datenow into the start or the end field, as dateSel selects, then refreshes that
     * label and the summary line.
     */
    private void setDateSE(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, (month + 1), day);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        if (dateSel == 1) {
            startDate = Utils.addDate(datenow, 0);
            txtDateStart.setText(String.valueOf(Utils.dateDisplay(context, startDate, 1)));
        } else {
            endDate = Utils.addDate(datenow, 0);
            txtDateEnd.setText(String.valueOf(Utils.dateDisplay(context, endDate, 1)));
        }

        txtDateDetail.setText("Date :" + Utils.convDate(startDate) + " - " + Utils.convDate(endDate));
    }

    /**
     * Opens the picker at the given date, or at today when it is null or empty. The string must be
     * year-month-day separated by '-'. The month is lowered by one for the picker's 0-based
     * months.
     */
    private void selectDate(String dateCurrent) {
        if (dateCurrent == null || dateCurrent.isEmpty()) {
            dateCurrent = date;
        }
        String[] dateArr = dateCurrent.split("-");
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                Integer.parseInt(dateArr[0]),
                Integer.parseInt(dateArr[1]) - 1,
                Integer.parseInt(dateArr[2]));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Labels and ids are parallel lists, so selection index i maps to id i; selecting only the
     * second label yields ids ["1"]. All three start selected.
     */
    private void multiListStatus() {
        List<String> statusList = new ArrayList<>();
        List<String> statusList_id = new ArrayList<>();

        statusList.add(getString(R.string.shob_visit_tp_approve));
        statusList.add(getString(R.string.shob_visit_tp_alert_wapprove));
        statusList.add(getString(R.string.shob_visit_tp_reject));

        statusList_id.add("2");
        statusList_id.add("1");
        statusList_id.add("3");

        sv_status = statusList;
        sv_status_id = statusList_id;

        multiSatus.setItems(statusList)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        List<String> data_select_id = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                data_select_id.add(statusList_id.get(i));
                            }
                        }
                        sv_status = arrayList;
                        sv_status_id = data_select_id;
                    }
                }).setTitle("Select Status")
                .setAllCheckedText("All Status")
                .setAllUncheckedText("- Select Status -")
                .setSelectAll(true);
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
    public void listStore(StoreOrgAreaModel arrayList) {
        // Callback for getStore. It rebuilds the name list, then the spinner, then the id list,
        // and only then requests visits, so the request carries the store ids.
        arrListStore = arrayList.getResultListStore();
        arrayListStore.clear();
        for (ResultListStoreItem item : arrListStore) {
            arrayListStore.add(item.getStoreName());
        }
        multiListStore();
        CheckAllStore();
        salesVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store), String.valueOf(sv_status_id));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("resume", "inside");
        if (check_load == 1) {
            // Repeats the request with the filters as they stood before the pause.
            salesVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store), String.valueOf(sv_status_id));
            check_load = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        check_load = 1;
    }

    /**
     * Fills store with every store id when the all-stores box is checked, otherwise leaves it
     * empty, and sets the spinner's selection to match. arrListStore must already be loaded.
     */
    private void CheckAllStore() {
        store.clear();
        ArrayList<String> data = new ArrayList<>();
        if (chkStoreAll.isChecked()) {
            multiStore.setSelectAll(true);
            for (int i = 0; i < arrListStore.size(); i++) {
                data.add(String.valueOf(arrListStore.get(i).getStoreId()));
            }
        } else {
            multiStore.setSelectAll(false);
        }
        store = data;
    }

    /**
     * Setting the items ends with nothing selected, so callers run CheckAllStore afterwards to
     * reapply the all-stores state.
     */
    private void multiListStore() {
        multiStore.setItems(arrayListStore)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                // Index i of the selection matches arrListStore index i because
                                // the names were added in that order.
                                arrayList.add(String.valueOf(arrListStore.get(i).getStoreId()));
                            }
                        }
                        store = arrayList;
                    }
                }).setTitle("Select Store name")
                .setAllCheckedText("All Store name")
                .setAllUncheckedText("- Select Store name -")
                .setSelectAll(false);
    }

    @Override
    public void listVisit(ShopVisitHistoryModel arrListVisit) {
        // Kept so the last result stays available; the adapter receives only its store list.
        this.arrListVisit = arrListVisit;
        shopVisitHistoryAdapter.updateData(arrListVisit.getResultStore());
    }

    @Override
    public void setupProductView(ShopVisitHistoryProductModel arrListVisit) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    /**
     * Click dispatcher for the five views wired in the binding class, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch ((view.getId())) {
            case R.id.chkStoreAll:
                CheckAllStore();
                break;
            case R.id.btnClearForm:
                // Restores datenow and the store filters; setDateSE then writes datenow into
                // whichever date dateSel last pointed at.
                datenow = datenowDefault;
                chkStoreAll.setChecked(true);
                multiStore.setSelectAll(true);
                setDateSE(Integer.parseInt(Utils.yearNow()), Integer.parseInt(Utils.monthNow()), Integer.parseInt(Utils.dayNow()));
                multiListStore();
                CheckAllStore();
                break;

            case R.id.btnSubmit:
                Log.d("data_sendaa","inside");
                Log.d("data_senda", String.valueOf(startDate));
                Log.d("data_sendp", String.valueOf(endDate));
                Log.d("data_sendd", String.valueOf(store));

                // Sends the current range and filters. Store and status lists go as list strings,
                // for example "[2, 1, 3]" when all statuses are selected.
                salesVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store), String.valueOf(sv_status_id));
                break;
            case R.id.txtDateStart:
                // dateSel tells setDateSE, through onDateSet, which field the picked date
                // replaces.
                dateSel = 1;
                selectDate(startDate);
                break;
            case R.id.txtDateEnd:
                dateSel = 2;
                selectDate(endDate);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both items are inflated, and menuIndex sets their visibility so only one shows at a
        // time.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        // Expands the filter panel and swaps to the zoom-out item; the listener below reverses
        // both.
        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                menuIndex = 2;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });
        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }

}
