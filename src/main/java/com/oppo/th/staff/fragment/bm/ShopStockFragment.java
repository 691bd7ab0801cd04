/*
 * Shows the store stock for the user's stores as a plain text list, one row per store and product.
 * A presenter is created when the view is built and its getStock call starts the load. The
 * presenter reports back through setupView and the two loading-dialog methods. The context saved
 * in onCreate is used by the presenter, the list adapter and the loading dialog.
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

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ShopStockModel;
import com.oppo.th.staff.mvp.shop_stock.ShopStockMvp;
import com.oppo.th.staff.mvp.shop_stock.ShopStockPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone stock of the BM's stores, one row per store and product.
 */
public class ShopStockFragment extends Fragment implements ShopStockMvp.ShopStockView {

    private ListView listStock;
    private View lyNoData;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved here because onCreate runs before onCreateView, so the presenter created there
        // already gets a non-null context.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_stock, container, false);
        listStock = view.findViewById(R.id.listStock);
        lyNoData = view.findViewById(R.id.lyNoData);
        // Runs after both views are looked up, because setupView writes to listStock and lyNoData
        // when the presenter answers.
        new ShopStockPresenter(context, this).getStock();
        return view;
    }

    @Override
    public void setupView(List<ShopStockModel.DataItem> stock) {
        List<String> rows = new ArrayList<>();
        if (stock != null) {
            for (ShopStockModel.DataItem item : stock) {
                // Each row has two lines, such as a store name, then "product : 5".
                rows.add(item.getStore_name() + "\n" + item.getProduct_name() + " : " + item.getQty());
            }
        }
        // A null or empty stock list gives no rows, so the no-data layout is shown over an empty
        // list.
        lyNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listStock.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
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
