/*
 * Shows the list of brands for one store passed in through the launching intent, and opens the
 * data-entry screen for the brand the user taps. onCreate binds the views and sets up the toolbar.
 * It then calls initObj, which unwraps the store and wires the presenter and adapter, before
 * initView, which reads both and requests the brands. The presenter answers through dataBrand,
 * which fills the adapter with brand names and attaches the tap handler. The other view callbacks
 * are empty on this screen.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class CompetitorBrandActivity extends AppCompatActivity implements ReportAllBrandMvp.ReportAllBrandView{


    /**
     * Extra key under which newIntent stores the parcel-wrapped store; initObj reads it back with
     * the same key.
     */
    public static String KEYw_GET_STORE = "get_store";
    private SalesStoreListModel storeListModel;

    private SubMenuAdapter subMenuAdapter;
    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtStore)
    TextView txtStore;

    /**
     * Static launcher that wraps the store with Parceler; initObj expects the extra it puts in the
     * intent.
     */
    public static void newIntent(Context context, SalesStoreListModel store) {
        Intent intent = new Intent(context, CompetitorBrandActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(store));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_brand);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.nav_vivo_record);

        initObj();
        initView();
    }

    private void initObj() {
        // Reverses the wrap done in newIntent; the store is then used by initView and by the brand
        // click handler.
        storeListModel = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        reportAllBrandPresenter = new ReportAllBrandPresenter(this,this);
        subMenuAdapter = new SubMenuAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subMenuAdapter);
    }

    private void initView() {
        txtStore.setText(storeListModel.getStore_name());
        // The presenter delivers the brands by calling dataBrand, and shows and hides the loading
        // dialog through the two callbacks below.
        reportAllBrandPresenter.getBrandList();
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
    public void dataBrand(final List<CompetitorBrandModel.DataItem> data) {

        List<String> brandList = new ArrayList<>();
        for (CompetitorBrandModel.DataItem item : data) {
            brandList.add(item.getName());
        }
        subMenuAdapter.updateData(brandList);
        // The listener is replaced on each delivery and captures this call's data list, so taps
        // always resolve against the latest list.
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                CompetitorBrandDataActivity.newIntent(CompetitorBrandActivity.this, storeListModel, data.get(position));
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        // Returning true makes the history menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the history item opens the brand report history
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_history:
                ReportAllBrandHistoryActivity.newIntent(CompetitorBrandActivity.this);
                break;
        }
        // Returns true for every item, including unmatched ones, so each selection counts as
        // handled.
        return true;
    }

    /**
     * This and the next three callbacks belong to the shared view contract and do nothing on this
     * screen.
     */
    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> data) {

    }

    @Override
    public void sendSuccessful() {

    }
}
