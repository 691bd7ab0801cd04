/*
 * Stock tests on the accessory pages for the signed-in "bm" store list: the stock list, stock-in,
 * sale reports and their quantity limits. After each reset, CASE_BLACK has 10 in stock. A stock-in
 * of 3 therefore reads 13, and a sale of 4 leaves 6. pickForSale goes through the stock-out
 * report's button to the sale screen. open builds an activity from a started intent and settles,
 * so its loaded data is on screen before any assertion.
 */
package com.oppo.th.staff.fragment.bm;

import com.oppo.th.staff.testing.PcTesting;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.bm.AccStockInActivity;
import com.oppo.th.staff.activity.bm.ReportAccActivity;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BmStockTest {

    /**
     * Label picked from the goods selector on both the stock-in and sale screens.
     */
    private static final String CASE_BLACK = "Homephone Case A5 : Black";

    private LoginModel login;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        login = PcTesting.signIn(RuntimeEnvironment.getApplication(), "bm");
    }

    @Test
    public void stockListShowsTheStoreAndAddedStockIsWhatASaleCanReport() {
        AppCompatActivity host = PcTesting.host(new AccStockFragment(login.getStore_list()));
        // The store's stock list starts with two rows.
        assertEquals(2, ((ListView) host.findViewById(R.id.listStock)).getAdapter().getCount());

        BmTesting.click(host.findViewById(R.id.btnAddStock));
        AccStockInActivity stockIn = open(AccStockInActivity.class, shadowOf(host).getNextStartedActivity());
        BmTesting.click(stockIn.findViewById(R.id.lySelectAccGood));
        BmTesting.pick(CASE_BLACK);
        ((EditText) stockIn.findViewById(R.id.edtNumber)).setText("3");
        BmTesting.click(stockIn.findViewById(R.id.btnSave));
        BmTesting.confirm(stockIn);
        // Waiting for the stock-in screen to finish makes sure the added 3 is stored before the
        // sale screen reads the stock.
        BackendStandIn.waitFor(stockIn::isFinishing);

        ReportAccActivity sale = pickForSale(CASE_BLACK);
        // 10 seeded plus 3 added gives 13 after the Thai remaining-stock prefix.
        assertEquals("คงเหลือ : 13", text(sale, R.id.txt_currentStock));
    }

    @Test
    public void stockInQuantityStopsAt99999() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // newIntent starts the stock-in screen from the plain caller, and the started intent is
        // then built into it.
        AccStockInActivity.newIntent(caller, login.getStore_list());
        AccStockInActivity stockIn = open(AccStockInActivity.class, shadowOf(caller).getNextStartedActivity());
        EditText number = stockIn.findViewById(R.id.edtNumber);
        number.setText("99999");
        // At 99999, increase keeps the value and shows the "Over limit" toast.
        BmTesting.click(stockIn.findViewById(R.id.increase));
        assertEquals("99999", number.getText().toString());
        assertEquals("Over limit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportedSaleLowersTheStockAndShowsInTheMonthsReport() {
        ReportAccActivity sale = pickForSale(CASE_BLACK);
        // The reset restores the seeded stock of 10, and selling 4 below leaves 6 in acc_stock row
        // 0.
        assertEquals("คงเหลือ : 10", text(sale, R.id.txt_currentStock));
        ((EditText) sale.findViewById(R.id.edt_number)).setText("4");
        BmTesting.click(sale.findViewById(R.id.btnSave));
        BmTesting.confirm(sale);
        BackendStandIn.waitFor(sale::isFinishing);

        List<Map<String, String>> stock = BackendStandIn.rows("acc_stock");
        assertEquals("6", stock.get(0).get("stock"));
        AppCompatActivity report = PcTesting.host(new AccReportFragment(login.getStore_list()));
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        // The month's stock-out report then lists the one sale.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void saleQuantityIsHeldToTheStock() {
        ReportAccActivity sale = pickForSale(CASE_BLACK);
        EditText number = sale.findViewById(R.id.edt_number);
        // Typing 12 when only 10 are in stock leaves the field at 10.
        number.setText("12");
        assertEquals("10", number.getText().toString());

        // Increase at the stock limit leaves 10 and shows the Thai not-enough-stock toast.
        BmTesting.click(sale.findViewById(R.id.increase));
        assertEquals("10", number.getText().toString());
        assertEquals("จำนวนสินค้าไม่พอ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stockOutReportKeepsItsStoreWhenTheScreenIsRecreated() {
        // The host is built through ActivityController instead of PcTesting.host, so that recreate
        // can be called on it.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AccReportFragment(login.getStore_list())).commitNow();
        BmTesting.settle();
        // Recreate destroys and rebuilds the activity, so the fragment manager restores the
        // fragment, and the store name must still show afterwards.
        screen.recreate();
        BmTesting.settle();
        assertEquals("Bang Na Phone Shop", text(screen.get(), R.id.txtStore));
    }

    @Test
    public void shopStockListsThePhonesOfTheBmsStores() {
        AppCompatActivity host = PcTesting.host(new ShopStockFragment());
        ListView list = host.findViewById(R.id.listStock);
        // The shop stock list has three phone rows, with "Homephone A1 : 12" first.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("Homephone A1 : 12"));
    }

    /** Opens ReportAccActivity from the stock-out report's button and picks an item. */
    private ReportAccActivity pickForSale(String item) {
        AppCompatActivity report = PcTesting.host(new AccReportFragment(login.getStore_list()));
        BmTesting.click(report.findViewById(R.id.btnReportAcc));
        ReportAccActivity sale = open(ReportAccActivity.class, shadowOf(report).getNextStartedActivity());
        BmTesting.click(sale.findViewById(R.id.lySelectAccGood));
        BmTesting.pick(item);
        return sale;
    }

    /**
     * Settling after setup runs the screen's pending loads before it is used.
     */
    private static <T extends AppCompatActivity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        BmTesting.settle();
        return activity;
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
