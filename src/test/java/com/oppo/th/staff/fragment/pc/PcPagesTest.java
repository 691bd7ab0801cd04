/*
 * Robolectric tests that drive the PC role's pages: dashboard, competitor store, brand and record
 * screens, brand history, and the IMEI live-demo list. The backend is started once per class and
 * reset before each test, so every test begins from the same seeded tables. Each test signs in
 * through PcTesting, then hosts a fragment or builds the next activity from the intent the
 * previous screen started. That keeps the real extras flowing from screen to screen. Results are
 * read from views or from backend table rows via BackendStandIn.rows, after waitFor or settle lets
 * the pages fill in.
 */
package com.oppo.th.staff.fragment.pc;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.AddImeiActivity;
import com.oppo.th.staff.activity.pc.CompetitorBrandActivity;
import com.oppo.th.staff.activity.pc.CompetitorBrandDataActivity;
import com.oppo.th.staff.activity.pc.CompetitorRecordActivity;
import com.oppo.th.staff.activity.pc.ReportAllBrandHistoryActivity;
import com.oppo.th.staff.dialog.StoreGradeInfoDialog;
import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.PcTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PcPagesTest {

    /**
     * Session of the "pc" user, refreshed before every test; ImeiLiveDemoFragment takes it in its
     * constructor, and it stays the "pc" session even when a test signs in as someone else.
     */
    private LoginModel login;

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; per-test isolation comes from reset in signIn.
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        // Clearing the tables first lets assertions such as rows("competitor_record").get(0)
        // assume the only rows are the ones this test wrote.
        BackendStandIn.reset();
        // Every test starts as "pc"; tests that need another user sign in again on top of this.
        login = PcTesting.signIn(RuntimeEnvironment.getApplication(), "pc");
    }

    @Test
    public void aGradedPcSeesTheScoreCardsAndTheGradeInfo() {
        // The host activity shows the fragment, so its views are looked up through the host.
        AppCompatActivity host = PcTesting.host(new PcDashboardFragment());

        // The "pc" user's store is graded A and has two score cards, the first scoring 40.
        assertEquals("Shop Level : A", text(host.findViewById(R.id.txtShopLevel)));
        LinearLayout cards = host.findViewById(R.id.lyDashboardList);
        assertEquals(2, cards.getChildCount());
        assertEquals("40", text(cards.getChildAt(0).findViewById(R.id.txtScore)));
        BmTesting.click(host.findViewById(R.id.ivGradeInfo));
        // The grade info is a dialog fragment, so it is found among the fragment manager's
        // fragments rather than among the views.
        assertTrue(host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StoreGradeInfoDialog));
    }

    @Test
    public void aPcWithoutScoresSeesTheSelloutTabs() {
        // "pc_training" has no scores, so the dashboard falls back to the older tabbed layout
        // checked below.
        PcTesting.signIn(RuntimeEnvironment.getApplication(), "pc_training");
        PcDashboardFragment page = new PcDashboardFragment();
        AppCompatActivity host = PcTesting.host(page);

        assertEquals(View.VISIBLE, host.findViewById(R.id.lyDashboardOld).getVisibility());
        // The first child fragment is the all-models tab; its root view is a ListView of "model :
        // count" strings, two of them here.
        Fragment all = page.getChildFragmentManager().getFragments().get(0);
        assertEquals("Homephone A1 : 12", ((ListView) all.getView()).getAdapter().getItem(0));
        assertEquals(2, ((ListView) all.getView()).getAdapter().getCount());
    }

    @Test
    public void theStoreListFiltersAndOpensTheStoresBrandsAndThenABrand() {
        AppCompatActivity host = PcTesting.host(new CompetitorStoreFragment());
        RecyclerView stores = host.findViewById(R.id.recyclerView);
        ((EditText) host.findViewById(R.id.edtSearch)).setText("xyz");
        // Typing reloads the list after the call returns, so the test waits for the count: "xyz"
        // matches no store, "bang" exactly one.
        BackendStandIn.waitFor(() -> stores.getAdapter().getItemCount() == 0);
        ((EditText) host.findViewById(R.id.edtSearch)).setText("bang");
        BackendStandIn.waitFor(() -> stores.getAdapter().getItemCount() == 1);

        // Tapping the store name starts CompetitorBrandActivity; building it from that started
        // intent keeps the extras the row put in.
        BmTesting.click(row(stores, 0).findViewById(R.id.txtStore));
        CompetitorBrandActivity brands = Robolectric.buildActivity(CompetitorBrandActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the brand list load before counting its three brands.
        PcTesting.settle();
        RecyclerView list = brands.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // Only the class of the started activity is checked here; the brand page itself is covered
        // through brandPage.
        BmTesting.click(row(list, 0).findViewById(R.id.lyList));
        Intent brand = shadowOf(brands).getNextStartedActivity();
        assertEquals(CompetitorBrandDataActivity.class.getName(), brand.getComponent().getClassName());
    }

    @Test
    public void aRecordedModelIsStoredListedInTheHistoryAndSummedOnItsBrandPage() {
        // Returns with a new row whose brand and model are already picked.
        CompetitorRecordActivity record = recordPickingRivalphone10();
        ((EditText) record.findViewById(R.id.edtNumber)).setText("3");
        // Save adds the row to the screen, Submit asks for confirmation, and only the confirmation
        // makes the backend write a row, hence the wait.
        BmTesting.click(record.findViewById(R.id.btnSave));
        BmTesting.click(record.findViewById(R.id.btnSubmit));
        BmTesting.confirm(record);
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("competitor_record").isEmpty());
        // The typed quantity is stored as the text "3" in the unit column.
        assertEquals("3", BackendStandIn.rows("competitor_record").get(0).get("unit"));

        // Built with no extras, the history page lists the single submitted record.
        ReportAllBrandHistoryActivity history = Robolectric.buildActivity(ReportAllBrandHistoryActivity.class).setup().get();
        PcTesting.settle();
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ActivityController<CompetitorBrandDataActivity> page = brandPage();
        // The page is paused and resumed before it is read, so the values checked are the ones
        // shown after a resume.
        page.pause().resume();
        PcTesting.settle();
        CompetitorBrandDataActivity brand = page.get();
        // The brand total starts as the sum of recorded units: one record of 3 gives "3".
        assertEquals("3", text(brand.findViewById(R.id.edtNumber)));
        assertEquals(1, ((RecyclerView) brand.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Increase raises 3 to 4, and the submitted competitor_brand_qty row carries "4".
        BmTesting.click(brand.findViewById(R.id.increase));
        BmTesting.click(brand.findViewById(R.id.btnSubmit));
        BmTesting.confirm(brand);
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("competitor_brand_qty").isEmpty());
        assertEquals("4", BackendStandIn.rows("competitor_brand_qty").get(0).get("qty"));
    }

    @Test
    public void aModelOfTheFormerBrandIsNotSavedUnderANewlyPickedBrand() {
        CompetitorRecordActivity record = recordPickingRivalphone10();
        // Switching the brand after the model was picked must drop the model, so Save adds nothing
        // and the list stays empty.
        BmTesting.click(record.findViewById(R.id.lySelectBrand));
        BmTesting.pick("Otherphone");
        BmTesting.click(record.findViewById(R.id.btnSave));

        assertEquals(0, ((RecyclerView) record.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theBrandTotalStartsAsTheSumOfTheRecordedUnits() {
        CompetitorBrandDataActivity brand = brandPage().get();
        // Feeds two history rows straight in, bypassing the backend: units 2 + 5 give the total 7,
        // and both rows are listed.
        brand.dataHistory(Arrays.asList(historyRow("4", "2"), historyRow("7", "5")));

        assertEquals("7", text(brand.findViewById(R.id.edtNumber)));
        assertEquals(2, ((RecyclerView) brand.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aProductPickedForAnotherBrandIsNotSavedWithTheNewBrand() {
        ReportAllBrandFragment page = new ReportAllBrandFragment();
        AppCompatActivity host = PcTesting.host(page);
        // The same brand-switch rule on ReportAllBrandFragment, driven through its btnAdd, btnSave
        // and recyclerView fields.
        BmTesting.click(page.btnAdd);
        BmTesting.click(host.findViewById(R.id.lySelectBrand));
        BmTesting.pick("Rivalphone");
        BmTesting.click(host.findViewById(R.id.lySelectProduct));
        BmTesting.pick("Rivalphone 10");
        BmTesting.click(host.findViewById(R.id.lySelectBrand));
        BmTesting.pick("Otherphone");
        BmTesting.click(page.btnSave);

        assertEquals(0, page.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theLiveDemoListAddsAnImeiOfFifteenDigits() {
        ImeiLiveDemoFragment page = new ImeiLiveDemoFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        // The seeded data already holds one IMEI for this user.
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The options menu is built by hand into a RoboMenu so that the add item can be clicked
        // directly.
        RoboMenu menu = new RoboMenu(host);
        page.onCreateOptionsMenu(menu, host.getMenuInflater());
        ((RoboMenuItem) menu.findItem(R.id.action_add)).click();
        AddImeiActivity add = Robolectric.buildActivity(AddImeiActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        ((EditText) add.findViewById(R.id.edtImei)).setText("12345");
        BmTesting.click(add.findViewById(R.id.btnSubmit));
        PcTesting.settle();
        assertEquals("IMEI ต้องมี 15 หลัก", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtImei)).setText("356938035643810");
        BmTesting.click(add.findViewById(R.id.btnSubmit));
        BackendStandIn.waitFor(add::isFinishing);

        // A fresh fragment reloads the list, which now holds the seeded IMEI plus the added one.
        AppCompatActivity again = PcTesting.host(new ImeiLiveDemoFragment(login));
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Rivalphone's page at store 501, opened with the intent CompetitorBrandActivity builds. */
    private static ActivityController<CompetitorBrandDataActivity> brandPage() {
        // Store 501 and brand id 2 are the values the backend's seeded history is keyed on.
        SalesStoreListModel store = new SalesStoreListModel();
        store.setStore_id("501");
        store.setStore_name("Bang Na Phone Shop");
        CompetitorBrandModel.DataItem brand = new CompetitorBrandModel.DataItem();
        brand.setId("2");
        brand.setName("Rivalphone");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // newIntent starts the page from caller itself, so the caller's shadow yields the intent
        // with the production extras.
        CompetitorBrandDataActivity.newIntent(caller, store, brand);
        ActivityController<CompetitorBrandDataActivity> page = Robolectric.buildActivity(CompetitorBrandDataActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        // Lets the page's first load finish before the controller is handed back.
        PcTesting.settle();
        return page;
    }

    /**
     * A history row of the fixed brand; the product name is the brand followed by the id, e.g.
     * "Rivalphone 4".
     */
    private static ReportAllBrandHistoryModel.DataItem historyRow(String productId, String unit) {
        ReportAllBrandHistoryModel.DataItem row = new ReportAllBrandHistoryModel.DataItem();
        row.setBrandName("Rivalphone");
        row.setProductId(productId);
        row.setProductName("Rivalphone " + productId);
        row.setUnit(unit);
        return row;
    }

    private static View row(RecyclerView list, int position) {
        // Rows are laid out some time after the data arrives, so this waits until the holder at
        // the position exists before returning its view.
        BackendStandIn.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** Opens the first store's competitor record, adds a row and picks Rivalphone's model 10. */
    private static CompetitorRecordActivity recordPickingRivalphone10() {
        AppCompatActivity host = PcTesting.host(new CompetitorStoreFragment());
        // txtRecord on the first store row opens that store's competitor record screen.
        BmTesting.click(row(host.findViewById(R.id.recyclerView), 0).findViewById(R.id.txtRecord));
        CompetitorRecordActivity record = Robolectric.buildActivity(CompetitorRecordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the record screen load before a row is added.
        PcTesting.settle();
        // A row must be added before the brand and product pickers can be used.
        BmTesting.click(record.findViewById(R.id.btnAdd));
        BmTesting.click(record.findViewById(R.id.lySelectBrand));
        BmTesting.pick("Rivalphone");
        BmTesting.click(record.findViewById(R.id.lySelectProduct));
        BmTesting.pick("Rivalphone 10");
        return record;
    }
}
