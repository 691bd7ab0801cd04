/*
 * Shows the model's hero-product sellout using SelloutAllFragment's helpers, keeping the model in
 * its arguments so a recreated page can read it back.
 */
package com.oppo.th.staff.fragment.pc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.models.DashboardModel;

/**
 * Second tab of the older dashboard: the sellout of the hero products.
 */
public class SelloutHeroFragment extends Fragment {

    private DashboardModel dashboardModel;

    public SelloutHeroFragment() {
    }

    public SelloutHeroFragment(DashboardModel dashboardModel) {
        this.dashboardModel = dashboardModel;
        // Uses the same argument key as the all-products tab, since both read it back with
        // modelOf.
        setArguments(SelloutAllFragment.modelArguments(dashboardModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (dashboardModel == null) {
            dashboardModel = SelloutAllFragment.modelOf(this);
        }
        // A null model or list gives an empty list.
        return SelloutAllFragment.selloutList(this, dashboardModel == null ? null : dashboardModel.getSelloutHero());
    }
}
