/*
 * Gives the 11-star screens one shared frame. A subclass calls setupScreen from onCreate with its
 * layout and title, and setupScreen builds the toolbar and creates the presenter with this
 * activity. The presenter answers through the ElevenStarView callbacks implemented here. The
 * loading, message and failure callbacks act the same on every screen, while each data callback
 * does nothing unless a subclass overrides it. presenter stays null until setupScreen runs, so
 * every request must come after that call.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.oppo.th.staff.R;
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

/**
 * The frame the smaller 11-star screens share: a toolbar whose up arrow closes the screen, the
 * loading dialog, messages and failures as toasts, and empty answers for the ElevenStarView calls
 * a screen does not use (each screen overrides the ones its requests answer).
 */
public abstract class ElevenStarBaseActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    /**
     * Created in setupScreen and shared with subclasses, which send their requests through it.
     */
    protected ElevenStarMvp.ElevenStarPresenter presenter;

    /** Sets the layout (which holds a toolbar), the title and the presenter. */
    protected void setupScreen(int layout, String title) {
        setContentView(layout);
        // The layout passed in must hold a view with id toolbar, which becomes the action bar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar can return null, so the up-arrow setup is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(title);
        // Built last, so the views already exist when a subclass sends its request right after
        // setupScreen returns.
        presenter = new ElevenStarPresenter(this, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, but super is still called, so the return value comes
        // from AppCompatActivity.
        if (item.getItemId() == android.R.id.home) finish();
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

    @Override
    public void showMsg(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail() {
        // The same fixed text is shown whatever made the request fail.
        Toast.makeText(this, "Get Data Error !!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty by default, so success needs no action unless a subclass overrides this.
     */
    @Override
    public void showSuccessful() {
    }

    /**
     * The data callbacks from here on are empty defaults. A screen overrides only the ones its own
     * requests call back, and any other answer is silently ignored.
     */
    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> products) {
    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {
    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> questions) {
    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> data) {
    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfo) {
    }

    @Override
    public void setupPromoterList(List<PromoterListModel> data) {
    }

    @Override
    public void setupAttachView(ElevenStarAttachModel data) {
    }

    @Override
    public void setupAttachList(EventFaceBookModel data) {
    }

    @Override
    public void setupAttachViewList(EventFaceBookModel data) {
    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel data) {
    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel data) {
    }
}
