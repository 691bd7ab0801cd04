/*
 * Shows the host activity's stores as a single-choice list and stores the tapped one in
 * SalesShopVisitActivity.store, which verifyStep then requires. The list view is built in code,
 * not from a layout. The host can call showStores again once its store list is ready; the call
 * returns quietly while no view exists.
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

import com.oppo.th.staff.activity.sales.SalesShopVisitActivity;
import com.oppo.th.staff.models.SalesStoreVisitListModel;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/**
 * First shop-visit step: the store to visit.
 */
public class ShopVisitStep1Fragment extends Fragment implements Step {

    private ListView listStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listStore = new ListView(getActivity());
        listStore.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes host().stores directly, because showStores adds the names in
                // that list's order.
                host().store = host().stores.get(position);
            }
        });
        showStores();
        return listStore;
    }

    /**
     * Shows the host's store list (again after it arrives).
     */
    public void showStores() {
        // Before onCreateView the list is null, so an early call does nothing; onCreateView calls
        // showStores itself.
        if (listStore == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (SalesStoreVisitListModel store : host().stores) {
            names.add(store.getStoreName());
        }
        listStore.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, names));
    }

    private SalesShopVisitActivity host() {
        return (SalesShopVisitActivity) getActivity();
    }

    @Override
    public VerificationError verifyStep() {
        // The check reads the host's field, so a store picked earlier still passes after the list
        // is rebuilt.
        return host().store == null ? new VerificationError("Please select a store") : null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {
    }
}
