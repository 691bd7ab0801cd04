/*
 * Asks StockLowPresenter for the low-stock items once, when the view is created. setupView lists
 * each item as the store name over "product : qty". This page does not reload on resume. The
 * no-data view is toggled by showSuccessful and showFail, not by the size of the list.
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
import com.oppo.th.staff.models.SaleFillInModel;
import com.oppo.th.staff.mvp.sales_fill_in.StockLowMvp;
import com.oppo.th.staff.mvp.sales_fill_in.StockLowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Products running low in the staff member's stores, to be filled in.
 */
public class SalesFillInFragment extends Fragment implements StockLowMvp.StockLowView {

    private ListView listSales;
    private View txtNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_list, container, false);
        listSales = view.findViewById(R.id.listSales);
        txtNoData = view.findViewById(R.id.txtNoData);
        // The load happens only here, so the list refreshes only when the view is created again.
        new StockLowPresenter(getActivity(), this).getStockLow();
        return view;
    }

    @Override
    public void setupView(List<SaleFillInModel> list) {
        List<String> rows = new ArrayList<>();
        for (SaleFillInModel item : list) {
            // Each row is two lines. For example, a quantity of 3 gives a second line of
            // "<product> : 3".
            rows.add(item.getStoreName() + "\n" + item.getProductName() + " : " + item.getQty());
        }
        // A new adapter on each call replaces the previous rows entirely.
        listSales.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void showSuccessful() {
        // The presenter's success call decides this. The list size is not checked here.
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
