/*
 * Shows the IMEI scans saved in the local Realm database as a list with a total, and submits them
 * after confirmation. onCreate binds the views, then initObj builds the adapter over the
 * saved-scan query and the presenter, and initView, which needs both, attaches them and sets the
 * count. The submit click opens ConfirmActionDialog, whose OK callback asks the presenter to send.
 * notifyDataList, showDialogResult and sentSuccess are the ListImeiMvp view callbacks that refresh
 * the list, show a send result and reset the total.
 */
package com.oppo.th.staff.activity.sales;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListScanImeiAdapter;
import com.oppo.th.staff.database.DBManager;
import com.oppo.th.staff.database.ScanTable;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.SaleSendDetailDialog;
import com.oppo.th.staff.models.SalesSendResultModel;
import com.oppo.th.staff.mvp.sales_list_imei.ListImeiMvp;
import com.oppo.th.staff.mvp.sales_list_imei.ListImeiPresenter;

import io.realm.RealmResults;

public class SalesImeiViewActivity extends AppCompatActivity implements ListImeiMvp.ListImeiView {
    private ListScanImeiAdapter listScanImeiAdapter;
    private LinearLayoutManager layoutManager;
    private ListImeiPresenter listBarcodePresenter;

    RecyclerView recyclerViewBarcode;
    TextView txtViewTotal;
    LinearLayout lyNoPc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_imei_view);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    @Override
    public void initObj() {
        // The adapter receives the query result itself, so notifyDataList redraws from whatever
        // that result holds at the time it is called.
        RealmResults<ScanTable> realmResultPoint = new DBManager(this).getDataFromSave();
        listScanImeiAdapter = new ListScanImeiAdapter(this, realmResultPoint);
        layoutManager = new LinearLayoutManager(this);
        listBarcodePresenter = new ListImeiPresenter(this, this);
    }

    @Override
    public void initView() {
        recyclerViewBarcode.setLayoutManager(layoutManager);
        recyclerViewBarcode.setAdapter(listScanImeiAdapter);
        // The total comes from a separate count query; at 0 the empty-state layout lyNoPc is
        // shown, otherwise it is hidden.
        int size = new DBManager(this).getSizeAll();
        txtViewTotal.setText("Total : " + String.valueOf(size));
        if (size > 0) {
            lyNoPc.setVisibility(View.GONE);
        } else {
            lyNoPc.setVisibility(View.VISIBLE);
        }
    }

    public void onClickView(View view) {
        // Only the view with id btnSubmit reacts; any other view passed here is ignored.
        if (view.getId() == R.id.btnSubmit) {
            showConfirmDialog("Confirm ??","Submit this IMEIs?");
        }
    }

    @Override
    public void sentBarCodeToServer() {
        listBarcodePresenter.clickSentToServer();
    }

    @Override
    public void notifyDataList() {
        listScanImeiAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialogResult(SalesSendResultModel salesSendResultModel) {
        SaleSendDetailDialog.newInstance(salesSendResultModel).show(getSupportFragmentManager(), null);
    }

    @Override
    public void sentSuccess() {
        // Resets the label and shows the empty state directly, without querying the database
        // again.
        txtViewTotal.setText("Total : " + 0);
        lyNoPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialogBarCode() {

    }


    void showConfirmDialog(String title, String message) {

        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        // Sending starts only from the dialog's OK callback.
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                sentBarCodeToServer();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // After finishing on home, the item is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
