/*
 * Gathers the remaining trade-in answers and hands them to the host's complete method in one call.
 * onSelected refills both spinners from the host's lists and rebuilds one check box per fault and
 * per accessory, each tagged with its model object. On Complete, ticked turns the checked boxes
 * back into those objects and number reads the two scratch fields. verifyStep needs a selection in
 * both spinners.
 */
package com.oppo.th.staff.fragment.timing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.CalculateMobileActivity;
import com.oppo.th.staff.models.ListAccessoryItem;
import com.oppo.th.staff.models.ListBuyItem;
import com.oppo.th.staff.models.ListConditionItem;
import com.oppo.th.staff.models.ListProblemItem;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Last trade-in step: condition, way of buying, whether the phone turns on and is logged out of
 * its account, scratches, faults and handed-in accessories. Complete prices the trade-in.
 */
public class CalculateMobileStep3Fragment extends Fragment implements BlockingStep {

    private Spinner spnCondition;
    private Spinner spnBuy;
    private CheckBox cbTurnOn;
    private CheckBox cbLogout;
    private EditText edtScratchNumber;
    private EditText edtScratchSize;
    private LinearLayout lyProblem;
    private LinearLayout lyAccessory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculate_mobile_step3, container, false);
        spnCondition = view.findViewById(R.id.spnCondition);
        spnBuy = view.findViewById(R.id.spnBuy);
        cbTurnOn = view.findViewById(R.id.cbTurnOn);
        cbLogout = view.findViewById(R.id.cbLogout);
        edtScratchNumber = view.findViewById(R.id.edtScratchNumber);
        edtScratchSize = view.findViewById(R.id.edtScratchSize);
        lyProblem = view.findViewById(R.id.lyProblem);
        lyAccessory = view.findViewById(R.id.lyAccessory);
        return view;
    }

    /** Fills the choices the brand step loaded, with one check box per fault and accessory. */
    @Override
    public void onSelected() {
        CalculateMobileActivity host = (CalculateMobileActivity) getActivity();
        spnCondition.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_spinner_dropdown_item, host.getListCondition()));
        spnBuy.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_spinner_dropdown_item, host.getListBuy()));
        // Clearing first keeps repeated visits to this step from stacking a second set of boxes;
        // any earlier ticks are lost with them.
        lyProblem.removeAllViews();
        for (ListProblemItem problem : host.getListProblem()) {
            CheckBox box = new CheckBox(host);
            box.setText(problem.getName());
            // The model object is stored on the box as its tag, so ticked can return it without a
            // lookup by name.
            box.setTag(problem);
            lyProblem.addView(box);
        }
        lyAccessory.removeAllViews();
        for (ListAccessoryItem accessory : host.getListAccessory()) {
            CheckBox box = new CheckBox(host);
            box.setText(accessory.getName());
            box.setTag(accessory);
            lyAccessory.addView(box);
        }
    }

    @Override
    public VerificationError verifyStep() {
        // A spinner whose list is empty has no selection, and either one blocks Complete.
        return spnCondition.getSelectedItem() == null || spnBuy.getSelectedItem() == null
                ? new VerificationError("Condition empty !!") : null;
    }

    /**
     * The spinner items are the host's own condition and buy objects, so the casts match what
     * onSelected put in. The scratch fields go through number, and the fault and accessory boxes
     * through ticked.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        ((CalculateMobileActivity) getActivity()).complete((ListConditionItem) spnCondition.getSelectedItem(),
                (ListBuyItem) spnBuy.getSelectedItem(), cbTurnOn.isChecked(), cbLogout.isChecked(),
                number(edtScratchNumber), number(edtScratchSize),
                CalculateMobileStep3Fragment.<ListProblemItem>ticked(lyProblem),
                CalculateMobileStep3Fragment.<ListAccessoryItem>ticked(lyAccessory));
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onError(VerificationError error) {
    }

    /**
     * The cast to T is unchecked, so the caller picks T to match the tags onSelected set:
     * ListProblemItem for lyProblem and ListAccessoryItem for lyAccessory. Every child is cast to
     * CheckBox, which holds because onSelected adds nothing else.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> ticked(LinearLayout boxes) {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = (CheckBox) boxes.getChildAt(i);
            // The order follows the boxes, which is the order of the host's list.
            if (box.isChecked()) items.add((T) box.getTag());
        }
        return items;
    }

    private static int number(EditText field) {
        String text = field.getText().toString().trim();
        // An empty field counts as 0. For example, "" gives 0 and " 3 " gives 3 after trimming,
        // while text that is not an integer makes Integer.parseInt throw NumberFormatException.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
