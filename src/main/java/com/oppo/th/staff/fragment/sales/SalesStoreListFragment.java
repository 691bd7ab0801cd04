/*
 * Lists the stores returned by StoreListPresenter as plain text rows and switches a no-data view
 * on or off. onCreateView inflates the layout and keeps the list and empty views. It then starts
 * the load with this fragment as the presenter's view, so the view callbacks below find those
 * views already set. setupView builds the rows, showSuccessful and showFail toggle the empty view,
 * and the two dialog methods wrap SwLoadingDialog.
 */
package com.oppo.th.staff.fragment.sales;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.sales_store_list.StoreListMvp;
import com.oppo.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in staff member's stores, one row each with its id.
 */
public class SalesStoreListFragment extends Fragment implements StoreListMvp.StoreListView {

    private ListView listSales;
    private View txtNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_list, container, false);
        listSales = view.findViewById(R.id.listSales);
        txtNoData = view.findViewById(R.id.txtNoData);
        // The presenter is created for each new view and is not kept. Each new view therefore
        // issues its own load before it is returned.
        new StoreListPresenter(getActivity(), this).getStoreList();
        return view;
    }

    @Override
    public void setupView(List<SalesStoreListModel> data) {
        List<String> rows = new ArrayList<>();
        for (SalesStoreListModel store : data) {
            // Each row reads like "[12] Name": the store id in brackets, then the store name.
            rows.add("[" + store.getStore_id() + "] " + store.getStore_name());
        }
        listSales.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void showSuccessful() {
        txtNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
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
