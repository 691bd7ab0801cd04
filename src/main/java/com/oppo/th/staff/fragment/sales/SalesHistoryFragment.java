/*
 * Fetches the send history from HistoryPresenter once, when the view is built. Each record is
 * shown as a two-line row: the IMEI, then the store name and send date separated by two spaces.
 * Rows appear in the order the presenter gives, with no sorting here. showSuccessful and showFail
 * only toggle the no-data view.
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
import com.oppo.th.staff.models.SalesHistoryModel;
import com.oppo.th.staff.mvp.sales_history.HistoryMvp;
import com.oppo.th.staff.mvp.sales_history.HistoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Sell-out history: the IMEIs the staff member has sent, newest first, with store and send date.
 */
public class SalesHistoryFragment extends Fragment implements HistoryMvp.HistoryView {

    private ListView listSales;
    private View txtNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_list, container, false);
        listSales = view.findViewById(R.id.listSales);
        txtNoData = view.findViewById(R.id.txtNoData);
        // The history is loaded only here and is not loaded again on resume.
        new HistoryPresenter(getActivity(), this).getHistory();
        return view;
    }

    @Override
    public void setupView(List<SalesHistoryModel> list) {
        List<String> rows = new ArrayList<>();
        for (SalesHistoryModel item : list) {
            rows.add(item.getImei() + "\n" + item.getStoreName() + "  " + item.getSendDate());
        }
        // A new adapter on each call replaces any earlier rows.
        listSales.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void showSuccessful() {
        txtNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // The list keeps whatever rows an earlier setupView left in it.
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
