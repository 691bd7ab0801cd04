/*
 * Lets the user review and submit a quantity for one brand at one store. The store and brand
 * arrive through the launching intent, the presenter loads that brand's product rows, and submit
 * sends the quantity and the rows as JSON after a confirmation dialog. Rows are reloaded on each
 * resume and again after a successful send, and both paths clear the list first because
 * dataHistory appends to it. dataHistory also puts the sum of the rows' units into the quantity
 * box, and the minus and plus buttons change that box by one, never below zero, warning instead of
 * counting past qty.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListReportAllBrandAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;
import com.oppo.th.staff.models.ReportAllBrandModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class CompetitorBrandDataActivity extends AppCompatActivity implements ReportAllBrandMvp.ReportAllBrandView {

    /**
     * Extra keys shared by newIntent and initObj; the store key has the same text as the one in
     * CompetitorBrandActivity.
     */
    public static String KEYw_GET_STORE = "get_store";
    public static String KEYw_GET_BRAND = "get_brand";

    private SalesStoreListModel storeListModel;
    private CompetitorBrandModel.DataItem  brandData;
    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;
    private ListReportAllBrandAdapter listReportAllBrandAdapter;
    /**
     * Product rows shown in the list and later sent as JSON; dataHistory hands this same list to
     * the adapter.
     */
    private List<ReportAllBrandModel> reportAllBrandModelList;

    private String store_id;
    /**
     * Working value for the minus and plus buttons, read again from the quantity box on every
     * click.
     */
    private int counter = 0;
    /**
     * Upper bound checked after each step; going past it shows an "Over limit" toast and the step
     * is undone.
     */
    private  int qty = 99999;
    private String stringVal;

    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtBrand)
    TextView txtBrand;
    @BindView(R.id.edtNumber)
    EditText edtNumber;

    /**
     * Both extras must be present, because initObj unwraps the store and the brand without checks.
     */
    public static void newIntent(Context context, SalesStoreListModel store, CompetitorBrandModel.DataItem brandData) {
        Intent intent = new Intent(context, CompetitorBrandDataActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(store));
        intent.putExtra(KEYw_GET_BRAND, Parcels.wrap(brandData));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_brand_data);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run first, because initView reads the store and the brand that initObj
        // unwraps.
        initObj();
        initView();
    }

    private void initObj() {
        reportAllBrandPresenter = new ReportAllBrandPresenter(this,this);
        reportAllBrandModelList = new ArrayList<>();
        storeListModel = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        brandData = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_BRAND));
        listReportAllBrandAdapter = new ListReportAllBrandAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listReportAllBrandAdapter);
        // Kept for the sendData call made when the confirmation is accepted.
        store_id = storeListModel.getStore_id();

    }

    private void initView() {
        setTitle(brandData.getName());
        txtStore.setText(storeListModel.getStore_name());
        txtBrand.setText(brandData.getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the product list on every resume; dataHistory appends, so the old rows go first.
        reportAllBrandModelList.clear();
        // The presenter answers through dataHistory, which rebuilds the list and the quantity box.
        reportAllBrandPresenter.getProductList(brandData.getId());
    }

    @OnClick({R.id.decrease, R.id.increase})
    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.decrease:
                // An empty box counts as zero, so the first minus tap leaves 0 and the first plus
                // tap gives 1.
                if(!edtNumber.getText().toString().equals(null) &&
                        !edtNumber.getText().toString().isEmpty()){
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                }else{
                    counter = 0;
                }
                // Example: a box showing 3 becomes 2; a box showing 0 becomes -1, which the clamp
                // below resets to 0.
                counter--;
                if(counter > qty){
                    Toast.makeText(this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if(counter < 0){
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }else {
                    if(counter < 0){
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
            case R.id.increase:
                if(!edtNumber.getText().toString().equals(null) &&
                        !edtNumber.getText().toString().isEmpty()){
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                }else{
                    counter = 0;
                }
                // Example: a box showing 99999 becomes 100000, which is above qty, so the toast
                // appears and the value steps back to 99999.
                counter++;
                if(counter > qty){
                    Toast.makeText(this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter--;
                    if(counter < 0){
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }else{
                    if(counter < 0){
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is acted on; true is returned for every item.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public void dataBrand(List<CompetitorBrandModel.DataItem> data) {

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

    }

    @Override
    public void showFail() {

    }

    @Override
    public void sendSuccessful() {
        // Clears the list before reloading, so the rows returned after the send replace the old
        // ones instead of being added after them.
        reportAllBrandModelList.clear();
        reportAllBrandPresenter.getProductList(brandData.getId());
    }

    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> data) {
        // An empty reply leaves the rows and the quantity box unchanged but still enables submit.
        if(!data.isEmpty()) {

            int sumQty = 0;
            for (int i = 0; i < data.size(); i++) {
                ReportAllBrandModel reportAllBrandModel = new ReportAllBrandModel
                        (data.get(i).getBrandName(), data.get(i).getProductId(), data.get(i).getProductName(), data.get(i).getUnit());
                reportAllBrandModelList.add(reportAllBrandModel);
                // Units arrive as strings and are added up; example: units "2" and "5" put 7 in
                // the quantity box.
                sumQty += Integer.parseInt(data.get(i).getUnit());
            }
            edtNumber.setText(String.valueOf(sumQty));
            listReportAllBrandAdapter.updateData(reportAllBrandModelList);

        }
        btnSubmit.setEnabled(true);
        // The cache is sized to the row count, so rows scrolled off screen keep their views
        // instead of being rebound.
        recyclerView.setItemViewCacheSize(reportAllBrandModelList.size());
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Submit needs at least one product row; with none, only a toast is shown and nothing is
        // sent.
        if(reportAllBrandModelList.size()>0) {
            showConfirmSendData();
        }else{
            Toast.makeText(this, "คุณยังไม่ได้เลือกรายการ !!", Toast.LENGTH_SHORT).show();
        }
    }

    void showConfirmSendData() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Reads the quantity box when OK is pressed, not when the dialog opened, and
                // serialises the current rows with Gson.
                reportAllBrandPresenter.sendData(store_id, brandData.getId(), edtNumber.getText().toString(), new Gson().toJson(reportAllBrandModelList));
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Parses the box as it stands; an empty or non-numeric box makes parseInt throw
     * NumberFormatException.
     */
    public int getQty() {
        return Integer.parseInt(String.valueOf(edtNumber.getText()));
    }
}
