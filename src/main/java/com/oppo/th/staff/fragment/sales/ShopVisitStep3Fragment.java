/*
 * Builds the stock part of the shop visit: the host's product list fills a multi-select spinner,
 * and the chosen products become rows in ShopVisitStockAdapter. onSelected fills the spinner once
 * per created view, and checkStock hides the spinner and the rows. verifyStep needs either
 * checkStock or at least one row with Demo and APK answered. onNextClicked hands the result to the
 * host's items field before advancing, while Complete and Back go straight to the stepper
 * callbacks.
 */
package com.oppo.th.staff.fragment.sales;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesShopVisitActivity;
import com.oppo.th.staff.adapter.ShopVisitStockAdapter;
import com.oppo.th.staff.models.ShopVisitItemModel;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Third shop-visit step: the stock of the store. The products picked in multiSpinnerSearch get a
 * row each with a count per colour and a Demo and APK answer; checkStock means the store has none
 * of them. The category/product/colour pickers in the collapsed expandableLayout are not offered.
 */
public class ShopVisitStep3Fragment extends Fragment implements BlockingStep {

    // views are bound by ShopVisitStep3Fragment_ViewBinding
    ExpandableRelativeLayout expandableLayout;
    EditText edtNumber1;
    EditText edtNumber2;
    RecyclerView recyclerView;
    FancyButton btnAddGood;
    FancyButton btnSaveGood;
    TextView txtSelectCategory;
    TextView txtProduct;
    TextView txtProductColor;
    TextView txtOrder;
    LinearLayout lyBtnAction;
    RadioButton radioAPKNo;
    RadioButton radioAPKYes;
    RadioGroup radioGroupAPK;
    LinearLayout lyCategory;
    MultiSelectSpinner multiSpinnerSearch;
    CheckBox checkStock;

    private Unbinder unbinder;
    private ShopVisitStockAdapter shopVisitStockAdapter;
    /**
     * True once the spinner has been filled for the current view. onDestroyView clears it so that
     * a rebuilt view is filled again.
     */
    private boolean productsShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_visit_step3, container, false);
        unbinder = ButterKnife.bind(this, view);
        shopVisitStockAdapter = new ShopVisitStockAdapter(getActivity());
        shopVisitStockAdapter.setCheckFinish(new ShopVisitStockAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {
            }
        });
        // Starting with an empty list means verifyStep sees no rows until products are picked.
        shopVisitStockAdapter.updateData(new ArrayList<ShopVisitItemModel>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(shopVisitStockAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        productsShown = false;
        unbinder.unbind();
    }

    private SalesShopVisitActivity host() {
        return (SalesShopVisitActivity) getActivity();
    }

    @Override
    public void onSelected() {
        // An empty product list leaves the flag false, so a later visit to this step tries again
        // once the host has products.
        if (productsShown || host().products.isEmpty()) {
            return;
        }
        productsShown = true;
        // The same list is captured for the listener, so selected[i] maps to products.get(i)
        // because names was built in that order.
        final List<ShopVisitItemModel> products = host().products;
        List<String> names = new ArrayList<>();
        for (ShopVisitItemModel product : products) {
            names.add(product.getGoodName());
        }
        multiSpinnerSearch.setItems(names)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // Each selection rebuilds the rows from scratch; for example, picking the
                        // 1st and 3rd names gives two rows, for products 0 and 2.
                        List<ShopVisitItemModel> chosen = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                chosen.add(products.get(i));
                            }
                        }
                        shopVisitStockAdapter.updateData(chosen);
                    }
                }).setTitle("Select Product")
                .setAllUncheckedText("- Select Product -");
    }

    /**
     * checkStock: the store has no stock to count, so the product list is hidden.
     */
    public void onViewClicked() {
        // Checked hides both the product picker and the rows; unchecking shows them again with the
        // rows kept.
        int visibility = checkStock.isChecked() ? View.GONE : View.VISIBLE;
        multiSpinnerSearch.setVisibility(visibility);
        recyclerView.setVisibility(visibility);
    }

    public void onViewSelected(View view) {
    }

    @Override
    public VerificationError verifyStep() {
        // A store with no stock needs no product answers.
        if (checkStock.isChecked()) {
            return null;
        }
        if (shopVisitStockAdapter.shopVisitItemModels.isEmpty()) {
            return new VerificationError("Please select a product");
        }
        for (ShopVisitItemModel item : shopVisitStockAdapter.shopVisitItemModels) {
            // A value of 0 counts as not yet answered, for Demo or APK alike, and a single such
            // row blocks the step.
            if (item.getDemo() == 0 || item.getApk() == 0) {
                return new VerificationError("Please answer Demo and APK");
            }
        }
        return null;
    }

    @Override
    public void onError(VerificationError error) {
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // With checkStock ticked the host gets an empty list; otherwise it gets the adapter's own
        // list object, not a copy.
        host().items = checkStock.isChecked() ? new ArrayList<ShopVisitItemModel>() : shopVisitStockAdapter.shopVisitItemModels;
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }
}
