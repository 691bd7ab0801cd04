/*
 * Picks a phone model and then one of its ROM variants from the rows that the host's getListModels
 * returns. The rows are re-read each time the step is selected: model names go into the first
 * spinner without repeats, and choosing a model lists its rows in the second. verifyStep needs a
 * selected ROM row, and onNextClicked passes that row to the host with setModel before advancing.
 */
package com.oppo.th.staff.fragment.timing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.CalculateMobileActivity;
import com.oppo.th.staff.models.ListModelsItem;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Second trade-in step: the model of the chosen brand, then its ROM.
 */
public class CalculateMobileStep2Fragment extends Fragment implements BlockingStep {

    private Spinner spnModel;
    private Spinner spnRom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculate_mobile_step2, container, false);
        spnModel = view.findViewById(R.id.spnModel);
        spnRom = view.findViewById(R.id.spnRom);
        return view;
    }

    /** Fills the models of the brand chosen in the first step; picking a model lists its ROMs. */
    @Override
    public void onSelected() {
        final List<ListModelsItem> rows = ((CalculateMobileActivity) getActivity()).getListModels();
        final List<String> models = new ArrayList<>();
        for (ListModelsItem row : rows) {
            // contains keeps first-seen order without repeats; for example, rows A/64, A/128 and
            // B/64 give the models A and B.
            if (!models.contains(row.getModelName())) models.add(row.getModelName());
        }
        spnModel.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, models));
        spnModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A model's ROM list is every row with that name; for A above, that is the two
                // rows 64 and 128.
                List<ListModelsItem> roms = new ArrayList<>();
                for (ListModelsItem row : rows) {
                    if (row.getModelName().equals(models.get(position))) roms.add(row);
                }
                // The adapter holds the row objects themselves, shown through their toString, so
                // getSelectedItem later returns a ListModelsItem.
                spnRom.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, roms));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public VerificationError verifyStep() {
        // With no models, the ROM spinner has no adapter or an empty one. Nothing is selected
        // then, and the step is refused.
        return spnRom.getSelectedItem() == null ? new VerificationError("Model empty !!") : null;
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        ((CalculateMobileActivity) getActivity()).setModel((ListModelsItem) spnRom.getSelectedItem());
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
    public void onError(VerificationError error) {
    }
}
