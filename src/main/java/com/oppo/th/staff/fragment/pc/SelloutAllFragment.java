/*
 * Shows the dashboard model's full sellout list as plain-text rows in a ListView. A fragment made
 * with a model keeps it in a field and also stores it as JSON in its arguments. When the page is
 * recreated through the no-argument constructor, the field is empty and onCreateView parses the
 * model back from those arguments. SelloutHeroFragment reuses the same three helpers.
 */
package com.oppo.th.staff.fragment.pc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.DashboardModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * First tab of the older dashboard: the sellout of every product, one "name : qty" row each.
 */
public class SelloutAllFragment extends Fragment {

    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    private DashboardModel dashboardModel;

    /**
     * Used when the system recreates the page; the model then comes from the arguments.
     */
    public SelloutAllFragment() {
    }

    public SelloutAllFragment(DashboardModel dashboardModel) {
        this.dashboardModel = dashboardModel;
        setArguments(modelArguments(dashboardModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null only on a recreated page or one made without a model.
        if (dashboardModel == null) {
            dashboardModel = modelOf(this);
        }
        return selloutList(this, dashboardModel == null ? null : dashboardModel.getSelloutAll());
    }

    /** The model as JSON in a page's arguments, so that a page the system rebuilds still has it. */
    static Bundle modelArguments(DashboardModel dashboardModel) {
        Bundle args = new Bundle();
        try {
            args.putString(KEY_GET_DATA_MODEL, LoganSquare.serialize(dashboardModel));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return args;
    }

    static DashboardModel modelOf(Fragment page) {
        if (page.getArguments() == null) {
            // No arguments means no model, and callers then show an empty list.
            return null;
        }
        try {
            return LoganSquare.parse(page.getArguments().getString(KEY_GET_DATA_MODEL), DashboardModel.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A list of "product : qty" rows; shared with SelloutHeroFragment. */
    static ListView selloutList(Fragment page, List<DashboardModel.SelloutItem> items) {
        List<String> rows = new ArrayList<>();
        // A null list gives an empty ListView rather than a failure; a product "X" with qty 12
        // gives the row "X : 12".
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
