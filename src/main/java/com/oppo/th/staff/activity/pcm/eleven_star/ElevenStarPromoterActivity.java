/*
 * Lists the promoters and Facebook entries for one product topic and enables the two add buttons
 * only while the topic's star limit leaves room. newIntent passes an ElevenStarMenuPcModel through
 * Parceler. onCreate unwraps it, builds an ElevenStarPresenter for this view and sets up one
 * adapter per list. Each onResume asks the presenter for the topic's promoters. setupPromoterList
 * stores their count and then requests the attachment list. setupAttachList fills the Facebook
 * list and sets the buttons from the combined count.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pcm.ElevenStarAddFacebookActivity;
import com.oppo.th.staff.adapter.ListFaceBookAdapter;
import com.oppo.th.staff.adapter.ListPromoterAdapter;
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

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ElevenStarPromoterActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView{
    /**
     * Extra key shared by newIntent and initObj.
     */
    private static String KEY_GET_MENU_TOPIC = "get_menu_topic";

    RecyclerView recyclerView;
    FancyButton btnAddPromoter;
    RelativeLayout lyNoData;
    ImageView imgInfoFb;
    RelativeLayout lyNoDataFb;
    RecyclerView recyclerViewFb;
    FancyButton btnAddFaceBook;

    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
    private ListPromoterAdapter listPromoterAdapter;
    private ElevenStarMenuPcModel elevenStarMenuPcModel;
    /**
     * Set by setupPromoterList and read by setupAttachList; the value is current there because
     * setupPromoterList requests the attachment list only after storing it.
     */
    private int countPromoter = 0;

    private ListFaceBookAdapter listFaceBookAdapter;
    private EventFaceBookModel eventFaceBookModel;
    private int countFb = 0;

    public static void newIntent(Context context, ElevenStarMenuPcModel model){
        Intent intent = new Intent(context, ElevenStarPromoterActivity.class);
        intent.putExtra(KEY_GET_MENU_TOPIC, Parcels.wrap(model));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_promoter);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
        // Uses the model unwrapped in initObj, so it must come after that call.
        setTitle(elevenStarMenuPcModel.getProductName()+" : "+elevenStarMenuPcModel.getTopicName());
    }

    private void initObj(){
        elevenStarMenuPcModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MENU_TOPIC));
        // This activity is passed as both constructor arguments; results come back through the
        // ElevenStarView callbacks it implements.
        elevenStarPresenter = new ElevenStarPresenter(ElevenStarPromoterActivity.this, this);

        listPromoterAdapter = new ListPromoterAdapter(this);
        recyclerView.setAdapter(listPromoterAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        listFaceBookAdapter = new ListFaceBookAdapter(this);
        recyclerViewFb.setAdapter(listFaceBookAdapter);
        recyclerViewFb.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFb.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView(){
        // Starts disabled so no promoter can be added before setupAttachList has compared the
        // totals with the star limit.
        btnAddPromoter.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refetching on every resume refreshes both lists and the button state after the user returns
     * from the add screens that onViewClicked opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        elevenStarPresenter.getPromoter(elevenStarMenuPcModel.getTopicId());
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
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> items) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> items) {
        // On an empty list only the no-data layout is shown; the adapter is not updated.
        if (!items.isEmpty()){
            listPromoterAdapter.updateData(items);
            lyNoData.setVisibility(View.GONE);
        }else {
            lyNoData.setVisibility(View.VISIBLE);
        }
        // Saved before the attachment request so that setupAttachList can add it to the Facebook
        // total.
        countPromoter = items.size();
        elevenStarPresenter.getAttachList(13);
    }

    @Override
    public void setupPromoterInfo(StaffInfoModel item) {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> items) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel model) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel model) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> items) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> items) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel model) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel item) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel item) {
        // Same empty-list handling as setupPromoterList, applied to the Facebook list and its own
        // no-data layout.
        if (!item.getResultFacebookList().isEmpty()){
            listFaceBookAdapter.updateData(item.getResultFacebookList());
            lyNoDataFb.setVisibility(View.GONE);
        }else {
            lyNoDataFb.setVisibility(View.VISIBLE);
        }
        // Example: star 5 with 3 promoters and 1 Facebook entry gives 4 < 5, so both buttons are
        // enabled; one more entry of either kind makes 5, which is not below 5, so both are
        // disabled.
        if (countPromoter + item.getResultFacebookList().size() < elevenStarMenuPcModel.getStar()){
            btnAddPromoter.setEnabled(true);
            btnAddFaceBook.setEnabled(true);
        }else {
            btnAddPromoter.setEnabled(false);
            btnAddFaceBook.setEnabled(false);
        }
    }

    /**
     * Reached through the click listeners set by the view binding; the Facebook screen receives
     * only this context, while the promoter screen also receives the topic model.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddFaceBook:
                ElevenStarAddFacebookActivity.newIntent(ElevenStarPromoterActivity.this);
                break;
            case R.id.btnAddPromoter:
                ElevenStarAddPromoterActivity.newIntent(ElevenStarPromoterActivity.this, elevenStarMenuPcModel);
                break;
        }
    }
}
