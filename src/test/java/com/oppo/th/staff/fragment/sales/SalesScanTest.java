/*
 * Walks the sales IMEI flow from start to end: scanning into the local DBManager store, reviewing
 * and sending the scans, then reading them back in the sales history. signIn resets the backend
 * and also empties the locally saved scans. The single test checks the sent rows in sale_imei, the
 * cleared local store and the history list in one pass, because each step builds on the one
 * before.
 */
package com.oppo.th.staff.fragment.sales;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesImeiViewActivity;
import com.oppo.th.staff.database.DBManager;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SalesScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        PcTesting.signIn(app, "sales");
        DBManager db = new DBManager(app);
        // Deletes whatever getDataFromSave returns, so the totals start from zero.
        db.deleteData(db.getDataFromSave());
    }

    private static void scan(AppCompatActivity host, String imei) {
        ((EditText) host.findViewById(R.id.edtImei)).setText(imei);
        // Save is pressed once for each IMEI, so each call to scan is one scan.
        BmTesting.click(host.findViewById(R.id.btnSave));
    }

    private static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedImeisAreKeptUntilSentThenClearedAndShownInHistory() {
        AppCompatActivity host = PcTesting.host(new SalesScanFragment());
        scan(host, "35693803564");
        scan(host, "356938035643809");
        scan(host, "356938035643817");
        // Three scans give a total of two: the eleven-digit entry is not counted, while the two
        // fifteen-digit ones are.
        assertEquals("Total : 2", text(host, R.id.txtTotal));

        BmTesting.click(host.findViewById(R.id.btnNext));
        // Next opens the review screen, which shows the same total before anything is sent.
        SalesImeiViewActivity review = SalesTesting.opened(host, SalesImeiViewActivity.class);
        assertEquals("Total : 2", text(review, R.id.txtViewTotal));
        BmTesting.click(review.findViewById(R.id.btnSubmit));
        BmTesting.confirm(review);
        // Settled so that the send and the clean-up after it finish before the checks run.
        ManagerTesting.settle();

        List<Map<String, String>> sold = BackendStandIn.rows("sale_imei");
        assertEquals(2, sold.size());
        // Each sent row carries the sales staff id 1010, store 501 and the IMEI, with the first
        // scan first.
        assertEquals("1010 501 356938035643809", sold.get(0).get("staff_id") + " " + sold.get(0).get("store_id") + " " + sold.get(0).get("imei"));
        // After a successful send, both the review total and the local store drop to zero.
        assertEquals("Total : 0", text(review, R.id.txtViewTotal));
        assertEquals(0, new DBManager(app).getSizeAll());

        AppCompatActivity history = PcTesting.host(new SalesHistoryFragment());
        ListView list = history.findViewById(R.id.listSales);
        assertEquals(2, list.getAdapter().getCount());
        // The first history row is the later scan, ending 817, with its IMEI on the first line of
        // the item text.
        assertEquals("356938035643817", String.valueOf(list.getAdapter().getItem(0)).split("\n")[0]);
    }
}
