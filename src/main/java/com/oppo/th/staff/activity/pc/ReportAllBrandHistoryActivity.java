/*
 * Lists the PC's recorded competitor rows. onCreate sets up the toolbar and an empty RecyclerView
 * with its adapter, then creates a presenter and asks it for the history. The presenter answers
 * through the ReportAllBrandView callbacks, and dataHistory turns each history item into a row for
 * the adapter and toggles the no-data panel. The presenter is not kept in a field, so nothing here
 * can repeat or cancel the request.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListReportAllBrandAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;
import com.oppo.th.staff.models.ReportAllBrandModel;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every competitor row the PC has recorded, newest first.
 */
public class ReportAllBrandHistoryActivity extends AppCompatActivity implements ReportAllBrandMvp.ReportAllBrandView {

    /**
     * Created in onCreate before the history request goes out, so dataHistory has an adapter to
     * update.
     */
    private ListReportAllBrandAdapter adapter;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ReportAllBrandHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_all_brand_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.pca_history);
        adapter = new ListReportAllBrandAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The presenter gets this activity as both its context and its view; the result comes back
        // through dataHistory.
        new ReportAllBrandPresenter(this, this).getHistory();
    }

    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> data) {
        // Copies brand name, product id, product name and unit from each item, keeping the order
        // the presenter delivered.
        List<ReportAllBrandModel> rows = new ArrayList<>();
        for (ReportAllBrandHistoryModel.DataItem item : data) {
            rows.add(new ReportAllBrandModel(item.getBrandName(), item.getProductId(), item.getProductName(), item.getUnit()));
        }
        adapter.updateData(rows);
        // With zero items the list stays empty and the no-data panel is shown; with at least one
        // item the panel is hidden.
        findViewById(R.id.lyNoData).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * These callbacks belong to the shared view interface. This screen only requests history, so
     * they do nothing here, and a reported failure shows no message.
     */
    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
    }

    @Override
    public void dataBrand(List<CompetitorBrandModel.DataItem> data) {
    }

    @Override
    public void sendSuccessful() {
    }
}
