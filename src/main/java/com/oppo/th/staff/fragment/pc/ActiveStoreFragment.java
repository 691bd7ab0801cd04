/*
 * Lists active stores in a RecyclerView and acts as the view side of a store list presenter.
 * onCreateView binds the layout, builds the adapter, layout manager and presenter, then attaches
 * them to the list. onResume loads the stores and installs a pull-to-refresh listener that reloads
 * them the same way. The presenter reports back through setupView, which gives the rows to the
 * adapter, and through showSuccessful and showFail, which hide or show the empty-state panel.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListActiveStoreAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.sales_store_list.StoreListMvp;
import com.oppo.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.List;

public class ActiveStoreFragment extends Fragment implements StoreListMvp.StoreListView {

    RecyclerView recyclerViewStore;
    LinearLayout lyNoData;
    /**
     * Pull-to-refresh container around the store list.
     */
    SwipeRefreshLayout swifeRefresh;

    private ListActiveStoreAdapter listActiveStoreAdapter;
    private LinearLayoutManager layoutManager;
    private StoreListPresenter storeListPresenter;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_store, container, false);
        // The binding fills the three view fields, and initObj and initView rely on them being
        // set.
        ButterKnife.bind(this, view);

        initObj();
        initView();

        return view;
    }

    public void initObj() {
        listActiveStoreAdapter = new ListActiveStoreAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        storeListPresenter = new StoreListPresenter(context, this);
    }

    /**
     * Order matters: initObj must run first so that the layout manager and adapter already exist.
     */
    public void initView() {
        recyclerViewStore.setLayoutManager(layoutManager);
        recyclerViewStore.setAdapter(listActiveStoreAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        storeListPresenter.getStoreList();
        // This is installed again on every resume, and each call replaces the previous refresh
        // listener.
        swipeRefresh();
    }

    private void swipeRefresh(){
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once. Any progress for the reload is shown
                // through showDialogLoading, if the presenter calls it.
                swifeRefresh.setRefreshing(false);
                storeListPresenter.getStoreList();
            }

        });
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<SalesStoreListModel> data) {
        listActiveStoreAdapter.updateData(data);
    }

    @Override
    public void showSuccessful() {
        // Only the empty-state panel is toggled, and the list stays visible in both cases.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }
}
