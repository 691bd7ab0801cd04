/*
 * Takes a free-text remark for the shop visit. On Complete it writes the remark to the host's
 * remark field and then passes Complete on to the stepper. verifyStep accepts any text, including
 * empty.
 */
package com.oppo.th.staff.fragment.sales;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesShopVisitActivity;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

/**
 * Last shop-visit step: the remark. Complete saves the visit.
 */
public class ShopVisitStep4Fragment extends Fragment implements BlockingStep {

    // bound by ShopVisitStep4Fragment_ViewBinding
    EditText txtremark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_visit_step4, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Next only advances; the remark is read on Complete alone.
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        ((SalesShopVisitActivity) getActivity()).remark = txtremark.getText().toString();
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }
}
