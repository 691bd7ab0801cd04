/*
 * Runs a two-step stepper to create or edit a pre-sale order. newIntent wraps the order to edit,
 * or null. onCreate unwraps it into preSale, which sets the title and is handed to step 1.
 * saveDataStep1, the DataManager call, copies the step-1 fields into the shared order map, and
 * ConfirmStep reads that map from the host when it is selected. Complete hands the map to a new
 * PreSalePresenter, whose answer arrives as showSuccessful, which closes the screen, or as
 * showFail.
 */
package com.oppo.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.fragment.sales.PreSaleStep1Fragment;
import com.oppo.th.staff.models.DistributorModal;
import com.oppo.th.staff.models.PreSaleHistoryListModel;
import com.oppo.th.staff.models.PreSaleOrderTypeModel;
import com.oppo.th.staff.models.ShippingAddressModel;
import com.oppo.th.staff.mvp.pre_sale.PreSaleMvp;
import com.oppo.th.staff.mvp.pre_sale.PreSalePresenter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a pre-sale order, or edits the one it is given: step 1 collects the order's fields, step
 * 2 shows them for confirmation and Complete saves the order.
 */
public class CreatePreSaleActivity extends AppCompatActivity implements DataManager, PreSaleMvp.PreSaleView, StepperLayout.StepperListener {

    private static final String KEY_GET_PRE_SALE = "get_pre_sale";

    /**
     * The order being edited, or null for a new one. It decides the title and the presales_no that
     * is sent, and it is passed to step 1.
     */
    private PreSaleHistoryListModel preSale;
    /**
     * The order's fields by their request names, filled by step 1.
     */
    private final HashMap<String, String> order = new HashMap<>();

    /**
     * preSale null opens an empty form; otherwise its order is edited.
     */
    public static void newIntent(Context context, PreSaleHistoryListModel preSale) {
        Intent intent = new Intent(context, CreatePreSaleActivity.class);
        intent.putExtra(KEY_GET_PRE_SALE, Parcels.wrap(preSale));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_stepper);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        preSale = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRE_SALE));
        // A new order is titled "Sale Request"; an edit shows its pre-sale number.
        setTitle(preSale == null ? "Sale Request" : preSale.getPresalesNo());

        StepperLayout stepperLayout = findViewById(R.id.stepperLayout);
        stepperLayout.setListener(this);
        // The adapter builds the two steps, and this activity receives the stepper's complete,
        // error, step-change and return callbacks.
        stepperLayout.setAdapter(new StepAdapter(getSupportFragmentManager(), this));
    }

    @Override
    public void saveDataStep1(String requestDate, String orderTypeId, String warehouseId, String useCn,
                              String distributorId, String shippingAddressId, String remark) {
        // presales_no is empty for a new order and holds the existing number when editing. Each
        // call overwrites every key, so the last step-1 values win.
        order.put("presales_no", preSale == null ? "" : preSale.getPresalesNo());
        order.put("request_date", requestDate);
        order.put("order_type", orderTypeId);
        order.put("warehouse_id", warehouseId);
        order.put("use_cn", useCn);
        order.put("distributor_id", distributorId);
        order.put("shipping_id", shippingAddressId);
        order.put("sell_remark", remark);
    }

    @Override
    public void onCompleted(View completeButton) {
        // Sends the map as it stands, so if saveDataStep1 never ran, an empty map is sent. Each
        // tap builds a new presenter.
        new PreSalePresenter(this, this).savePreSale(order);
    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    @Override
    public void onStepSelected(int newStepPosition) {
    }

    @Override
    public void onReturn() {
        // Called when the user goes back from the first step, and it closes the screen.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item ever reaches super.
        return true;
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {
        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show();
        // Closes the screen only after a successful save; after a failure the form stays open for
        // another try.
        finish();
    }

    @Override
    public void showFail() {
        Toast.makeText(this, "Save Fail !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void responseOrderType(List<PreSaleOrderTypeModel> preSaleOrderType) {
    }

    @Override
    public void resDistributor(List<DistributorModal> distributorModals) {
    }

    @Override
    public void resAddress(List<ShippingAddressModel> shippingAddress) {
    }

    private class StepAdapter extends AbstractFragmentStepAdapter {

        StepAdapter(FragmentManager fm, Context context) {
            super(fm, context);
        }

        @Override
        public Step createStep(int position) {
            // Position 0 is step 1, given the adapter's context and the order. Every other
            // position gets the confirm step, and getCount allows only 0 and 1.
            return position == 0 ? new PreSaleStep1Fragment(context, preSale) : new ConfirmStep();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Shows the request date and remark step 1 handed over, for a last look before saving.
     */
    public static class ConfirmStep extends Fragment implements Step {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The whole view is this one TextView, so onSelected can cast getView to it.
            TextView summary = new TextView(getActivity());
            summary.setPadding(32, 32, 32, 32);
            return summary;
        }

        @Override
        public VerificationError verifyStep() {
            // Returning null means this step always passes verification.
            return null;
        }

        @Override
        public void onSelected() {
            // Reads the host's map directly, which only works while this step is hosted by
            // CreatePreSaleActivity. A key step 1 never set shows as "null" in the text.
            Map<String, String> order = ((CreatePreSaleActivity) getActivity()).order;
            ((TextView) getView()).setText("Request date : " + order.get("request_date")
                    + "\nRemark : " + order.get("sell_remark"));
        }

        @Override
        public void onError(VerificationError error) {
        }
    }
}
