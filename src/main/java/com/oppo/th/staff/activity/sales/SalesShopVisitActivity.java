package com.oppo.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.fragment.sales.ShopVisitStep1Fragment;
import com.oppo.th.staff.fragment.sales.ShopVisitStep2Fragment;
import com.oppo.th.staff.fragment.sales.ShopVisitStep3Fragment;
import com.oppo.th.staff.fragment.sales.ShopVisitStep4Fragment;
import com.oppo.th.staff.models.SalesStoreVisitListModel;
import com.oppo.th.staff.models.ShopVisitItemModel;
import com.oppo.th.staff.mvp.shop_visit.ShopVisitMvp;
import com.oppo.th.staff.mvp.shop_visit.ShopVisitPresenter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop visit in four steps: pick the store, take its photos, count its stock per product and
 * colour, add a remark. Complete saves the visit; the steps keep what they collect in this
 * activity's public fields.
 */
public class SalesShopVisitActivity extends AppCompatActivity implements ShopVisitMvp.ShopVisitView, StepperLayout.StepperListener {

    public List<SalesStoreVisitListModel> stores = new ArrayList<>();
    public List<ShopVisitItemModel> products = new ArrayList<>();
    /**
     * Chosen in step 1.
     */
    public SalesStoreVisitListModel store;
    /**
     * Photo paths of step 2: left, middle, right, then tables 1 to 6. The first five are required.
     */
    public final String[] photos = new String[9];
    /**
     * The counted products of step 3 (empty when the store has no stock).
     */
    public List<ShopVisitItemModel> items = new ArrayList<>();
    public String remark = "";

    private ShopVisitPresenter shopVisitPresenter;
    private ShopVisitStep1Fragment step1;
    private boolean saving;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, SalesShopVisitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_stepper);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.shob_visit_name);

        StepperLayout stepperLayout = findViewById(R.id.stepperLayout);
        stepperLayout.setListener(this);
        stepperLayout.setAdapter(new StepAdapter(getSupportFragmentManager(), this));

        shopVisitPresenter = new ShopVisitPresenter(this, this);
        shopVisitPresenter.getStoreList();
    }

    /**
     * The camera is started by the activity, so its result is handed on to the steps.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment step : getSupportFragmentManager().getFragments()) {
            step.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCompleted(View completeButton) {
        saving = true;
        shopVisitPresenter.postSaveShopVisit(photos[0], photos[1], photos[2], photos[3], photos[4], photos[5], photos[6],
                photos[7], photos[8], store.getStoreId(), remark, itemsJson(), "");
    }

    /**
     * [{good_id, good_name, demo, apk, colors: [{color_id, color_name, count}]}]; an empty count
     * is 0.
     */
    private String itemsJson() {
        JSONArray array = new JSONArray();
        try {
            for (ShopVisitItemModel item : items) {
                JSONArray colors = new JSONArray();
                for (int i = 0; i < item.getArrayColorList().size(); i++) {
                    String count = item.getArrayColorListCount().get(i);
                    colors.put(new JSONObject()
                            .put("color_id", item.getArrayColorListid().get(i))
                            .put("color_name", item.getArrayColorList().get(i))
                            .put("count", count.isEmpty() ? "0" : count));
                }
                array.put(new JSONObject()
                        .put("good_id", item.getGoodId())
                        .put("good_name", item.getGoodName())
                        .put("demo", item.getDemo())
                        .put("apk", item.getApk())
                        .put("colors", colors));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    @Override
    public void setupView(List list) {
        if (!saving) {
            stores = list;
            if (step1 != null) {
                step1.showStores();
            }
            // asked only now: one interactor's requests must not overlap (loopj shares their host)
            shopVisitPresenter.getProductList();
        }
    }

    @Override
    public void setupProduct(List<ShopVisitItemModel> products) {
        this.products = products;
    }

    @Override
    public void showSuccessful() {
        if (saving) {
            finish();
        }
    }

    @Override
    public void showFail() {
        if (!saving) {
            Toast.makeText(this, R.string.salesb_no_data, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.alert_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowSandingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private class StepAdapter extends AbstractFragmentStepAdapter {

        StepAdapter(FragmentManager fm, Context context) {
            super(fm, context);
        }

        @Override
        public Step createStep(int position) {
            switch (position) {
                case 0:
                    step1 = new ShopVisitStep1Fragment();
                    return step1;
                case 1:
                    return new ShopVisitStep2Fragment();
                case 2:
                    return new ShopVisitStep3Fragment();
                default:
                    return new ShopVisitStep4Fragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
