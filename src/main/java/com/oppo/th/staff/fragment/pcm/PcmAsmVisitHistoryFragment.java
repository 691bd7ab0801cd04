/*
 * Shows a filtered list of shop visits for a date range and, for some user groups, a
 * visit-progress summary with totals. PcmAsmVisitHistoryPresenter fetches the data and calls back
 * into this fragment. The filters cascade. The area and store-type response fills two spinners. An
 * area change requests provinces and buildings, and a province, building or store-type change
 * requests the store list. The selected ids are kept in the area, org, province, market and store
 * lists and are passed to the presenter as their toString text. The date range starts as a window
 * picked from today's weekday and can be changed in a date picker; Submit reruns the progress and
 * visit queries.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ShopVisitHistoryAdapter;
import com.oppo.th.staff.adapter.ShopVisitProgressAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.custom.multispinnersearch.ArrayData;
import com.oppo.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.oppo.th.staff.custom.multispinnersearch.SpinnerListener;
import com.oppo.th.staff.models.AsmPcmProvinceMarketModel;
import com.oppo.th.staff.models.ResultAsmPcmListMarketItem;
import com.oppo.th.staff.models.ResultAsmPcmListProvinceItem;
import com.oppo.th.staff.models.ResultListAreaItem;
import com.oppo.th.staff.models.ResultListOrgItem;
import com.oppo.th.staff.models.ResultListStoreItem;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.models.VisitShopProgressModel;
import com.oppo.th.staff.mvp.shop_visit_history_pcm_asm.PcmAsmVisitHistoryMvp;
import com.oppo.th.staff.mvp.shop_visit_history_pcm_asm.PcmAsmVisitHistoryPresenter;
import com.oppo.th.staff.utils.UserHelper;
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
 * Serves as the view for PcmAsmVisitHistoryPresenter, which pushes data in through the list*
 * callbacks below. It is also the DatePickerDialog listener, so picked dates come back through
 * onDateSet.
 */
public class PcmAsmVisitHistoryFragment extends Fragment implements PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryView, DatePickerDialog.OnDateSetListener {
    private Context context;
    private PcmAsmVisitHistoryPresenter pcmAsmVisitHistoryPresenter;
    private LinearLayoutManager layoutManager;
    private ShopVisitHistoryAdapter shopVisitHistoryAdapter;
    /**
     * Keeps the most recent visit-list model handed over by listVisitList.
     */
    private ShopVisitHistoryModel shopVisitHistoryModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiArea)
    MultiSelectSpinner multiArea;
    @BindView(R.id.multiOrg)
    MultiSelectSpinner multiOrg;
    @BindView(R.id.multiProvince)
    MultiSelectSpinner multiProvince;
    @BindView(R.id.multiStore)
    MultiSelectSpinner multiStore;
    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.chkOrgAll)
    CheckBox chkOrgAll;
    @BindView(R.id.chkProvinceAll)
    CheckBox chkProvinceAll;
    @BindView(R.id.chkStoreAll)
    CheckBox chkStoreAll;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.btnClearForm)
    FancyButton btnClearForm;
    @BindView(R.id.searchMultiSpinnerBuilding)
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    @BindView(R.id.txtDateStart)
    TextView txtDateStart;
    @BindView(R.id.txtDateEnd)
    TextView txtDateEnd;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.txtDateDetail)
    TextView txtDateDetail;
    @BindView(R.id.linearTotal)
    LinearLayout linearTotal;
    @BindView(R.id.totalShop)
    TextView totalShop;
    @BindView(R.id.totalSales)
    TextView totalSales;
    @BindView(R.id.totalTms)
    TextView totalTms;
    @BindView(R.id.totalAsm)
    TextView totalAsm;
    @BindView(R.id.txtTotalDetail)
    TextView txtTotalDetail;
    @BindView(R.id.recyclerViewProgress)
    RecyclerView recyclerViewProgress;
    @BindView(R.id.linearProgress)
    LinearLayout linearProgress;
    private ShopVisitProgressAdapter shopVisitProgressAdapter;
    @BindView(R.id.lyOrg)
    LinearLayout lyOrg;
    @BindView(R.id.lyArea)
    LinearLayout lyArea;
    @BindView(R.id.lyDateDetail)
    LinearLayout lyDateDetail;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.multiSatus)
    MultiSelectSpinner multiSatus;
    @BindView(R.id.lySpinnerBuilding)
    LinearLayout lySpinnerBuilding;
    @BindView(R.id.lyProvince)
    LinearLayout lyProvince;
    @BindView(R.id.lyStore)
    LinearLayout lyStore;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.lyButtom)
    LinearLayout lyButtom;
    @BindView(R.id.lyDateStart)
    LinearLayout lyDateStart;
    @BindView(R.id.lyDateEnd)
    LinearLayout lyDateEnd;
    @BindView(R.id.txtMainAsm)
    TextView txtMainAsm;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * Both zoom items are kept as fields so that each item's click listener can hide itself and
     * show the other.
     */
    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;

    private String market_name_id;
    private YearMonthPickerDialog yearMonthPickerDialog;
    private String monthNow = Utils.dateNow();
    /**
     * Holds a yyyy-MM-dd string: today at first, then the last date picked. setDateSE measures its
     * offsets from it, and Clear resets it to datenowDefault.
     */
    private String datenow = Utils.today();
    private String datenowDefault = Utils.today();
    private int checkLoad = 0;
    /**
     * 1 means the filter panel is collapsed and the zoom-in item shows; 2 means it is expanded.
     * Because the instance is retained, a rebuilt menu gets its visibility back from this value.
     */
    private int menuIndex = 1;
    private int countDate = 0;

    /**
     * Fallback date for selectDate when it gets an empty or null string.
     */
    private String date = Utils.today();
    /**
     * startDate and endDate are the range sent with every progress and visit query; setDateSE
     * overwrites both while the view is created.
     */
    private String startDate = Utils.today();
    private String endDate = Utils.today();

    /**
     * Selected ids for each filter. Each list is replaced as a whole on every selection change and
     * is sent as String.valueOf(list): ids 4 and 9 become "[4, 9]", and an empty list becomes
     * "[]".
     */
    private ArrayList<String> area = new ArrayList<>();
    private ArrayList<String> org = new ArrayList<>();
    private ArrayList<String> store = new ArrayList<>();
    private ArrayList<String> province = new ArrayList<>();
    private ArrayList<String> market = new ArrayList<>();

    /**
     * Display names for the spinners, index-aligned with the arrList* item lists, so position i in
     * a spinner stands for arrListX.get(i).
     */
    private ArrayList<String> arrayListArea = new ArrayList<>();
    private ArrayList<String> arrayListOrg = new ArrayList<>();
    private ArrayList<String> arrayListStore = new ArrayList<>();
    private ArrayList<String> arrayListProvince = new ArrayList<>();
    private ArrayList<String> arrayListMarket = new ArrayList<>();

    /**
     * Status labels and status ids, paired by index; sv_status_id is what the visit query sends.
     */
    private List<String> sv_status = new ArrayList<>();
    private List<String> sv_status_id = new ArrayList<>();

    /**
     * Raw items from the last presenter responses. The selection callbacks use them to turn a
     * selected position into an id.
     */
    private List<ResultListAreaItem> arrListArea;
    private List<ResultListOrgItem> arrListOrg;
    private List<ResultListStoreItem> arrListStore;
    private List<ResultAsmPcmListProvinceItem> arrListProvince;
    private List<ResultAsmPcmListMarketItem> arrListMarket;

    /**
     * check_load becomes 1 on pause so the next resume reloads visits. check_count_call counts
     * store-list responses. check_click_date is 1 for the start field and 2 for the end field.
     */
    private int check_load = 0;
    private int check_count_call = 0;
    private int check_click_date = 0;
    private int check_load_store = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains the instance so the selections, dates and menu state in these fields survive an
        // activity recreation.
        context = getActivity();
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the very first resume, which comes before any pause. After a return to the screen,
        // it reloads visits once with the current filters and resets the flag.
        if (check_load == 1) {
            check_load = 0;
            pcmAsmVisitHistoryPresenter.getVisitList(startDate,endDate, String.valueOf(store),String.valueOf(sv_status_id));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the fragment has been away, so onResume reloads the list.
        check_load=1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("count_run", "3");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pcm_asm_visit_history, container, false);
        // Re-read here as well, because a retained instance can be attached to a new activity
        // after onCreate has run.
        context = getActivity();
        // Binding must come before initObj, which sets up the bound recycler views.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // Order matters: initObj starts the filter request, initView writes a first start-date
        // text, and setDateSE then replaces both dates and their texts.
        initObj();
        initView();
        // Utils.monthNow is passed as 1 to 12; setDateSE subtracts one for Calendar.
        setDateSE(Integer.parseInt(Utils.yearNow()), Integer.parseInt(Utils.monthNow()), Integer.parseInt(Utils.dayNow()));

        // Pre-checks every "All" box so that CheckAllArea, run from the area callback, takes its
        // select-all branch.
        multiListDefault();

        // Users in these groups see the progress section, the totals and the progress list. For
        // other groups the layout's own visibility stays in place.
        if (new UserHelper(context).getGroup_id().equals("5") || new UserHelper(context).getGroup_id().equals("16") || new UserHelper(context).getGroup_id().equals("34")
                ||new UserHelper(context).getGroup_id().equals("28")||new UserHelper(context).getGroup_id().equals("33")||new UserHelper(context).getGroup_id().equals("35")) {
            linearProgress.setVisibility(View.VISIBLE);
            linearTotal.setVisibility(View.VISIBLE);
            recyclerViewProgress.setVisibility(View.VISIBLE);
        } else if (new UserHelper(context).getGroup_id().equals("37") || new UserHelper(context).getGroup_id().equals("38")) {
            linearProgress.setVisibility(View.VISIBLE);
            linearTotal.setVisibility(View.VISIBLE);
            recyclerViewProgress.setVisibility(View.VISIBLE);
            txtMainAsm.setVisibility(View.GONE);
            totalAsm.setVisibility(View.GONE);
        }

        return view;
    }

    private void initObj() {
        pcmAsmVisitHistoryPresenter = new PcmAsmVisitHistoryPresenter(context, this);
        layoutManager = new LinearLayoutManager(context);

        shopVisitHistoryAdapter = new ShopVisitHistoryAdapter(context);
        // Both lists use a one-column grid, which lays rows out one under another.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(shopVisitHistoryAdapter);

        shopVisitProgressAdapter = new ShopVisitProgressAdapter(context);
        recyclerViewProgress.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerViewProgress.setAdapter(shopVisitProgressAdapter);

        // Starts the filter cascade; the reply arrives in listAreaStoreTypeList.
        pcmAsmVisitHistoryPresenter.getAreaStoreType();
    }

    private void initView() {

        // Shows a start text at once; setDateSE overwrites it during the same onCreateView.
        txtDateStart.setText(Utils.dateDisplay(context, datenow, 1));
    }

    /**
     * Records which date field was tapped, so onDateSet knows where to store the result. The same
     * views also open the picker through onViewClicked.
     */
    @OnClick({R.id.txtDateEnd, R.id.txtDateStart})
    public void onViewClicked3(View view) {
        switch (view.getId()) {
            case R.id.txtDateStart:
                check_click_date = 1;
                break;
            case R.id.txtDateEnd:
                check_click_date = 2;
                break;
        }
    }

    /**
     * Resets all four "All" boxes to checked, enables the spinners and builds the status spinner.
     */
    private void multiListDefault(){
        chkAreaAll.setChecked(true);
        chkOrgAll.setChecked(true);
        chkProvinceAll.setChecked(true);
        chkStoreAll.setChecked(true);

        multiArea.setEnabled(true);
        multiOrg.setEnabled(true);
        multiProvince.setEnabled(true);
        multiStore.setEnabled(true);

        multiListStatus();
    }

    /**
     * The picker gives a 0-based month, hence month + 1. Month 0 and day 5 give "-01-" and "-05"
     * in the yyyy-MM-dd string.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int date) {
        datenow = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", date);

        // With check_click_date at 0, no date field has been tapped yet; only datenow changes and
        // the range stays as it is.
        if (check_click_date == 1) {
            // An offset of 0 passes the picked date through Utils.addDate, which gives it that
            // helper's format before it is stored and shown.
            startDate = Utils.addDate(datenow, 0);
            txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        }
        if (check_click_date == 2) {
            endDate = Utils.addDate(datenow, 0);
            txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        }
    }

    /**
     * Builds the default range from the weekday of the given date, but all offsets are applied to
     * datenow. The caller passes today and datenow starts as today, so the two match on first use.
     */
    private void setDateSE(int year, int month, int date) {
        Calendar calendarCheck = Calendar.getInstance();
        // month comes as 1 to 12 (Utils.monthNow) and Calendar months are 0-based.
        calendarCheck.set(year, month - 1, date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Log.d("inside", String.valueOf(calendarCheck.get(Calendar.DAY_OF_WEEK)));
        // Calendar numbers days from 1 (Sunday) to 7 (Saturday). In every branch the end offset is
        // the start offset plus 6, and the start offset becomes more negative as the number grows.
        // Value 7 gives -1 and +5, value 2 gives -3 and +3, value 5 gives -6 and 0.
        if(calendarCheck.get(Calendar.DAY_OF_WEEK) == 7){
            startDate = Utils.addDate(datenow, -1);
            endDate = Utils.addDate(datenow, 5);
            Log.d("day is","SUNDAY");
        }else if(calendarCheck.get(Calendar.DAY_OF_WEEK) == 1){
            startDate = Utils.addDate(datenow, -2);
            endDate = Utils.addDate(datenow, 4);
            Log.d("day is","MONDAY");
        }else if(calendarCheck.get(Calendar.DAY_OF_WEEK) == 2){
            startDate = Utils.addDate(datenow, -3);
            endDate = Utils.addDate(datenow, 3);
            Log.d("day is","TUESDAY");
        }else if(calendarCheck.get(Calendar.DAY_OF_WEEK) == 3){
            startDate = Utils.addDate(datenow, -4);
            endDate = Utils.addDate(datenow, 2);
            Log.d("day is","WEDNESDAY");
        }else if(calendarCheck.get(Calendar.DAY_OF_WEEK) == 4){
            startDate = Utils.addDate(datenow, -5);
            endDate = Utils.addDate(datenow, 1);
            Log.d("day is","THURSDAY");
        }else if(calendarCheck.get(Calendar.DAY_OF_WEEK) == 5){
            startDate = Utils.addDate(datenow, -6);
            endDate = Utils.addDate(datenow, 0);
            Log.d("day is","FRIDAY");
        }else {
            startDate = Utils.addDate(datenow, 0);
            endDate = Utils.addDate(datenow, 6);
            Log.d("day is","Saturday");
        }

        // Both date fields and the summary line inside the expandable panel are refreshed from the
        // new range.
        txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        txtDateDetail.setText("Date :" + Utils.convDate(startDate) + " - " + Utils.convDate(endDate));
    }

    /**
     * Opens the picker preset to a yyyy-MM-dd string: the part before the first dash is read as
     * the year, the next as the month and the last as the day.
     */
    private void selectDate(String date2) {
        // An empty or null value falls back to the date field, which is today.
        if (date2 == null || date2.isEmpty()) {
            date2 = date;
        }
        String[] newstr = date2.split("-");

        String year = newstr[0];
        String month_year = newstr[1];
        String date_year = newstr[2];

        DatePickerDialog datePickerDialog =
                DatePickerDialog.newInstance(PcmAsmVisitHistoryFragment.this, Integer.parseInt(year), (Integer.parseInt(month_year) - 1), Integer.parseInt(date_year));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // This picker is a framework dialog fragment, so it is shown through the activity's
        // FragmentManager and not the support one.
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

    /**
     * Receives areas and store types, rebuilds the name lists that the spinners show, then fills
     * the spinners.
     */
    @Override
    public void listAreaStoreTypeList(StoreOrgAreaModel model) {
        arrListArea = model.getResultListArea();
        arrListOrg = model.getResultListOrg();
        // Clearing first keeps a repeated response from appending duplicate names.
        arrayListArea.clear();
        arrayListOrg.clear();

        for (ResultListAreaItem item : arrListArea) {
            arrayListArea.add(item.getAreaName());
        }

        for (ResultListOrgItem item : arrListOrg) {
            arrayListOrg.add(item.getOrgName());
        }

        // The spinners must have their items before CheckAllArea selects all of them and asks for
        // provinces with every area id.
        multiListArea();
        multiListOrg();
        CheckAllArea();
    }

    /**
     * Builds the status spinner with three fixed choices, all selected at the start.
     */
    private void multiListStatus(){
        final List<String> arrayListStatus = new ArrayList<>();
        final List<String> arrayListStatusId = new ArrayList<>();

        arrayListStatus.add(getResources().getString(R.string.shob_visit_tp_approve));
        arrayListStatus.add(getResources().getString(R.string.shob_visit_tp_alert_wapprove));
        arrayListStatus.add(getResources().getString(R.string.shob_visit_tp_reject));

        // The ids follow the label order: approve maps to "2", waiting-approve to "1" and reject
        // to "3".
        arrayListStatusId.add("2");
        arrayListStatusId.add("1");
        arrayListStatusId.add("3");

        // Until the user changes the spinner, the visit query sends all three ids, "[2, 1, 3]".
        sv_status=arrayListStatus;
        sv_status_id=arrayListStatusId;

        multiSatus.setItems(arrayListStatus)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {

                        final List<String> selectedStatus = new ArrayList<>();
                        final List<String> selectedStatusId = new ArrayList<>();

                        // Selected positions are mapped to ids; with only positions 0 and 2
                        // checked, sv_status_id becomes ["2", "3"].
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                selectedStatusId.add(arrayListStatusId.get(i));
                            }
                        }

                        sv_status=selectedStatus;
                        sv_status_id=selectedStatusId;
                    }
                })
                .setTitle("Select Status")
                .setAllCheckedText("All Status")
                .setAllUncheckedText("- Select Status -")
                .setSelectAll(true);
    }

    @Override
    public void listProvinceBuilding(AsmPcmProvinceMarketModel model) {
        arrListProvince = model.getResultAsmPcmListProvince();
        arrListMarket = model.getResultAsmPcmListMarket();
        arrayListProvince.clear();
        for (ResultAsmPcmListProvinceItem item : arrListProvince) {
            arrayListProvince.add(item.getName());
        }

        arrayListMarket.clear();
        for (ResultAsmPcmListMarketItem item : arrListMarket) {
            arrayListMarket.add(item.getName());
        }

        // CheckAllProvince sends its own store-list request before multiSpinnerSearchBuilding
        // refills market. So that request carries the building ids from earlier, and the one below
        // carries the fresh ones.
        multiListProvince();
        CheckAllProvince();
        multiSpinnerSearchBuilding();

        // This second request uses the building ids just collected, along with the province ids
        // from CheckAllProvince.
        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province),String.valueOf(market),String.valueOf(org));
    }

    @Override
    public void listStoreList(StoreOrgAreaModel model) {
        arrListStore = model.getResultListStore();
        arrayListStore.clear();

        for (ResultListStoreItem item : arrListStore) {
            arrayListStore.add(item.getStoreName());
        }

        multiListStore();
        CheckAllStore();
        // Counts store-list responses. Loading the screen sends two store requests from
        // listProvinceBuilding, so the second response is the point where every filter has been
        // filled.
        check_count_call++;

        // The first automatic progress and visit query runs only when the count is exactly 2.
        // After that, store reloads only refresh the store spinner, and visits load again through
        // Submit or onResume.
        if (check_count_call == 2) {
            Log.d("inside_store", String.valueOf(store));
            Log.d("inside_store", String.valueOf(sv_status_id));
            Log.d("inside_store", String.valueOf(startDate));
            Log.d("inside_store_org", String.valueOf(org));
            Log.d("inside_store", String.valueOf(endDate));

            pcmAsmVisitHistoryPresenter.getVisitProgress(startDate, endDate);
            pcmAsmVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store),String.valueOf(sv_status_id));
        }
    }

    @Override
    public void listVisitList(ShopVisitHistoryModel shopVisitHistoryModel) {
        this.shopVisitHistoryModel = shopVisitHistoryModel;
        shopVisitHistoryAdapter.updateData(shopVisitHistoryModel.getResultStore());
    }

    @Override
    public void listVisitProgress(VisitShopProgressModel visitShopProgressModel) {
        shopVisitProgressAdapter.updateData(visitShopProgressModel.getShopVisitProgress());

        // With 7 or more progress rows the list height is set to 300 pixels, so it scrolls instead
        // of pushing the page down. Fewer rows keep the height the layout sets.
        if (visitShopProgressModel.getShopVisitProgress().size()>=7){
            ViewGroup.LayoutParams params =recyclerViewProgress.getLayoutParams();
            params.height=300;
            recyclerViewProgress.setLayoutParams(params);
        }

        // Sales, TMS and ASM totals are shown as count with percentage, for example "12 (80%)".
        totalShop.setText(String.valueOf(visitShopProgressModel.getTotalShop()));
        totalSales.setText(String.valueOf(visitShopProgressModel.getTotalSales()) + " (" + String.valueOf(visitShopProgressModel.getTotalPerSales()) + "%)");
        totalTms.setText(String.valueOf(visitShopProgressModel.getTotalTms()) + " (" + String.valueOf(visitShopProgressModel.getTotalPerTms()) + "%)");
        totalAsm.setText(String.valueOf(visitShopProgressModel.getTotalAsm()) + " (" + String.valueOf(visitShopProgressModel.getTotalPerAsm()) + "%)");

        // Each percentage of 80 or more gets the fixed color; anything lower, such as 79, is shown
        // in red.
        if (visitShopProgressModel.getTotalPerSales() >= 80) {
            totalSales.setTextColor(Color.parseColor("#00a366"));
        } else {
            totalSales.setTextColor(Color.RED);
        }
        if (visitShopProgressModel.getTotalPerTms() >= 80) {
            totalTms.setTextColor(Color.parseColor("#00a366"));
        } else {
            totalTms.setTextColor(Color.RED);
        }
        if (visitShopProgressModel.getTotalPerAsm() >= 80) {
            totalAsm.setTextColor(Color.parseColor("#00a366"));
        } else {
            totalAsm.setTextColor(Color.RED);
        }
    }

    @Override
    public void setupProductView(ShopVisitHistoryProductModel shopVisitHistoryProductModel) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btnSubmit, R.id.btnClearForm, R.id.txtDateEnd, R.id.txtDateStart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                Log.d("inside_store2", String.valueOf(store));
                Log.d("inside_store2", String.valueOf(sv_status_id));
                Log.d("inside_store2", String.valueOf(startDate));
                Log.d("inside_store_org2", String.valueOf(org));
                Log.d("inside_store2", String.valueOf(endDate));
                // Progress needs only the range, while the visit list also filters by store and
                // status.
                pcmAsmVisitHistoryPresenter.getVisitProgress(startDate, endDate);
                pcmAsmVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store),String.valueOf(sv_status_id));
                break;
            case R.id.btnClearForm:
                // Clear resets only the picker base date; the range, the texts and the selections
                // stay as they are.
                datenow = datenowDefault;
                break;
            case R.id.txtDateStart:
                selectDate(startDate);
                break;
            case R.id.txtDateEnd:
                selectDate(endDate);
                break;
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);   //Menu Resource, Menu
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);

        //Map Menu XML id
        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        // Restores which item is visible from menuIndex, so a rebuilt menu matches the panel's
        // expanded or collapsed state.
        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Expands the filter panel and swaps the items, so only zoom-out is offered.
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
                // Collapses the panel and swaps back to zoom-in.
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }

    @OnClick({R.id.chkAreaAll, R.id.chkOrgAll, R.id.chkProvinceAll, R.id.chkStoreAll})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.chkAreaAll:
                CheckAllArea();
                break;
            case R.id.chkOrgAll:
                CheckAllOrg();
                break;
            case R.id.chkProvinceAll:
                CheckAllProvince();
                break;
            case R.id.chkStoreAll:
                CheckAllStore();
                break;
        }
    }

    /**
     * Checked: selects every store type and sends all org ids. Unchecked: deselects them, disables
     * the store filter and sends an empty org list. Either way the store list is fetched again.
     */
    private void CheckAllOrg() {
        org.clear();
        ArrayList<String> orgItem = new ArrayList<>();

        if (chkOrgAll.isChecked()) {
            multiOrg.setSelectAll(true);

            for (int i = 0; i < arrListOrg.size(); i++) {
                orgItem.add(String.valueOf(arrListOrg.get(i).getOrgId()));
            }

            // Choosing all store types turns the store filter back on with everything selected.
            multiStore.setEnabled(true);
            multiStore.setSelectAll(true);
            chkStoreAll.setEnabled(true);
            chkStoreAll.setChecked(true);
        } else {
            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);

            multiOrg.setSelectAll(false);
            // With no store type chosen, the store ids are emptied, so a later Submit sends "[]"
            // for stores.
            store.clear();
        }

        // The org field gets a new list object, which is then sent with the current province and
        // building ids.
        org=orgItem;
        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province),String.valueOf(market),String.valueOf(org));
    }

    /**
     * Selects all stores or none. Unlike the other CheckAll* methods it sends no request, since
     * stores are only used when visits are queried.
     */
    private void CheckAllStore() {
        store.clear();
        ArrayList<String> storeItem = new ArrayList<>();

        if (chkStoreAll.isChecked()) {
            multiStore.setSelectAll(true);

            for (int i = 0; i < arrListStore.size(); i++) {
                storeItem.add(String.valueOf(arrListStore.get(i).getStoreId()));
            }
        } else {
            multiStore.setSelectAll(false);
        }

        store=storeItem;
    }

    /**
     * Checked: selects every area, re-enables and checks everything below it, and sends all area
     * ids. Unchecked: disables every lower filter and clears their ids. Both branches ask for
     * provinces and buildings again.
     */
    private void CheckAllArea() {
        area.clear();
        ArrayList<String> areaItem = new ArrayList<>();

        if (chkAreaAll.isChecked()) {
            multiArea.setSelectAll(true);


            for (int i = 0; i < arrListArea.size(); i++) {
                areaItem.add(String.valueOf(arrListArea.get(i).getId()));
            }

            multiProvince.setEnabled(true);
            multiProvince.setSelectAll(true);
            chkProvinceAll.setEnabled(true);
            chkProvinceAll.setChecked(true);

            multiOrg.setEnabled(true);
            multiOrg.setSelectAll(true);
            chkOrgAll.setEnabled(true);
            chkOrgAll.setChecked(true);

            multiStore.setEnabled(true);
            multiStore.setSelectAll(true);
            chkStoreAll.setEnabled(true);
            chkStoreAll.setChecked(true);

            searchMultiSpinnerBuilding.setEnabled(true);

        } else {
            multiProvince.setEnabled(false);
            multiProvince.setSelectAll(false);
            chkProvinceAll.setEnabled(false);
            chkProvinceAll.setChecked(false);

            multiOrg.setEnabled(false);
            multiOrg.setSelectAll(false);
            chkOrgAll.setEnabled(false);
            chkOrgAll.setChecked(false);

            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);

            searchMultiSpinnerBuilding.setEnabled(false);

            multiArea.setSelectAll(false);

            // With no area, the province, building and store ids are emptied so a query does not
            // reuse stale ones.
            province.clear();
            market.clear();
            store.clear();
        }

        // The area field is set before the request, so multiSpinnerSearchBuilding sees the new
        // selection when the response arrives.
        area=areaItem;
        pcmAsmVisitHistoryPresenter.getProvinceBuilding(String.valueOf(areaItem));
    }

    /**
     * Checked: selects every province, re-enables store type and store, and sends all province
     * ids. Unchecked: disables both and empties the building and store ids. Either way it requests
     * the store list.
     */
    private void CheckAllProvince() {
        province.clear();
        ArrayList<String> provinceItem = new ArrayList<>();

        if (chkProvinceAll.isChecked()) {
            multiProvince.setSelectAll(true);

            for (int i = 0; i < arrListProvince.size(); i++) {
                provinceItem.add(String.valueOf(arrListProvince.get(i).getId()));
            }

            multiOrg.setEnabled(true);
            multiOrg.setSelectAll(true);
            chkOrgAll.setEnabled(true);
            chkOrgAll.setChecked(true);

            multiStore.setEnabled(true);
            multiStore.setSelectAll(true);
            chkStoreAll.setEnabled(true);
            chkStoreAll.setChecked(true);
        } else {
            multiOrg.setEnabled(false);
            multiOrg.setSelectAll(false);
            chkOrgAll.setEnabled(false);
            chkOrgAll.setChecked(false);

            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);

            market.clear();
            store.clear();
            multiProvince.setSelectAll(false);
        }

        province=provinceItem;
        // Sends the freshly built province ids with the current building and org ids.
        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(provinceItem),String.valueOf(market),String.valueOf(org));
    }

    /**
     * Fills the area spinner with everything selected. Its listener turns the selected positions
     * into area ids and opens or closes the lower filters to match.
     */
    private void multiListArea() {
        multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        area.clear();
                        ArrayList<String> ResultListAreaItem = new ArrayList<>();

                        // Position i in the selection array maps to arrListArea.get(i), which
                        // relies on arrayListArea being built in the same order.
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                ResultListAreaItem.add(String.valueOf(arrListArea.get(i).getId()));
                            }
                        }

                        // Any selected area re-enables province, store type, store and building
                        // with everything selected; none disables them and clears their ids.
                        if (ResultListAreaItem.size() >= 1) {
                            multiProvince.setEnabled(true);
                            multiProvince.setSelectAll(true);
                            chkProvinceAll.setEnabled(true);
                            chkProvinceAll.setChecked(true);

                            multiOrg.setEnabled(true);
                            multiOrg.setSelectAll(true);
                            chkOrgAll.setEnabled(true);
                            chkOrgAll.setChecked(true);

                            multiStore.setEnabled(true);
                            multiStore.setSelectAll(true);
                            chkStoreAll.setEnabled(true);
                            chkStoreAll.setChecked(true);

                            searchMultiSpinnerBuilding.setEnabled(true);
                        }else {
                            multiProvince.setEnabled(false);
                            multiProvince.setSelectAll(false);
                            chkProvinceAll.setEnabled(false);
                            chkProvinceAll.setChecked(false);

                            multiOrg.setEnabled(false);
                            multiOrg.setSelectAll(false);
                            chkOrgAll.setEnabled(false);
                            chkOrgAll.setChecked(false);

                            multiStore.setEnabled(false);
                            multiStore.setSelectAll(false);
                            chkStoreAll.setEnabled(false);
                            chkStoreAll.setChecked(false);

                            searchMultiSpinnerBuilding.setEnabled(false);

                            province.clear();
                            market.clear();
                            store.clear();
                        }

                        // Sends two requests: provinces and buildings for the new areas, and a
                        // store list built from the province and building ids held at that moment.
                        // listProvinceBuilding later requests stores again with refreshed ids.
                        area=ResultListAreaItem;
                        pcmAsmVisitHistoryPresenter.getProvinceBuilding(String.valueOf(area));
                        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province),String.valueOf(market),String.valueOf(org));
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(true);
    }

    /**
     * Fills the store spinner with everything selected. Its listener only rebuilds the store ids,
     * which Submit then sends.
     */
    private void multiListStore() {
        multiStore.setItems(arrayListStore)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        store.clear();
                        ArrayList<String> ResultListStoreItem = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                ResultListStoreItem.add(String.valueOf(arrListStore.get(i).getStoreId()));
                            }
                        }
                        store=ResultListStoreItem;
                    }
                })
                .setTitle("Select Store")
                .setAllCheckedText("All Store")
                .setAllUncheckedText("- Select Store -")
                .setSelectAll(true);
    }

    /**
     * Fills the province spinner with everything selected. Its listener rebuilds the province ids,
     * opens or closes store type, store and building, and requests the store list.
     */
    private void multiListProvince() {
        multiProvince.setItems(arrayListProvince)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        province.clear();
                        ArrayList<String> ResultAsmPcmListProvinceItem = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                ResultAsmPcmListProvinceItem.add(String.valueOf(arrListProvince.get(i).getId()));
                            }
                        }
                        province=ResultAsmPcmListProvinceItem;

                        // At least one province re-enables the lower filters with everything
                        // selected. None disables them and empties the building and store ids, so
                        // the store request carries "[]" for both.
                        if (province.size() >= 1) {
                            multiOrg.setEnabled(true);
                            multiOrg.setSelectAll(true);
                            chkOrgAll.setEnabled(true);
                            chkOrgAll.setChecked(true);

                            multiStore.setEnabled(true);
                            multiStore.setSelectAll(true);
                            chkStoreAll.setEnabled(true);
                            chkStoreAll.setChecked(true);

                            searchMultiSpinnerBuilding.setEnabled(true);

                        }else {
                            multiOrg.setEnabled(false);
                            multiOrg.setSelectAll(false);
                            chkOrgAll.setEnabled(false);
                            chkOrgAll.setChecked(false);

                            multiStore.setEnabled(false);
                            multiStore.setSelectAll(false);
                            chkStoreAll.setEnabled(false);
                            chkStoreAll.setChecked(false);

                            searchMultiSpinnerBuilding.setEnabled(false);

                            market.clear();
                            store.clear();
                        }

                        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province),String.valueOf(market),String.valueOf(org));
                    }
                })
                .setTitle("Select Province")
                .setAllCheckedText("All Province")
                .setAllUncheckedText("- Select Province -")
                .setSelectAll(true);
    }

    /**
     * Fills the store-type spinner with everything selected. Its listener rebuilds the org ids,
     * opens or closes the store filter, and requests the store list.
     */
    private void multiListOrg() {
        multiOrg.setItems(arrayListOrg)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        org.clear();
                        ArrayList<String> ResultListOrgItem = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                ResultListOrgItem.add(String.valueOf(arrListOrg.get(i).getOrgId()));
                            }
                        }

                        org=ResultListOrgItem;

                        // Store selection is tied to store type: with no type chosen, the store
                        // filter is disabled and its ids cleared.
                        if (org.size() >= 1) {
                            multiStore.setEnabled(true);
                            multiStore.setSelectAll(true);
                            chkStoreAll.setEnabled(true);
                            chkStoreAll.setChecked(true);
                        } else {
                            multiStore.setEnabled(false);
                            multiStore.setSelectAll(false);
                            chkStoreAll.setEnabled(false);
                            chkStoreAll.setChecked(false);
                            store.clear();
                        }

                        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province),String.valueOf(market),String.valueOf(org));
                    }
                })
                .setTitle("Select Store Type")
                .setAllCheckedText("All Store Type")
                .setAllUncheckedText("- Select Store Type -")
                .setSelectAll(true);
    }

    /**
     * Builds the searchable building spinner from arrListMarket. At the start every building id is
     * put in market, and the checked marks depend on the area selection.
     */
    private void multiSpinnerSearchBuilding() {

        final List<ArrayData> arrayData = new ArrayList<>();
        final ArrayList<String> marketItem = new ArrayList<>();

        // Emptied first, then replaced by marketItem below, so every building from the new
        // response starts out selected.
        market.clear();

        for (int i = 0; arrListMarket.size() > i; i++) {
            ArrayData data = new ArrayData();
            // The id goes through String.valueOf and Integer.parseInt, so an id whose text is not
            // a whole number throws NumberFormatException here.
            data.setId(Integer.parseInt(String.valueOf(arrListMarket.get(i).getId())));
            data.setName(arrListMarket.get(i).getName());
            marketItem.add(String.valueOf(arrListMarket.get(i).getId()));

            // Buildings start checked when "All" areas is on or at least one area is selected;
            // otherwise they show unchecked. Either way their ids are already in market.
            if ((chkAreaAll.isChecked()) || (area.size() >= 1)) {
                data.setSelected(true);
            } else {
                data.setSelected(false);
            }

            arrayData.add(data);
        }

        market=marketItem;

        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");

        // On each change only the checked buildings' ids are kept, and the store list is requested
        // with them.
        searchMultiSpinnerBuilding.setItems(arrayData, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                market.clear();
                ArrayList<String> marketItem = new ArrayList<>();

                for (int i = 0; i < items.size(); i++) {

                    if (items.get(i).isSelected()) {
                        marketItem.add(String.valueOf(items.get(i).getId()));
                    }
                }

                market=marketItem;
                pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province),String.valueOf(market),String.valueOf(org));
            }
        });


        // The limit equals the number of buildings, so selecting all of them stays within it; the
        // toast is the library's response to going past it.
        searchMultiSpinnerBuilding.setLimit(arrayData.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }
}
