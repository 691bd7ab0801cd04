/*
 * Shows the eleven-star topic menu for one product and opens the screen that matches the topic a
 * user taps. newIntent packs the product id and name into the launching intent. onCreate binds
 * views, unpacks those values in initObj, then asks the presenter for the menu in initView. The
 * presenter answers through setupMenuPcView, which fills the sub-menu list or shows the no-data
 * panel; the other view callbacks are empty here. initObj must run before initView because
 * initView uses the presenter and the product id that initObj sets.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pcm.eleven_star.ElevenStarAttachActivity;
import com.oppo.th.staff.activity.pcm.eleven_star.ElevenStarDashboardActivity;
import com.oppo.th.staff.activity.pcm.eleven_star.ElevenStarPromoterActivity;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ElevenStarAttachModel;
import com.oppo.th.staff.models.ElevenStarDashboardModel;
import com.oppo.th.staff.models.ElevenStarMenuPcModel;
import com.oppo.th.staff.models.ElevenStarProductModel;
import com.oppo.th.staff.models.ElevenStarStaffModel;
import com.oppo.th.staff.models.ElevenStarSummaryModel;
import com.oppo.th.staff.models.EventFaceBookModel;
import com.oppo.th.staff.models.PromoterListModel;
import com.oppo.th.staff.models.SalesSkillQuestionModel;
import com.oppo.th.staff.models.StaffInfoModel;
import com.oppo.th.staff.mvp.eleven_star.ElevenStarMvp;
import com.oppo.th.staff.mvp.eleven_star.ElevenStarPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ElevenStarPcActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView{

    /**
     * Extra keys shared by newIntent and initObj; both values are wrapped with Parcels, so they
     * must be read back with Parcels.unwrap.
     */
    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    /**
     * Built in initObj with this activity passed twice; its results come back through the setup
     * methods below.
     */
    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;

    private int product_id;
    private String product_name;
    private SubMenuAdapter subMenuAdapter;
    /**
     * Last menu list from the presenter; the click listener indexes it by adapter position, so its
     * order must match the names given to the adapter.
     */
    private List<ElevenStarMenuPcModel> dataItem;

    /**
     * Starts this screen for one product; the int id is boxed when Parcels wraps it.
     */
    public static void newIntent(Context context, int product_id, String product_name){
        Intent intent = new Intent(context, ElevenStarPcActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(product_id));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(product_name));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_pc);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is enabled only if the toolbar became the action bar; its clicks reach
        // onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
        // Set after initObj so that product_name has already been read from the intent rather than
        // still being null.
        setTitle(getString(R.string.nav_eleven_star)+" : "+product_name);
    }

    private void initObj() {
        // Both extras are expected to have been put in by newIntent under these keys.
        product_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        product_name = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));
        elevenStarPresenter = new ElevenStarPresenter(this, this);
        subMenuAdapter = new SubMenuAdapter(this);
        recyclerView.setAdapter(subMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {
        elevenStarPresenter.getElevenStarMenuPc(product_id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        // The home (up) item closes this screen; the event is still passed on to the superclass.
        if(id == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(menuItem);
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
     * These ElevenStarView callbacks have empty bodies, so presenter calls to them have no effect
     * on this screen.
     */
    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> dataItemList) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> dataItemList) {
        // Stored even when empty, so later clicks index the most recent list.
        this.dataItem = dataItemList;
        // An empty list only shows lyNoData; the adapter and its listener keep whatever they held
        // before.
        if(!dataItemList.isEmpty()){
            final List<String> menuItems = new ArrayList<>();
            for(ElevenStarMenuPcModel dataItem : dataItemList){
                menuItems.add(dataItem.getTopicName());
            }
            subMenuAdapter.updateData(menuItems);
            // A new listener replaces the old one on each call; it reads the dataItem field at
            // click time, not the local loop variable.
            subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
                @Override
                public void onClicked(View view, int position) {

                    // Checks run in order: topic id 0 opens the dashboard for this product,
                    // otherwise a promoter flag of 1 opens the promoter screen, otherwise an
                    // attach flag of 1 opens the attach screen, and a topic matching none does
                    // nothing. For example, a topic with id 3, promoter 1 and attach 1 opens only
                    // the promoter screen.
                    if(dataItem.get(position).getTopicId() == 0){ //topic 0 = dashboard
                        ElevenStarDashboardActivity.newIntent(ElevenStarPcActivity.this, product_id, product_name);
                    }else if(dataItem.get(position).getPromoter() == 1){ //topic has promoter
                        ElevenStarPromoterActivity.newIntent(ElevenStarPcActivity.this, dataItem.get(position));
                    }else if(dataItem.get(position).getAttach() == 1){ //topic has attach
                        ElevenStarAttachActivity.newIntent(ElevenStarPcActivity.this, dataItem.get(position));
                    }

                }
            });
            lyNoData.setVisibility(View.GONE);
        }else{
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel dashboardModel) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterList) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel attachList) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> surveyList) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel model) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel model) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel viewAttachPageList) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel model) {

    }
}
