/*
 * Lists competitor stores with a search box that narrows the list as the user types, acting as the
 * view side of the store list presenter. onCreateView binds the layout, builds the presenter,
 * adapter and layout manager, attaches them to the list and starts one load. Store data arrives
 * through setupView and goes to the adapter. Each edit of the search text is passed to the
 * adapter's filter, so filtering works over whatever data the adapter last received. onDestroyView
 * releases the bindings.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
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
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListStoreCompetitorAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.sales_store_list.StoreListMvp;
import com.oppo.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.List;

public class CompetitorStoreFragment extends Fragment implements StoreListMvp.StoreListView{

    EditText edtSearch;
    RecyclerView recyclerView;
    LinearLayout lyNoData;

    private ListStoreCompetitorAdapter listStoreCompetitorAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept so that onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;
    private Context context;
    private StoreListPresenter storeListPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competitor_store,container,false);
        unbinder = ButterKnife.bind(this,view);

        // initObj must come first, because initView and the search listener both use the adapter
        // it creates.
        initObj();
        initView();
        initListener();
        return view;
    }

    private void initObj() {
        storeListPresenter = new StoreListPresenter(context,this);
        listStoreCompetitorAdapter = new ListStoreCompetitorAdapter(context);
        layoutManager = new LinearLayoutManager(context);
    }

    private void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listStoreCompetitorAdapter);
        // The list is loaded once per view creation, not on resume, so coming back from another
        // screen does not refresh it.
        storeListPresenter.getStoreList();
    }

    private void initListener() {

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The Editable is passed as the filter constraint. After each change the filter
                // therefore sees the full current text, including when the box has been emptied.
                listStoreCompetitorAdapter.getFilter().filter(editable);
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
        // Replaces the adapter's data. The text already in the search box is not applied again
        // here.
        listStoreCompetitorAdapter.updateData(data);
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
