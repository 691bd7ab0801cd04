package com.oppo.th.staff.fragment.pc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oppo.th.staff.models.DashboardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * First tab of the older dashboard: the sellout of every product, one "name : qty" row each.
 */
public class SelloutAllFragment extends Fragment {

    private DashboardModel dashboardModel;

    public SelloutAllFragment(DashboardModel dashboardModel) {
        this.dashboardModel = dashboardModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return selloutList(this, dashboardModel.getSelloutAll());
    }

    /** A list of "product : qty" rows; shared with SelloutHeroFragment. */
    static ListView selloutList(Fragment page, List<DashboardModel.SelloutItem> items) {
        List<String> rows = new ArrayList<>();
        if (items != null) {
            for (DashboardModel.SelloutItem item : items) {
                rows.add(item.getProductName() + " : " + item.getQty());
            }
        }
        ListView list = new ListView(page.getActivity());
        list.setAdapter(new ArrayAdapter<>(page.getActivity(), android.R.layout.simple_list_item_1, rows));
        return list;
    }
}
