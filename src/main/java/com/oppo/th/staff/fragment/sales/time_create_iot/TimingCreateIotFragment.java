/*
 * Shows a searchable list of stores as one step of a stepper flow. When the view is created it
 * builds a presenter, adapter and layout manager, attaches the adapter to the list and asks the
 * presenter for stores; the result comes back through setupView. Each edit in the search box runs
 * the adapter's filter. Tapping a row passes the store at that position, from the list last
 * delivered by setupView, to TimingCreateIotActivity.newIntent. As a BlockingStep it never reports
 * a verification error and acts only on the back button, and it releases its view bindings in
 * onDestroyView.
 */
package com.oppo.th.staff.fragment.sales.time_create_iot;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.time_create_iot.TimingCreateIotActivity;
import com.oppo.th.staff.activity.timing.CalculateMobileActivity;
import com.oppo.th.staff.adapter.ListStoreTimingAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.sales_store_list.StoreListMvp;
import com.oppo.th.staff.mvp.sales_store_list.StoreListPresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

public class TimingCreateIotFragment extends Fragment implements BlockingStep, StoreListMvp.StoreListView {
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    private StoreListPresenter storeListPresenter;
    private ListStoreTimingAdapter listStoreTimingAdapter;
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;
    /**
     * Set only by setupView, and the row click reads from it, so it is null until the presenter
     * has delivered data.
     */
    private List<SalesStoreListModel> arrStoreList;
    /**
     * Taken from getActivity in onCreate, which runs before onCreateView uses it for the
     * presenter, adapter and layout manager.
     */
    private Context context;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_create_iot, container, false);
        // Binding has to come first because initView and initListener touch recyclerView and
        // edtSearch; the returned Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        // The order matters: initView needs the adapter and layout manager made by initObj, and
        // initListener needs that adapter to attach its click listener.
        initObj();
        initView();
        initListener();
        return view;
    }


    private void initObj() {
        storeListPresenter = new StoreListPresenter(context, this);
        listStoreTimingAdapter = new ListStoreTimingAdapter(context);
        layoutManager = new LinearLayoutManager(context);
    }

    private void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listStoreTimingAdapter);
        // The fetch starts only after the adapter is attached, so the list that reaches setupView
        // has somewhere to go.
        storeListPresenter.getStoreList();
    }

    void initListener() {
        listStoreTimingAdapter.setClickListener(new ListStoreTimingAdapter.ClickListener() {
            @Override
            public void click(int position) {
                Log.d("MVP clickAdapter: ", "asad");
                // The adapter position is looked up in arrStoreList as last stored by setupView,
                // and null is passed as the third argument.
                TimingCreateIotActivity.newIntent(context, arrStoreList.get(position), null);
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is handed to the adapter's Filter on every change, including when the
                // text is cleared.
                listStoreTimingAdapter.getFilter().filter(s);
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
    public void setupView(List<SalesStoreListModel> arrStoreList) {
        this.arrStoreList = arrStoreList;
        listStoreTimingAdapter.storeFilter = null;
        listStoreTimingAdapter.updateData(arrStoreList);
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {

    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Returning null lets the stepper move on with no check on this step.
        return null;
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Only back navigation reaches the stepper; onNextClicked and onCompleteClicked ignore
        // their callbacks, so those buttons do not move the stepper from this step.
        callback.goToPrevStep();
    }

    @Override
    public void onSelected() {
        // Casts the host activity to CalculateMobileActivity to read its brand and model ids,
        // which are only logged here.
        Log.d("brand_id", String.valueOf((((CalculateMobileActivity) getActivity()).getBrand_id())));
        Log.d("model_id", String.valueOf((((CalculateMobileActivity) getActivity()).getModel_id())));
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; edtSearch and recyclerView must not be used after this until
        // onCreateView binds again.
        unbinder.unbind();
    }

}
