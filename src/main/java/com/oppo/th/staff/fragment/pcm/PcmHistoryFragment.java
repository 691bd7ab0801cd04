/*
 * Shows one day's PC check-ins through a chain of filters. At view creation the presenter is asked
 * for areas and building types. Each reply fills its spinner through fill and asks for buildings
 * from the chosen areas and types. The buildings reply asks for stores, and the stores reply loads
 * the check-ins. A later change in any filter runs the same chain from that point. Rows are kept
 * in rows and filtered by status on the device. A null unbinder means the view is gone, and every
 * presenter callback that touches views returns early on it.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListPcmHistoryAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.models.MultiBuildingModel;
import com.oppo.th.staff.models.MultiBuildingTypeModel;
import com.oppo.th.staff.models.MultiStoreModel;
import com.oppo.th.staff.models.PcmHistoryModel;
import com.oppo.th.staff.mvp.pcm_history.PcmHistoryMvp;
import com.oppo.th.staff.mvp.pcm_history.PcmHistoryPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * The PC check-ins of a day, filtered by area, building type, building and store. Each filter is
 * a multi-choice spinner with an "all" box; a choice narrows the filters below it (area and type
 * → buildings → stores) and reloads the list. The status spinner only narrows what is shown.
 */
public class PcmHistoryFragment extends Fragment implements PcmHistoryMvp.PcmHistoryView, DatePickerDialog.OnDateSetListener {

    /**
     * Package-private views filled by ButterKnife.bind in onCreateView and cleared by unbind in
     * onDestroyView.
     */
    Spinner spinnerMenu;
    RecyclerView recyclerViewPcm;
    TextView txtDate;
    LinearLayout lyNoPc;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtTotal;
    TextView txtCountWait;
    ExpandableRelativeLayout expandableLayout;
    MultiSelectSpinner multiBuildingType;
    MultiSelectSpinner multiBuilding;
    MultiSelectSpinner multiStoreList;
    MultiSelectSpinner multiArea;
    SwipeRefreshLayout swifeRefresh;
    CheckBox chkBuildingTypeAll;
    CheckBox chkBuildingAll;
    CheckBox chkStoreAll;
    CheckBox chkAreaAll;
    MultiSpinnerSearch searchMultiSpinnerBuilding;

    /**
     * Indexed by status spinner position: 0 "All" is null and keeps every row, 1 "Wait" is "", 2
     * "Approved" is "Y", 3 "Rejected" is "N".
     */
    private static final String[] STATUS = {null, "", "Y", "N"};

    private Context context;
    private Unbinder unbinder;
    private PcmHistoryPresenter presenter;
    private ListPcmHistoryAdapter adapter;
    private String date = Utils.today();
    /**
     * Last list from the server; setupView never leaves it null.
     */
    private List<PcmHistoryModel.PcList> rows = new ArrayList<>();

    /** Every id each spinner offers, in its order, and the ids chosen (sent as lists' text). */
    private List<String> areaIds = new ArrayList<>(), typeIds = new ArrayList<>(), buildingIds = new ArrayList<>(), storeIds = new ArrayList<>();
    private List<String> areaChosen = new ArrayList<>(), typeChosen = new ArrayList<>(), buildingChosen = new ArrayList<>(), storeChosen = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pcm_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new PcmHistoryPresenter(context, this);
        adapter = new ListPcmHistoryAdapter(context);
        recyclerViewPcm.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewPcm.setAdapter(adapter);
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        spinnerMenu.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"All", "Wait", "Approved", "Rejected"}));
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                showRows();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator stops at once; load sends the current filters and date again.
                swifeRefresh.setRefreshing(false);
                load();
            }
        });

        // Both replies call loadBuildings, so buildings are asked for twice; if types arrive
        // first, the first request carries areas as "[]".
        presenter.getArea();
        presenter.getBuildingType();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // A null unbinder is the sign, checked in the callbacks, that views no longer exist.
        unbinder = null;
    }

    private void load() {
        // Each list goes as its text form; chosen ids "3" and "7" are sent as "[3, 7]", and
        // nothing chosen as "[]".
        presenter.getAllPcMarketType(String.valueOf(areaChosen), String.valueOf(buildingChosen),
                String.valueOf(storeChosen), String.valueOf(typeChosen), date);
    }

    private void loadBuildings() {
        presenter.getBuilding(String.valueOf(areaChosen), String.valueOf(typeChosen));
    }

    /**
     * Fills a filter with all its items chosen and its "all" box ticked; a later pick of items (or
     * ticking "all" again) replaces chosen and runs next.
     */
    private void fill(final MultiSelectSpinner spinner, CheckBox chkAll, List<String> names, List<String> ids,
                      final List<String> allIds, final List<String> chosen, final Runnable next) {
        // allIds and chosen are the fragment's own lists, changed in place because the listener,
        // the tag Runnable and load all hold those same objects.
        allIds.clear();
        allIds.addAll(ids);
        chosen.clear();
        chosen.addAll(ids);
        chkAll.setChecked(true);
        // The spinner stays disabled while "all" is ticked; onCheckBox enables it when the box is
        // unticked.
        spinner.setEnabled(false);
        spinner.setItems(names).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                chosen.clear();
                for (int i = 0; i < selected.length; i++) {
                    // selected follows item order, so over ids "4", "5", "9" the array {true,
                    // false, true} chooses ["4", "9"].
                    if (selected[i]) chosen.add(allIds.get(i));
                }
                next.run();
            }
        }).setTitle("Select").setAllCheckedText("All").setAllUncheckedText("- Select -").setSelectAll(true);
        // The tag holds the action that chooses everything again; onCheckBox runs it when the box
        // is ticked, and before fill the tag is null.
        chkAll.setTag(new Runnable() {
            @Override
            public void run() {
                spinner.setSelectAll(true);
                chosen.clear();
                chosen.addAll(allIds);
                next.run();
            }
        });
    }

    /** Ticking "all" chooses every item again; unticking clears the spinner for the user to pick. */
    public void onCheckBox(View view) {
        CheckBox chk = (CheckBox) view;
        // Any box other than the area, type and building boxes is taken as the store box.
        MultiSelectSpinner spinner = chk == chkAreaAll ? multiArea : chk == chkBuildingTypeAll ? multiBuildingType
                : chk == chkBuildingAll ? multiBuilding : multiStoreList;
        spinner.setEnabled(!chk.isChecked());
        if (!chk.isChecked()) {
            // Unticking clears the spinner's selection but leaves chosen as it was until the user
            // picks.
            spinner.setSelectAll(false);
        } else if (chk.getTag() != null) {
            ((Runnable) chk.getTag()).run();
        }
    }

    public void onClick(View view) {
        String[] ymd = date.split("-");
        // date must be three dash-separated numbers; the month is lowered by one for the 0-based
        // picker.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based; 11 gives month "12", padded to two digits like the day.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        load();
    }

    private void showRows() {
        // The four spinner entries line up with the four STATUS entries.
        String status = STATUS[spinnerMenu.getSelectedItemPosition()];
        List<PcmHistoryModel.PcList> shown = new ArrayList<>();
        for (PcmHistoryModel.PcList row : rows) {
            // A null row status counts as "", so "Wait" matches rows with a null or empty status.
            if (status == null || status.equals(row.getStatus() == null ? "" : row.getStatus())) shown.add(row);
        }
        adapter.updateData(shown);
        lyNoPc.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listArea) {
        // Drops replies that arrive after onDestroyView.
        if (unbinder == null) return;
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        for (MultiAreaModel.ListArea item : listArea) {
            names.add(item.getArea_name());
            ids.add(item.getArea_id());
        }
        fill(multiArea, chkAreaAll, names, ids, areaIds, areaChosen, new Runnable() {
            @Override
            public void run() {
                loadBuildings();
            }
        });
        // First building request, with every area chosen.
        loadBuildings();
    }

    @Override
    public void listBuildingType(List<MultiBuildingTypeModel.BuildingType> listBuildingType) {
        if (unbinder == null) return;
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        for (MultiBuildingTypeModel.BuildingType item : listBuildingType) {
            names.add(item.getBuilding_type_name());
            ids.add(item.getBuilding_type_id());
        }
        fill(multiBuildingType, chkBuildingTypeAll, names, ids, typeIds, typeChosen, new Runnable() {
            @Override
            public void run() {
                loadBuildings();
            }
        });
        loadBuildings();
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> listBuilding) {
        if (unbinder == null) return;
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        for (MultiBuildingModel.Building item : listBuilding) {
            names.add(item.getBuilding_name());
            ids.add(item.getBuilding_id());
        }
        fill(multiBuilding, chkBuildingAll, names, ids, buildingIds, buildingChosen, new Runnable() {
            @Override
            public void run() {
                // Stores depend on the chosen areas and buildings only; the chosen types are not
                // sent.
                presenter.getStore(String.valueOf(areaChosen), String.valueOf(buildingChosen));
            }
        });
        presenter.getStore(String.valueOf(areaChosen), String.valueOf(buildingChosen));
    }

    @Override
    public void listStore(List<MultiStoreModel.StoreList> listStore) {
        if (unbinder == null) return;
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        for (MultiStoreModel.StoreList item : listStore) {
            names.add(item.getStore_name());
            ids.add(item.getStore_id());
        }
        fill(multiStoreList, chkStoreAll, names, ids, storeIds, storeChosen, new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
        // Each stores reply reloads the check-ins, so the first list appears only after the areas,
        // buildings and stores chain has run.
        load();
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> pcList) {
        if (unbinder == null) return;
        // A null list becomes an empty one so that showRows can loop over it.
        rows = pcList == null ? new ArrayList<PcmHistoryModel.PcList>() : pcList;
        showRows();
    }

    @Override
    public void showList_total(String countAllPc, String countWait, String countApprove, String countReject, String listTotal) {
        if (unbinder == null) return;
        txtCountWait.setText("Wait : " + countWait);
        txtCountApprove.setText("Approved : " + countApprove);
        txtCountReject.setText("Rejected : " + countReject);
        // listTotal "12" and countAllPc "40" give "Total : 12 / 40 PC".
        txtTotal.setText("Total : " + listTotal + " / " + countAllPc + " PC");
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
        if (unbinder == null) return;
        // The no-data layer shows while the old rows stay in the adapter.
        lyNoPc.setVisibility(View.VISIBLE);
    }
}
