package com.oppo.th.staff.activity.timing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.timing.CalculateMobileStep1Fragment;
import com.oppo.th.staff.fragment.timing.CalculateMobileStep2Fragment;
import com.oppo.th.staff.fragment.timing.CalculateMobileStep3Fragment;
import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ListAccessoryItem;
import com.oppo.th.staff.models.ListBuyItem;
import com.oppo.th.staff.models.ListConditionItem;
import com.oppo.th.staff.models.ListModelsItem;
import com.oppo.th.staff.models.ListProblemItem;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import org.parceler.Parcels;

import java.util.List;

/**
 * Prices a trade-in in three steps: brand, model and ROM, then condition and the rest. Started
 * for a result by the timing forms with the extras "get_mms_id" (the phone being sold),
 * "get_mms_name" and "get_store", all Parceler-wrapped; answers RESULT_OK with the
 * CalculateMobileResult under "get_calculate_result".
 */
public class CalculateMobileActivity extends AppCompatActivity implements CalculateMobileInterface {

    private StepperLayout stepperLayout;
    private int brandId = -1;
    private String brandName;
    private List<ListModelsItem> listModels;
    private List<ListConditionItem> listCondition;
    private List<ListBuyItem> listBuy;
    private List<ListProblemItem> listProblem;
    private List<ListAccessoryItem> listAccessory;
    private ListModelsItem model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_mobile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Trade-in : " + Parcels.unwrap(getIntent().getParcelableExtra("get_mms_name")));

        final SalesStoreListModel store = Parcels.unwrap(getIntent().getParcelableExtra("get_store"));
        final int mmsId = Parcels.<Integer>unwrap(getIntent().getParcelableExtra("get_mms_id"));
        stepperLayout = findViewById(R.id.stepperLayout);
        stepperLayout.setAdapter(new AbstractFragmentStepAdapter(getSupportFragmentManager(), this) {
            @Override
            public Step createStep(int position) {
                switch (position) {
                    case 0:
                        return new CalculateMobileStep1Fragment(CalculateMobileActivity.this, store, mmsId);
                    case 1:
                        return new CalculateMobileStep2Fragment();
                    default:
                        return new CalculateMobileStep3Fragment();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        stepperLayout.setListener(new StepperLayout.StepperListener() {
            @Override
            public void onCompleted(View completeButton) {
            }

            @Override
            public void onError(VerificationError verificationError) {
            }

            @Override
            public void onStepSelected(int newStepPosition) {
            }

            @Override
            public void onReturn() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        stepperLayout.onBackClicked();
    }

    /** The chosen brand; -1 until one is chosen. The brand step marks it. */
    public int getBrand_id() {
        return brandId;
    }

    /** The chosen model; 0 until one is chosen. */
    public int getModel_id() {
        return model == null ? 0 : model.getModelId();
    }

    @Override
    public void saveDataStep1(int idBrand, String nameBrand, List<ListModelsItem> listModels, List<ListConditionItem> listCondition,
                              List<ListBuyItem> listBuy, List<ListProblemItem> listProblem, List<ListAccessoryItem> listAccessory) {
        brandId = idBrand;
        brandName = nameBrand;
        this.listModels = listModels;
        this.listCondition = listCondition;
        this.listBuy = listBuy;
        this.listProblem = listProblem;
        this.listAccessory = listAccessory;
    }

    public List<ListModelsItem> getListModels() {
        return listModels;
    }

    public void setModel(ListModelsItem model) {
        this.model = model;
    }

    public List<ListConditionItem> getListCondition() {
        return listCondition;
    }

    public List<ListBuyItem> getListBuy() {
        return listBuy;
    }

    public List<ListProblemItem> getListProblem() {
        return listProblem;
    }

    public List<ListAccessoryItem> getListAccessory() {
        return listAccessory;
    }

    /** Prices the trade-in from the last step's answers and returns it to the timing form. */
    public void complete(ListConditionItem condition, ListBuyItem buy, boolean turnsOn, boolean loggedOut, int scratchNumber,
                         int scratchSize, List<ListProblemItem> problems, List<ListAccessoryItem> accessories) {
        CalculateMobileResult result = new CalculateMobileResult(brandName, model, condition, buy, turnsOn, loggedOut,
                scratchNumber, scratchSize, problems, accessories);
        setResult(RESULT_OK, new Intent().putExtra("get_calculate_result", Parcels.wrap(result)));
        finish();
    }
}
