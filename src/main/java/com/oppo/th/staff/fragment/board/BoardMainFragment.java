/*
 * Shows one day's PC check-ins with counts by status, filtered by date, status and a set of areas.
 * Areas are fetched first, and listArea builds the area spinner and makes the first data request.
 * Every later change goes through getDataCheckIn: the status spinner, an area choice, the
 * all-areas box, a new date, swipe-refresh or the download button. getDataCheckIn sends the shared
 * date, area-id string and status to the presenter. The presenter answers through setupView,
 * showTotal and showSuccessful or showFail. Subclasses override layout, list and getDataCheckIn to
 * show other data with the same filters.
 */
package com.oppo.th.staff.fragment.board;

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
import com.oppo.th.staff.adapter.ListAllCheckInAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.oppo.th.staff.models.AsmSalesCheckInModel;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.mvp.abm_list_approve.AbmListApproveMvp;
import com.oppo.th.staff.mvp.abm_list_approve.AbmListApprovePresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

/**
 * The board's overview of a day's PC check-ins: counts by status and the list, for the chosen
 * areas (all at first) and status. Only the area filter is offered; the other filters stay hidden.
 */
public class BoardMainFragment extends Fragment implements AbmListApproveMvp.AbmListApproveView, DatePickerDialog.OnDateSetListener {

    /**
     * Indexed by the position in R.array.mgr_status_array, so this array and that resource must
     * list the same entries in the same order.
     */
    private static final String[] STATUS = {"", "W", "Y", "N"};

    TextView txtDate;
    MultiSelectSpinner multiArea;
    MultiSelectSpinner multiProvince;
    MultiSelectSpinner multiDistrict;
    RecyclerView recyclerBoardMain;
    LinearLayout lyNoPc;
    Spinner spinnerMenu;
    ExpandableRelativeLayout expandableLayout;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtTotal;
    SwipeRefreshLayout swifeRefresh;
    CheckBox chkAreaAll;
    CheckBox chkProvinceAll;
    CheckBox chkDistrictAll;
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    MultiSelectSpinner multiStoreGrade;
    MultiSelectSpinner multiOrg;
    LinearLayout lyOrg;
    CheckBox chkOrgAll;

    /**
     * Protected so that subclasses can call their own presenter requests from getDataCheckIn.
     */
    protected AbmListApprovePresenter presenter;
    /**
     * Must stay in year-month-day form with dashes, because onClick splits it on "-" into three
     * integers.
     */
    protected String date = Utils.today();
    protected String status = "";
    private Unbinder unbinder;
    private ListAllCheckInAdapter adapter;
    private List<MultiAreaModel.ListArea> areas = new ArrayList<>();
    /**
     * Stays the same length as areas and is indexed in parallel with it; it is empty until
     * listArea runs, so areaIds gives "[]" until then.
     */
    private boolean[] areaSelected = new boolean[0];

    /**
     * Overridden by subclasses so that the same set-up code inflates their own layout.
     */
    protected int layout() {
        return R.layout.fragment_board_main;
    }

    /**
     * Read in onCreateView after ButterKnife.bind, so a subclass must return a view from the
     * layout that layout() inflates.
     */
    protected RecyclerView list() {
        return recyclerBoardMain;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new AbmListApprovePresenter(getActivity(), this);
        adapter = new ListAllCheckInAdapter(getActivity());
        list().setLayoutManager(new LinearLayoutManager(getActivity()));
        list().setAdapter(adapter);
        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        spinnerMenu.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.mgr_status_array,
                android.R.layout.simple_spinner_dropdown_item));
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The spinner also reports its first selection at position 0, and STATUS[0] equals
                // the starting status, so no duplicate request is sent then or when the same
                // status is picked again.
                if (!status.equals(STATUS[position])) {
                    status = STATUS[position];
                    getDataCheckIn();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is cleared at once; the loading dialog shows the progress of
                // the request instead.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
        // No check-in request is made here; listArea makes the first one once the areas are known.
        presenter.getArea();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** The chosen areas' ids as "[1, 2]"; "[]" (every area) while none is chosen. */
    protected String areaIds() {
        // Keeps the ids of the ticked positions: areas with ids 3 and 7 and areaSelected {false,
        // true} give "[7]", and two ticks give "[3, 7]" in List.toString form.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < areaSelected.length; i++) {
            if (areaSelected[i]) {
                ids.add(areas.get(i).getArea_id());
            }
        }
        return ids.toString();
    }

    @Override
    public void getDataCheckIn() {
        presenter.getBoardPcCheckIn(date, areaIds(), status);
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listArea) {
        areas = listArea;
        // A new all-false array of the new list's size keeps areaIds' indexes in range and clears
        // any earlier choice.
        areaSelected = new boolean[listArea.size()];
        List<String> names = new ArrayList<>();
        for (MultiAreaModel.ListArea area : listArea) {
            names.add(area.getArea_name());
        }
        multiArea.setItems(names);
        multiArea.setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                // The spinner's array replaces the stored one; it is expected to have one entry
                // per item in areas.
                areaSelected = selected;
                // Choosing areas by hand cancels the all-areas box.
                chkAreaAll.setChecked(false);
                getDataCheckIn();
            }
        }).setAllCheckedText("All").setAllUncheckedText("All");
        // The first data load, made once areas are known so that areaIds matches the spinner.
        getDataCheckIn();
    }

    public void onCheckBox(View view) {
        if (view.getId() == R.id.chkAreaAll) {
            // Clears every area choice, so the request goes out with "[]". The spinner stays
            // disabled while the box is checked.
            areaSelected = new boolean[areas.size()];
            multiArea.setSelectAll(false);
            multiArea.setEnabled(!chkAreaAll.isChecked());
            getDataCheckIn();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
            case R.id.txtDate:
                // Opens the picker on the current date; the month is lowered by one because the
                // picker counts months from 0.
                String[] ymd = date.split("-");
                DatePickerDialog dialog = DatePickerDialog.newInstance(this,
                        Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                dialog.setVersion(DatePickerDialog.Version.VERSION_1);
                dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.download:
                getDataCheckIn();
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based, so 1 is added; month and day are zero-padded to two
        // digits so that the value parses back in onClick.
        date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        getDataCheckIn();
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkIns) {
        adapter.updateData(checkIns);
    }

    @Override
    public void showSuccessful() {
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String all, String pending, String approve, String reject, String leave) {
        // The leave count passed in is not shown here.
        txtTotal.setText("Total : " + all);
        txtCountWait.setText("Wait : " + pending);
        txtCountApprove.setText("Approved : " + approve);
        txtCountReject.setText("Rejected : " + reject);
    }
}
