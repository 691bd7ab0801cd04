/*
 * On each resume, a new SalesCompetitorPresenter fetches the store list and calls setupView.
 * setupView keeps the stores and shows one two-line row per store. The stores list and the rows
 * share the same order, so a tapped position indexes straight into stores to build the launch
 * params. Closing the count screen resumes this page, which is how the list gets reloaded.
 */
package com.oppo.th.staff.fragment.sales;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesCompetitorActivity;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ResultStoreItem;
import com.oppo.th.staff.models.SalesCompetitorStoreModel;
import com.oppo.th.staff.mvp.sales_competitor.SalesCompetitorMvp;
import com.oppo.th.staff.mvp.sales_competitor.SalesCompetitorPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The staff member's stores with their last competitor counts. A store opens the count screen,
 * which reloads this list when it closes.
 */
public class SalesCompetitorFragment extends Fragment implements SalesCompetitorMvp.SalesCompetitorView {

    private ListView listSales;
    private View txtNoData;
    /**
     * setupView replaces this list as a whole. The row texts are built from it in the same order,
     * so a list position always matches an index here.
     */
    private List<ResultStoreItem> stores = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_list, container, false);
        listSales = view.findViewById(R.id.listSales);
        txtNoData = view.findViewById(R.id.txtNoData);
        listSales.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // The position indexes stores directly because setupView built the rows in the
                // order of stores.
                SalesCompetitorActivity.newIntent(getActivity(), params(stores.get(position)));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh presenter is created on every resume and not kept, so each return to this page
        // fetches the list again.
        new SalesCompetitorPresenter(getActivity(), this).getStoreList();
    }

    /**
     * The launch params of SalesCompetitorActivity. It reads the saved-counts flag as
     * competitor_status and the date of the day's check-in at the store (date_check) as
     * competitor_date_click.
     */
    private HashMap<String, String> params(ResultStoreItem store) {
        // The map holds only strings. Each numeric value goes through String.valueOf, while
        // store_name, org_name and competitor_date_update are put as the getters return them.
        HashMap<String, String> params = new HashMap<>();
        params.put("store_id", String.valueOf(store.getStoreId()));
        params.put("store_name", store.getStoreName());
        params.put("org_name", store.getOrgName());
        // Each of the five letter groups b, h, s, o and r is passed as a _unit value and a _pc
        // value, under the same key form.
        params.put("competitor_status", String.valueOf(store.getCompetitorStatus()));
        params.put("competitor_b_unit", String.valueOf(store.getCompetitorBUnit()));
        params.put("competitor_b_pc", String.valueOf(store.getCompetitorBPc()));
        params.put("competitor_h_unit", String.valueOf(store.getCompetitorHUnit()));
        params.put("competitor_h_pc", String.valueOf(store.getCompetitorHPc()));
        params.put("competitor_s_unit", String.valueOf(store.getCompetitorSUnit()));
        params.put("competitor_s_pc", String.valueOf(store.getCompetitorSPc()));
        params.put("competitor_o_unit", String.valueOf(store.getCompetitorOUnit()));
        params.put("competitor_o_pc", String.valueOf(store.getCompetitorOPc()));
        params.put("competitor_r_unit", String.valueOf(store.getCompetitorRUnit()));
        params.put("competitor_r_pc", String.valueOf(store.getCompetitorRPc()));
        params.put("competitor_date_update", store.getCompetitorDateUpdate());
        params.put("competitor_date_click", String.valueOf(store.getDateCheck()));
        return params;
    }

    @Override
    public void setupView(SalesCompetitorStoreModel model) {
        // The stored list is replaced, so later taps index the new data.
        stores = model.getResultStore();
        List<String> rows = new ArrayList<>();
        for (ResultStoreItem store : stores) {
            // A status of 1 shows the last update date under the store name. Any other status
            // shows "-".
            rows.add(store.getStoreName() + "\n" + (store.getCompetitorStatus() == 1 ? "Last Update : " + store.getCompetitorDateUpdate() : "-"));
        }
        listSales.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        // The no-data view follows the row count. A model with no stores shows it.
        txtNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing to do here, because setupView already fills the list.
     */
    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
        // On failure only the no-data view is shown. The list and stores keep whatever the
        // previous load left in them.
        txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
