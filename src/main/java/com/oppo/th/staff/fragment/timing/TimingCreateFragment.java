/*
 * Loads the user's stores through StoreListPresenter into ListStoreTimingAdapter and filters the
 * rows as the search text changes. Tapping a store opens TimingCreateActivity for it. setupView
 * keeps the delivered list in stores and hands it to the adapter, and the click listener looks the
 * store up in that list by position. showSuccessful and showFail toggle the no-data layout, and
 * the dialog methods wrap SwLoadingDialog.
 */
package com.oppo.th.staff.fragment.timing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.TimingCreateActivity;
import com.oppo.th.staff.adapter.ListStoreTimingAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.sales_store_list.StoreListMvp;
import com.oppo.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.List;

/**
 * Drawer page "Timing Create": the user's stores, filtered by what is typed. A store opens the
 * timing form (TimingCreateActivity) for it.
 */
public class TimingCreateFragment extends Fragment implements StoreListMvp.StoreListView {

    private ListStoreTimingAdapter adapter;
    private View lyNoData;
    /**
     * The list last given to setupView; it stays null until setupView runs.
     */
    private List<SalesStoreListModel> stores;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_create_iot, container, false);
        lyNoData = view.findViewById(R.id.lyNoData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new ListStoreTimingAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new ListStoreTimingAdapter.ClickListener() {
            @Override
            public void click(int position) {
                TimingCreateActivity.newIntent(getActivity(), stores.get(position), null);
            }
        });
        ((EditText) view.findViewById(R.id.edtSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after each edit on the whole text typed so far; an empty box
                // passes an empty string to the filter.
                adapter.getFilter().filter(s);
            }
        });
        // The load starts only after the adapter, listener and watcher are in place, so the first
        // delivered list goes into a ready adapter.
        new StoreListPresenter(getActivity(), this).getStoreList();
        return view;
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
    public void setupView(List<SalesStoreListModel> stores) {
        // Kept so that the click listener can find the store object behind a row.
        this.stores = stores;
        adapter.storeFilter = null;
        adapter.updateData(stores);
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Having no stores and a failed load both show the no-data layout; the adapter keeps
        // whatever it held before.
        lyNoData.setVisibility(View.VISIBLE);
    }
}
