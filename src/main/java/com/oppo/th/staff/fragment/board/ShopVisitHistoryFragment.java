/*
 * Lists shop visits between two dates, filtered by area, store type, store and visit status.
 * Loading runs as a chain: getStoreOrgArea leads to listStoreOrgAreaList, which fills the area and
 * org spinners and calls loadStores. loadStores leads to listStoreList, which fills the store
 * spinner and calls loadVisits, and the visit list arrives in listVisitList. Changing areas or
 * orgs restarts the chain from loadStores, so visits reload too. Status, store and date changes
 * are only stored until Submit calls loadVisits. Each filter is a boolean array kept parallel to
 * its list and turned into a bracketed id string by ids.
 */
package com.oppo.th.staff.fragment.board;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.oppo.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.oppo.th.staff.models.GetStoreResultModel;
import com.oppo.th.staff.models.MultiBuildingModel;
import com.oppo.th.staff.models.MultiDistrictModel;
import com.oppo.th.staff.models.MultiProvinceModel;
import com.oppo.th.staff.models.ResultListAreaItem;
import com.oppo.th.staff.models.ResultListOrgItem;
import com.oppo.th.staff.models.ResultListStoreItem;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.mvp.shop_visit_history.ShopVisitHistoryMvp;
import com.oppo.th.staff.mvp.shop_visit_history.ShopVisitHistoryPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The board's shop-visit history: visits between two dates at the chosen stores (of the chosen
 * areas and store types) with the chosen statuses. Province, district, building and grade filters
 * stay hidden.
 */
public class ShopVisitHistoryFragment extends Fragment implements ShopVisitHistoryMvp.ShopVisitHistoryView, DatePickerDialog.OnDateSetListener {

    /** Visit statuses as multiSatus lists them: approved 2, waiting 1, rejected 3. */
    private static final List<String> STATUS_NAMES = Arrays.asList("Approved", "Waiting", "Rejected");
    /**
     * Index-matched with STATUS_NAMES, so spinner position 0 sends id 2.
     */
    private static final int[] STATUS_IDS = {2, 1, 3};

    LinearLayout lyDateStart;
    LinearLayout lyDateEnd;
    FancyButton btnClearForm;
    FancyButton btnSubmit;
    LinearLayout lyButtom;
    LinearLayout lyFilter;
    ExpandableRelativeLayout expandableLayout;
    TextView txtDateDetail;
    LinearLayout lyDateDetail;
    RecyclerView recyclerView;
    TextView txtDateStart;
    TextView txtDateEnd;
    MultiSelectSpinner multiArea;
    LinearLayout lyArea;
    TextView txtTotalDetail;
    MultiSelectSpinner multiOrg;
    LinearLayout lyOrg;
    MultiSelectSpinner multiProvince;
    LinearLayout lyProvince;
    MultiSelectSpinner multiDistrict;
    LinearLayout lyDistrict;
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    LinearLayout lySpinnerBuilding;
    CheckBox chkOrgAll;
    CheckBox chkAreaAll;
    CheckBox chkProvinceAll;
    CheckBox chkDistrictAll;
    CheckBox chkStoreAll;
    MultiSelectSpinner multiStore;
    LinearLayout lyStore;
    MultiSelectSpinner multiStoreGrade;
    LinearLayout lyStoreGrade;
    MultiSelectSpinner multiSatus;
    LinearLayout lyStatus;

    private Unbinder unbinder;
    private ShopVisitHistoryPresenter presenter;
    private ShopVisitHistoryAdapter adapter;
    private String dateStart;
    private String dateEnd;
    /**
     * Holds the view id of the date field last clicked; any value other than txtDateStart's id
     * means the end date.
     */
    private int dateField;
    private List<ResultListAreaItem> areas = new ArrayList<>();
    private List<ResultListOrgItem> orgs = new ArrayList<>();
    private List<ResultListStoreItem> stores = new ArrayList<>();
    /**
     * These arrays are empty until their lists arrive, so early requests send "[]" for these
     * filters.
     */
    private boolean[] areaSelected = new boolean[0];
    private boolean[] orgSelected = new boolean[0];
    private boolean[] storeSelected = new boolean[0];
    /**
     * Matches the spinner's select-all in onCreateView, so the first visit request sends "[2, 1,
     * 3]".
     */
    private boolean[] statusSelected = {true, true, true};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_board_shop_visit_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new ShopVisitHistoryPresenter(getActivity(), this);
        adapter = new ShopVisitHistoryAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        multiSatus.setItems(STATUS_NAMES);
        multiSatus.setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                // Only stored; the visit list changes on the next Submit or store reload.
                statusSelected = selected;
            }
        }).setAllCheckedText("All").setSelectAll(true);
        // Sets both dates before any request, because loadVisits reads them when the store list
        // arrives.
        clearForm();
        presenter.getStoreOrgArea();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void clearForm() {
        // The "-01" suffix gives the first of the month, so Utils.dateNow must yield the
        // year-month part for the three-part split in onViewClicked to work.
        dateStart = Utils.dateNow() + "-01";
        dateEnd = Utils.today();
        txtDateStart.setText(Utils.dateDisplay(getActivity(), dateStart, 1));
        txtDateEnd.setText(Utils.dateDisplay(getActivity(), dateEnd, 1));
    }

    /** The ids of the chosen rows as "[1, 2]"; none chosen gives "[]" (no filter). */
    private static String ids(boolean[] selected, List<Integer> ids) {
        // Keeps the ids at ticked positions: selected {true, false, true} with ids [4, 9, 12]
        // gives "[4, 12]". selected must not be longer than ids.
        List<Integer> chosen = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                chosen.add(ids.get(i));
            }
        }
        return chosen.toString();
    }

    private void loadStores() {
        List<Integer> areaIds = new ArrayList<>();
        for (ResultListAreaItem area : areas) {
            areaIds.add(area.getId());
        }
        List<Integer> orgIds = new ArrayList<>();
        for (ResultListOrgItem org : orgs) {
            orgIds.add(org.getOrgId());
        }
        // Province, district, building and grade are always sent as "[]", meaning not filtered.
        presenter.getStoreList(ids(areaSelected, areaIds), ids(orgSelected, orgIds), "[]", "[]", "[]", "[]");
    }

    private void loadVisits() {
        List<Integer> storeIds = new ArrayList<>();
        for (ResultListStoreItem store : stores) {
            storeIds.add(store.getStoreId());
        }
        List<Integer> statusIds = new ArrayList<>();
        // Copied in STATUS_IDS order, so positions line up with statusSelected.
        for (int id : STATUS_IDS) {
            statusIds.add(id);
        }
        // The header shows the range this request uses, even before the answer arrives.
        txtDateDetail.setText(Utils.dateDisplay(getActivity(), dateStart, 1) + " - " + Utils.dateDisplay(getActivity(), dateEnd, 1));
        presenter.getVisitList(dateStart, dateEnd, ids(storeSelected, storeIds), ids(statusSelected, statusIds));
    }

    private BaseMultiSelectSpinner.MultiSpinnerListener reloadStores(final CheckBox all) {
        return new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                // The identity check tells the two listeners apart; any box other than chkAreaAll
                // updates the org choice.
                if (all == chkAreaAll) {
                    areaSelected = selected;
                } else {
                    orgSelected = selected;
                }
                // Choosing items by hand cancels that filter's "all" box.
                all.setChecked(false);
                loadStores();
            }
        };
    }

    @Override
    public void listStoreOrgAreaList(StoreOrgAreaModel model) {
        areas = model.getResultListArea();
        orgs = model.getResultListOrg();
        // New all-false arrays sized to the new lists keep ids' indexes in range and drop earlier
        // choices.
        areaSelected = new boolean[areas.size()];
        orgSelected = new boolean[orgs.size()];
        List<String> names = new ArrayList<>();
        for (ResultListAreaItem area : areas) {
            names.add(area.getAreaName());
        }
        multiArea.setItems(names);
        multiArea.setListener(reloadStores(chkAreaAll)).setAllUncheckedText("All");
        names = new ArrayList<>();
        for (ResultListOrgItem org : orgs) {
            names.add(org.getOrgName());
        }
        multiOrg.setItems(names);
        multiOrg.setListener(reloadStores(chkOrgAll)).setAllUncheckedText("All");
        // Continues the chain so that the store list, and then the visits, follow the new areas
        // and orgs.
        loadStores();
    }

    @Override
    public void listStoreList(StoreOrgAreaModel model) {
        stores = model.getResultListStore();
        // Every reload of stores clears the store choice, so area or org changes also drop the
        // chosen stores.
        storeSelected = new boolean[stores.size()];
        List<String> names = new ArrayList<>();
        for (ResultListStoreItem store : stores) {
            names.add(store.getStoreName());
        }
        multiStore.setItems(names);
        multiStore.setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                storeSelected = selected;
                // A store choice is only stored; Submit sends it.
                chkStoreAll.setChecked(false);
            }
        }).setAllUncheckedText("All");
        // Each new store list loads visits with the current dates, statuses and an empty store
        // choice.
        loadVisits();
    }

    @Override
    public void listVisitList(ShopVisitHistoryModel model) {
        adapter.updateData(model.getResultStore());
        // The total is the number of rows returned, not a count sent by the server.
        txtTotalDetail.setText("Total : " + model.getResultStore().size());
    }

    /** An "all" box clears that filter's choice (no filter). */
    public void onClickedChk(View view) {
        switch (view.getId()) {
            case R.id.chkAreaAll:
                // Clears the area choice so the next store request covers every area, and reloads
                // stores and visits.
                areaSelected = new boolean[areas.size()];
                multiArea.setSelectAll(false);
                loadStores();
                break;
            case R.id.chkOrgAll:
                // Same as areas, for store types.
                orgSelected = new boolean[orgs.size()];
                multiOrg.setSelectAll(false);
                loadStores();
                break;
            case R.id.chkStoreAll:
                // Only resets the store choice; it takes effect on the next Submit.
                storeSelected = new boolean[stores.size()];
                multiStore.setSelectAll(false);
                break;
        }
    }

    /** Runs before onViewClicked for the date fields: remembers which date is being picked. */
    public void onViewClicked2(View view) {
        dateField = view.getId();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtDateStart:
            case R.id.txtDateEnd:
                // If onViewClicked2 has not run first, dateField is not txtDateStart's id, so the
                // end date opens and is the one overwritten.
                String[] ymd = (dateField == R.id.txtDateStart ? dateStart : dateEnd).split("-");
                DatePickerDialog dialog = DatePickerDialog.newInstance(this,
                        Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                dialog.setVersion(DatePickerDialog.Version.VERSION_1);
                dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.btnClearForm:
                // Only the dates go back to their defaults; the filter choices and the shown list
                // are kept.
                clearForm();
                break;
            case R.id.btnSubmit:
                loadVisits();
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based, so 1 is added. A picked date is only stored and shown;
        // visits reload on Submit.
        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        if (dateField == R.id.txtDateStart) {
            dateStart = date;
            txtDateStart.setText(Utils.dateDisplay(getActivity(), date, 1));
        } else {
            dateEnd = date;
            txtDateEnd.setText(Utils.dateDisplay(getActivity(), date, 1));
        }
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
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
    }

    @Override
    public void setupView(ShopVisitHistoryModel shopVisitHistoryModel) {
    }

    @Override
    public void setupVisitView(ShopVisitHistoryProductModel shopVisitHistoryProductModel) {
    }

    @Override
    public void listProvince(List<MultiProvinceModel.ListProvince> listProvinces) {
    }

    @Override
    public void listDistrict(List<MultiDistrictModel.ListDistrict> listDistricts) {
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> listBuildings) {
    }

    @Override
    public void resultGetStore(GetStoreResultModel resultModel) {
    }
}
