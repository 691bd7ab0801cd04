/*
 * Shows a sell-out report by area in a single list. onCreate binds the list view, builds the
 * presenter and adapter, then asks the presenter for data. The presenter calls back
 * showDialogLoading, hideDialogLoading and setupView, which hands the models to the adapter.
 * ButterKnife.bind must run before initObj, because initObj sets the adapter on the bound list
 * view.
 */
package com.oppo.th.staff.activity.rm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListViewReportSellOutByAreaAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.RmReportSelloutModel;
import com.oppo.th.staff.mvp.rm_report.RmReportMvp;
import com.oppo.th.staff.mvp.rm_report.RmReportPresenter;

import java.util.List;

public class SelloutByAreaActivity extends AppCompatActivity implements RmReportMvp.RmReportView {
    // bound in SelloutByAreaActivity_ViewBinding
    ListView listviewReport;

    private RmReportPresenter rmReportPresenter;
    private ListViewReportSellOutByAreaAdapter listViewReportSellOutByAreaAdapter;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, SelloutByAreaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellout_by_area);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // setTitle sets the activity title, which the support action bar shows.
        setTitle("Sellout By Area");

        initObj();
        initView();
    }

    private void initObj() {
        rmReportPresenter = new RmReportPresenter(this, this);
        listViewReportSellOutByAreaAdapter = new ListViewReportSellOutByAreaAdapter(this);
        listviewReport.setAdapter(listViewReportSellOutByAreaAdapter);
    }

    private void initView() {
        // The request starts as soon as the screen is created, and setupView later passes the
        // results to the adapter.
        rmReportPresenter.getSelloutByArea();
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
    public void setupView(List<RmReportSelloutModel> models) {
        listViewReportSellOutByAreaAdapter.updateData(models);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled; only the up arrow closes the screen.
        return true;
    }
}
