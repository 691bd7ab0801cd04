/*
 * Lets a salesperson browse and delete a store's orders. The store list loads first, and setupView
 * fills the spinner. Each store selection clears the orders and asks for that store's orders,
 * which setUpView appends. A confirmed delete removes the row at its position. The orders list and
 * the rows adapter stay index-aligned because showOrders always rebuilds the rows from orders.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.OrderStoreModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.order_store_list.OrderStoreMvp;
import com.oppo.th.staff.mvp.order_store_list.OrderStorePresenter;
import com.oppo.th.staff.mvp.sales_store_list.StoreListMvp;
import com.oppo.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of one of the staff member's stores, picked in the spinner. Tapping an order offers
 * to delete it.
 */
public class OrderFragment extends Fragment implements OrderStoreMvp.OrderView, StoreListMvp.StoreListView {

    private Spinner spnStore;
    private ListView listSales;
    private View txtNoData;
    private OrderStoreMvp.OrderStorePresenter orderStorePresenter;
    /**
     * Set by setupView, in the same order as the spinner names, so a spinner position indexes it.
     */
    private List<SalesStoreListModel> stores;
    /**
     * The single source of the rows shown, so a list position is also an index here.
     */
    private final List<OrderStoreModel> orders = new ArrayList<>();
    /**
     * Display copy of orders, rebuilt by showOrders after each change.
     */
    private ArrayAdapter<String> rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_list, container, false);
        spnStore = view.findViewById(R.id.spnStore);
        listSales = view.findViewById(R.id.listSales);
        txtNoData = view.findViewById(R.id.txtNoData);
        // The shared layout hides the spinner by default, so this page shows it.
        spnStore.setVisibility(View.VISIBLE);
        rows = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listSales.setAdapter(rows);
        listSales.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, final int position, long id) {
                new AlertDialog.Builder(getActivity())
                        .setMessage("Delete order " + orders.get(position).getSn() + " ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position goes to the presenter and comes back in
                                // deleteSuccess, which removes that same index.
                                orderStorePresenter.getDeleteOrder(orders.get(position).getSn(), position);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        orderStorePresenter = new OrderStorePresenter(this, getActivity());
        // This presenter is not kept. It only has to deliver the store list once, to setupView.
        new StoreListPresenter(getActivity(), this).getStoreList();
        return view;
    }

    @Override
    public void setupView(List<SalesStoreListModel> data) {
        stores = data;
        List<String> names = new ArrayList<>();
        for (SalesStoreListModel store : data) {
            names.add(store.getStore_name());
        }
        // Setting the adapter leads the spinner to select the first store, which loads that
        // store's orders without a tap.
        spnStore.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears before the request because setUpView appends. Without this step, orders
                // from the previous store would stay listed.
                orders.clear();
                showOrders();
                orderStorePresenter.getOrder(stores.get(position).getStore_id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setUpView(List<OrderStoreModel> list) {
        orders.addAll(list);
        showOrders();
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes by index, so the list must not have been reloaded between the tap and this
        // callback.
        orders.remove(position);
        showOrders();
    }

    private void showOrders() {
        rows.clear();
        for (OrderStoreModel order : orders) {
            // One row per order, with the order number and date on the first line and the total on
            // the second.
            rows.add(order.getSn() + "  " + order.getOrderDate() + "\n" + order.getTotal());
        }
        // An empty list shows the no-data text, and so does a failure.
        txtNoData.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDialog() {
        // The order presenter's dialog calls and the store-list presenter's calls both use the
        // same loading dialog.
        showDialogLoading();
    }

    @Override
    public void dismissDialog() {
        hideDialogLoading();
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
    public void showSuccess() {
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
        // A failure shows the no-data text but leaves any rows already listed.
        txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastError() {
        Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }
}
