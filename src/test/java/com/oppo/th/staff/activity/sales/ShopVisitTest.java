/*
 * Robolectric tests of the shop-visit flow. A "sales" user steps SalesShopVisitActivity through
 * store choice, five photos, product answers and a remark, and the test checks the stored visit
 * and the history list. A second test checks that answers stay with the product they were given
 * for. The other tests open seed visit 2 as "tms", "rm" or "sales" to approve it, reject it or
 * delete it. The stepper advances through next, and visits are looked up in BackendStandIn's
 * shop_visit table by remark or by sv_id, so seed rows do not disturb the lookups.
 */
package com.oppo.th.staff.activity.sales;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.sales.SalesVisitHistoryFragment;
import com.oppo.th.staff.models.ShopVisitItemModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopVisitTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
        BmTesting.forgetFileProviderRoots();
    }

    private static void next(Activity screen) {
        ((StepperLayout) screen.findViewById(R.id.stepperLayout)).proceed();
        // Idling after proceed lets the next step's fragment be created, so its views can be found
        // right away.
        shadowOf(getMainLooper()).idle();
    }

    /** Picks the first store, takes the five photos and goes on to the products. */
    private void pickTheFirstStoreAndTakeThePhotos(SalesShopVisitActivity screen) {
        ((ListView) screen.getSupportFragmentManager().getFragments().get(0).getView()).performItemClick(null, 0, 0);
        next(screen);
        // Each take button starts the camera for a result, answered at once with a file Uri, so
        // all five photo slots are filled before moving on.
        for (int take : new int[]{R.id.txtTake_1, R.id.txtTake_2, R.id.txtTake_3, R.id.txtTake_4, R.id.txtTake_5}) {
            BmTesting.click(screen.findViewById(take));
            Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        }
        next(screen);
    }

    /** Chooses the first product in the step's product list. */
    private static void chooseTheFirstProduct(SalesShopVisitActivity screen) {
        screen.findViewById(R.id.multiSpinnerSearch).performClick();
        // The latest dialog is the product multi-select that this click has just opened.
        AlertDialog products = ShadowAlertDialog.getLatestAlertDialog();
        products.getListView().performItemClick(null, 0, 0);
        // Confirming one chosen product yields exactly one row in the stock list.
        BmTesting.click(products.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aVisitWithPhotosAndCountsIsStoredAndListedInTheHistory() {
        PcTesting.signIn(app, "sales");
        SalesShopVisitActivity screen = Robolectric.buildActivity(SalesShopVisitActivity.class).setup().get();
        // The stores and products fields are read directly; both must be loaded before a store or
        // a product can be picked.
        BackendStandIn.waitFor(() -> !screen.stores.isEmpty() && !screen.products.isEmpty());

        pickTheFirstStoreAndTakeThePhotos(screen);

        chooseTheFirstProduct(screen);
        RecyclerView stock = screen.findViewById(R.id.recyclerView);
        assertEquals(1, stock.getAdapter().getItemCount());
        View row = SalesTesting.row(stock, 0);
        ((EditText) row.findViewById(R.id.edtNumber2)).setText("4");
        row.findViewById(R.id.radioDemoYes).performClick();
        // Demo yes and APK no are stored as demo 1 and apk 2.
        row.findViewById(R.id.radioAPKNo).performClick();
        next(screen);
        ((EditText) screen.findViewById(R.id.txtremark)).setText("Clean shelf");
        // The last proceed submits the visit; settle lets that request finish before the table is
        // read.
        next(screen);
        ManagerTesting.settle();

        // The table also holds seed visits, so the new one is found by its remark.
        Map<String, String> visit = BackendStandIn.rows("shop_visit").stream().filter(v -> "Clean shelf".equals(v.get("sv_remark")))
                .findFirst().get();
        // Store 501, staff 1010, sv_status 1 and sv_status_tmk 0 are expected for a freshly sent
        // visit.
        assertEquals("501 1010 1 0", visit.get("store_id") + " " + visit.get("staff_id") + " " + visit.get("sv_status") + " " + visit.get("sv_status_tmk"));
        assertEquals("[{\"good_id\":1,\"good_name\":\"Homephone A1\",\"demo\":1,\"apk\":2,\"colors\":["
                + "{\"color_id\":\"1\",\"color_name\":\"Black\",\"count\":\"0\"},{\"color_id\":\"2\",\"color_name\":\"Blue\",\"count\":\"4\"}]}]",
                visit.get("items"));
        // One photo name is expected to end in img_table2.jpg while img_table3 is stored empty.
        assertTrue(visit.get("img_table2").endsWith("img_table2.jpg") && visit.get("img_table3").isEmpty());
        assertTrue(screen.isFinishing());

        AppCompatActivity history = PcTesting.host(new SalesVisitHistoryFragment());
        ManagerTesting.settle();
        RecyclerView visits = history.findViewById(R.id.recyclerView);
        assertEquals(1, visits.getAdapter().getItemCount());
        assertEquals("Store : Bang Na Phone Shop", ((TextView) SalesTesting.row(visits, 0).findViewById(R.id.txtStoreName)).getText().toString());
    }

    @Test
    public void answersOfAProductDoNotPassToTheProductChosenInstead() {
        PcTesting.signIn(app, "sales");
        SalesShopVisitActivity screen = Robolectric.buildActivity(SalesShopVisitActivity.class).setup().get();
        // At least two products are needed, because the test later switches to the second one.
        BackendStandIn.waitFor(() -> !screen.stores.isEmpty() && screen.products.size() > 1);
        pickTheFirstStoreAndTakeThePhotos(screen);

        chooseTheFirstProduct(screen);
        RecyclerView stock = screen.findViewById(R.id.recyclerView);
        View row = SalesTesting.row(stock, 0);
        ((EditText) row.findViewById(R.id.edtNumber1)).setText("4");
        row.findViewById(R.id.radioDemoYes).performClick();
        row.findViewById(R.id.radioAPKNo).performClick();

        screen.findViewById(R.id.multiSpinnerSearch).performClick();
        AlertDialog products = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = products.getListView();
        // The choice list is measured at 1080 pixels wide and at most 4000 tall, then laid out to
        // that height, so both choices are laid out as child views before they are clicked.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 1080, choices.getMeasuredHeight());
        // Clicking position 0 again and then position 1 is expected to replace the first product
        // with the second.
        choices.performItemClick(null, 0, 0);
        choices.performItemClick(null, 1, 1);
        BmTesting.click(products.getButton(DialogInterface.BUTTON_POSITIVE));
        // Fetching row 0 binds the stock row again for the newly chosen product; the returned view
        // is not needed.
        SalesTesting.row(stock, 0);

        ShopVisitItemModel other = screen.products.get(1);
        // The second product must start blank (demo 0, apk 0, first colour 0), while the first
        // keeps 1, 2 and the 4 typed into edtNumber1, its first colour.
        assertEquals("0 0 0", other.getDemo() + " " + other.getApk() + " " + other.getArrayColorListCount().get(0));
        assertEquals("1 2 4", screen.products.get(0).getDemo() + " " + screen.products.get(0).getApk() + " "
                + screen.products.get(0).getArrayColorListCount().get(0));
    }

    /** Opens the seed visit 2 (store 502, waiting for TMK) as the given user sees it. */
    private ShopVisitViewActivity openVisit(String username) {
        PcTesting.signIn(app, username);
        // A plain activity acts as the caller that newIntent starts from; the params give visit id
        // 2 plus the store and area names the view shows.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("sv_id", "2");
        params.put("store_name", "Lat Phrao Mobile");
        params.put("area_name", "BKK1");
        ShopVisitViewActivity.newIntent(from, params);
        return SalesTesting.opened(from, ShopVisitViewActivity.class);
    }

    private static Map<String, String> visit(String svId) {
        // A missing visit gives null, which the delete test relies on; every row is expected to
        // carry an sv_id, otherwise equals is called on null.
        return BackendStandIn.rows("shop_visit").stream().filter(v -> v.get("sv_id").equals(svId)).findFirst().orElse(null);
    }

    @Test
    public void tmkApprovesWithAGetStoreRequestThenRmApproves() {
        // Before TMK approval, the "rm" user sees no submit bar.
        assertEquals(View.GONE, openVisit("rm").findViewById(R.id.linear_submit).getVisibility());

        ShopVisitViewActivity tmk = openVisit("tms");
        BmTesting.click(tmk.findViewById(R.id.cbGetStore));
        BmTesting.click(tmk.findViewById(R.id.btnSubmit));
        SalesTesting.yes();
        BackendStandIn.waitFor(tmk::isFinishing);
        // TMK approval with get-store ticked sets sv_status 1, sv_status_tmk 1 and type_get_store
        // 1, and adds a get_store row for store 502.
        assertEquals("1 1 1", visit("2").get("sv_status") + " " + visit("2").get("sv_status_tmk") + " " + visit("2").get("type_get_store"));
        assertEquals("502", BackendStandIn.rows("get_store").get(0).get("store_id"));

        ShopVisitViewActivity rm = openVisit("rm");
        BmTesting.click(rm.findViewById(R.id.btnSubmit));
        SalesTesting.yes();
        // RM approval moves sv_status to 2 and records the approver's name in staff_name_asm.
        assertEquals("2 สมชาย ใจดี", visit("2").get("sv_status") + " " + visit("2").get("staff_name_asm"));
    }

    @Test
    public void aRejectedVisitShowsItsReasonToTheSalesStaff() {
        ShopVisitViewActivity tmk = openVisit("tms");
        BmTesting.click(tmk.findViewById(R.id.btnReject));
        // Reject opens a DialogFragment; it is the last fragment added, so its view holds the
        // remark field.
        List<Fragment> shown = tmk.getSupportFragmentManager().getFragments();
        View dialog = ((DialogFragment) shown.get(shown.size() - 1)).getView();
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText("Photos blurred");
        BmTesting.click(dialog.findViewById(R.id.btOk));
        ManagerTesting.settle();
        // Rejection stores sv_status 3 together with the typed reason.
        assertEquals("3 Photos blurred", visit("2").get("sv_status") + " " + visit("2").get("sv_remark_reject"));

        TextView reason = openVisit("sales").findViewById(R.id.remarkReject);
        assertEquals(View.VISIBLE, reason.getVisibility());
        // The sales user sees the reason prefixed with "Remark Reject ".
        assertEquals("Remark Reject Photos blurred", reason.getText().toString());
    }

    @Test
    public void salesDeletesAVisitNobodyHasApproved() {
        ShopVisitViewActivity own = openVisit("sales");
        // The delete bar shows for the sales user's own visit while nobody has approved it.
        assertEquals(View.VISIBLE, own.findViewById(R.id.linear_delete).getVisibility());
        BmTesting.click(own.findViewById(R.id.btnDelete));
        SalesTesting.yes();
        // Null means the visit row is gone from shop_visit.
        assertNull(visit("2"));
    }
}
