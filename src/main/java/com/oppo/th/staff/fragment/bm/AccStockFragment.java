/*
 * Shows the accessory stock of the first store it is given and lets the user add stock there. The
 * store list travels in the arguments as a Parcels wrapper and is unwrapped in onCreate. An empty
 * list hides the add button and skips loading. Each onResume asks the presenter for the stock
 * list, and setAccList fills a plain list or shows the no-data view. Apart from that, only the
 * loading callbacks do anything.
 */
package com.oppo.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.bm.AccStockInActivity;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.AccStockListModel;
import com.oppo.th.staff.models.AccStockOutModel;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.acc_stock_list.AccStockMvp;
import com.oppo.th.staff.mvp.acc_stock_list.AccStockPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Accessory stock of the first store in the list, one row per item and colour, with a button to
 * add stock (AccStockInActivity).
 */
public class AccStockFragment extends Fragment implements AccStockMvp.AccStockView {

    /**
     * Argument key under which the constructor stores the wrapped store list and onCreate reads it
     * back.
     */
    private static final String KEY_GET_STORE_LIST = "get_store_list";

    private TextView txtStore;
    private ListView listStock;
    private View lyNoData;

    private Context context;
    private AccStockMvp.AccStockPresenter accStockPresenter;
    private List<LoginModel.StoreList> storeLists;

    /** For the framework when it restores the page; the store list comes back from the arguments. */
    public AccStockFragment() {
    }

    /**
     * Wraps the stores with Parcels so they survive in the arguments when the framework recreates
     * the page through the empty constructor.
     */
    public AccStockFragment(List<LoginModel.StoreList> storeLists) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_STORE_LIST, Parcels.wrap(storeLists));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        storeLists = Parcels.unwrap(getArguments().getParcelable(KEY_GET_STORE_LIST));
        // A missing list becomes empty, so the isEmpty checks below never see null.
        if (storeLists == null) storeLists = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acc_stock, container, false);
        txtStore = view.findViewById(R.id.txtStore);
        listStock = view.findViewById(R.id.listStock);
        lyNoData = view.findViewById(R.id.lyNoData);
        View btnAddStock = view.findViewById(R.id.btnAddStock);

        accStockPresenter = new AccStockPresenter(context, this);
        // Only index 0 is used; any other store in the list is not shown on this page.
        txtStore.setText(storeLists.isEmpty() ? "-" : storeLists.get(0).getStore_name());
        // Adding stock needs a store, so the button only shows with one.
        btnAddStock.setVisibility(storeLists.isEmpty() ? View.GONE : View.VISIBLE);
        btnAddStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccStockInActivity.newIntent(context, storeLists);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so stock added in AccStockInActivity shows on return.
        if (!storeLists.isEmpty()) {
            accStockPresenter.getAccList(storeLists.get(0).getStore_id(), "acc/stock-in-list");
        }
    }

    @Override
    public void setAccList(AccStockListModel accStockListModel) {
        // Each item becomes two lines: "name : colour", then the stock-left label and the count,
        // such as 5. A null data list gives no rows.
        List<String> rows = new ArrayList<>();
        if (accStockListModel.getData() != null) {
            for (AccStockListModel.DataItem item : accStockListModel.getData()) {
                rows.add(item.getGoodName() + " : " + item.getColorName() + "\n"
                        + getString(R.string.bm_stock_left) + " " + item.getStock());
            }
        }
        // No rows means the no-data view shows in place of the list.
        lyNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listStock.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * This page does nothing with the stock-out list or with the success and failure callbacks.
     */
    @Override
    public void setAccOutList(List<AccStockOutModel> accStockOutModels) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
