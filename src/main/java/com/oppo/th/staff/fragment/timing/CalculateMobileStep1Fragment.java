/*
 * First step of a phone calculation stepper: it loads brands for a store, lets the user pick one,
 * and hands the choice to the host activity. The store and mms_id come from the constructor or,
 * when the fragment is recreated through the empty constructor, from the argument bundle in
 * onCreate. onSelected asks the presenter for brands and setupView fills a two-column grid. A tap
 * in the grid records the brand's id, name and models together with the condition, buy, problem
 * and accessory lists. verifyStep blocks until a brand is chosen, and onNextClicked passes those
 * values to the host through CalculateMobileInterface before advancing.
 */
package com.oppo.th.staff.fragment.timing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.CalculateMobileActivity;
import com.oppo.th.staff.activity.timing.CalculateMobileInterface;
import com.oppo.th.staff.adapter.ListMobileBrandAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CalculateMobileModel;
import com.oppo.th.staff.models.ListAccessoryItem;
import com.oppo.th.staff.models.ListBuyItem;
import com.oppo.th.staff.models.ListConditionItem;
import com.oppo.th.staff.models.ListModelsItem;
import com.oppo.th.staff.models.ListProblemItem;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.calculate_mobile.CalculateMobileMvp;
import com.oppo.th.staff.mvp.calculate_mobile.CalculateMobilePresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.List;

public class CalculateMobileStep1Fragment extends Fragment implements BlockingStep, CalculateMobileMvp.CalculateView {
    private static final String KEY_GET_STORE = "get_store";
    private static final String KEY_GET_MMS_ID = "get_mms_id";

    @BindView(R.id.rccv_brand)
    RecyclerView rccvBrand;
    Unbinder unbinder;
    private Context context;
    private CalculateMobilePresenter calculateMobilePresenter;
    private ListMobileBrandAdapter listBrandAdapter;
    private CalculateMobileInterface calculateMobileDataInterface;
    private SalesStoreListModel store;
    private int mms_id;
    /**
     * -1 means no brand has been chosen yet, and verifyStep checks for exactly this value.
     */
    private int idBrand = -1;
    private String nameBrand;
    private List<ListModelsItem> listModelsItem;
    private List<ListConditionItem> listConditionItem;
    private List<ListBuyItem> listBuyItem;
    private List<ListProblemItem> listProblemItem;
    private List<ListAccessoryItem> listAccessoryItem;

    /**
     * The last model delivered by setupView; grid taps read brand entries from it by position.
     */
    private CalculateMobileModel arrList;


    /**
     * Needed so the framework can recreate the fragment, which then takes its state from the
     * arguments.
     */
    public CalculateMobileStep1Fragment() {
    }

    @SuppressLint("ValidFragment")
    public CalculateMobileStep1Fragment(Context context, SalesStoreListModel store, int mms_id) {
        this.context = context;
        this.store = store;
        this.mms_id = mms_id;
        // The values are also written to the arguments so they outlive recreation; Parcels.wrap
        // lets the store model travel as a Parcelable.
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_STORE, Parcels.wrap(store));
        args.putInt(KEY_GET_MMS_ID, mms_id);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement CalculateMobileInterface; otherwise attaching fails with a
            // ClassCastException that names the context.
            this.calculateMobileDataInterface = (CalculateMobileInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The arguments are read only when the constructor did not set store, which is the case
        // after recreation.
        if (store == null && getArguments() != null) {
            store = Parcels.unwrap(getArguments().getParcelable(KEY_GET_STORE));
            mms_id = getArguments().getInt(KEY_GET_MMS_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculate_mobile_step1, container, false);
        unbinder = ButterKnife.bind(this, view);
        calculateMobilePresenter = new CalculateMobilePresenter(context, this);
        // The adapter is given the brand id currently held by the host, read by casting it to
        // CalculateMobileActivity.
        listBrandAdapter = new ListMobileBrandAdapter(context, ((CalculateMobileActivity) getActivity()).getBrand_id());
        rccvBrand.setLayoutManager(new GridLayoutManager(context, 2));
        rccvBrand.setAdapter(listBrandAdapter);
        listBrandAdapter.setCheckFinish(new ListMobileBrandAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {
                // arrList must have been set by setupView before any tap, and the position indexes
                // its brand list.
                idBrand = arrList.getListBrandItem().get(position).getId();
                nameBrand = arrList.getListBrandItem().get(position).getName();
                listModelsItem = arrList.getListBrandItem().get(position).getListModels();
                // These four lists come from the whole model rather than from the tapped brand, so
                // they are the same whichever brand is picked.
                listConditionItem = arrList.getListCondition();
                listBuyItem = arrList.getListBuy();
                listProblemItem = arrList.getListProblem();
                listAccessoryItem = arrList.getListAccessory();

            }
        });
        return view;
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
    public void setupView(CalculateMobileModel arrList) {
        this.arrList = arrList;
        Log.e("MobileBrandModel in ", "Success");
        // Only the brand list goes to the adapter; the rest of the model stays in arrList for the
        // click handler.
        listBrandAdapter.updateData(arrList.getListBrandItem());
    }


    @Nullable
    @Override
    public VerificationError verifyStep() {
        // A non-null error keeps the stepper on this step, so onNextClicked runs only after a
        // brand has been tapped.
        if (idBrand == -1) {
            return new VerificationError("Brand empty !!");
        } else
            return null;
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Passes the values recorded by the last tap; verifyStep has ensured by now that idBrand
        // is not -1.
        calculateMobileDataInterface.saveDataStep1(idBrand, nameBrand, listModelsItem,
                listConditionItem,
                listBuyItem,
                listProblemItem,
                listAccessoryItem);
        // Without this call the stepper would stay on this step.
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onSelected() {
        Log.d("getOrg_id is", String.valueOf(store.getOrg_id()));
        // Brands are fetched every time the step is selected, using the store's org id and mms_id.
        calculateMobilePresenter.getMobileBrand(store.getOrg_id(), mms_id);
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void checkButtonEnable(HashMap<String, String> checkData) {

    }

    @Override
    public void cofirmForgetSuccess() {

    }

    @Override
    public void checkOutComplete() {

    }

    @Override
    public void setupViewCheck(int pgc_id, String platform_name, String routing, String mdc_id, int userCheckInID, int mms_id, int stock_oppo_id) {

    }

    @Override
    public void setupViewReturnID(int userCheckInID) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases rccvBrand; the grid must not be used after this until onCreateView binds again.
        unbinder.unbind();
    }
}
