/*
 * Drives the IoT sale screens under Robolectric against BackendStandIn. One test opens the
 * checked-in store from TimingCreateIotFragment, fills TimingCreateIotActivity, and reads back the
 * row stored in iot_sale. The other posts a sale straight through ScanSerialInteractor and reads
 * it back in TimingIotListFragment. The backend is started once for the class. Before each test it
 * is reset and then signed in as "pc", in that order, and each test then reads row 0 of the tables
 * it wrote.
 */
package com.oppo.th.staff.activity.sales.time_create_iot;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.sales.time_create_iot.TimingCreateIotFragment;
import com.oppo.th.staff.fragment.sales.time_create_iot.TimingIotListFragment;
import com.oppo.th.staff.mvp.timing_create_iot.ScanSerialInteractor;
import com.oppo.th.staff.mvp.timing_create_iot.ScanSerialListener;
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
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** IoT sales of the seeded PC (store 501): reporting one, and the month's list. */
@RunWith(RobolectricTestRunner.class)
public class TimingIotTest {

    /**
     * The Robolectric application, handed to the sign-in, check-in and interactor calls as their
     * context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        PcTesting.signIn(app, "pc");
    }

    @Test
    public void anIotSaleWithAPhoneDiscountIsReported() {
        // The check-in at store 501 comes before the fragment is hosted, and the list below is
        // then expected to hold exactly one store row.
        PcTesting.checkIn(app, "501");
        AppCompatActivity host = PcTesting.host(new TimingCreateIotFragment());
        final RecyclerView stores = host.findViewById(R.id.recyclerView);
        // The store list fills asynchronously, so the first child is clicked only once the single
        // row has been bound.
        BackendStandIn.waitFor(() -> stores.getChildCount() == 1);
        BmTesting.click(stores.getChildAt(0));
        // Robolectric records the started Intent instead of launching it, so the form is built
        // from that same Intent to keep its extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        final TimingCreateIotActivity form = Robolectric.buildActivity(TimingCreateIotActivity.class, intent).setup().get();
        // Typing waits until btnSendData is enabled, the sign that the form has finished its own
        // setup.
        BackendStandIn.waitFor(() -> form.findViewById(R.id.btnSendData).isEnabled());

        type(form, R.id.txtImei, "300000000000017");
        BmTesting.click(form.findViewById(R.id.btnSearch));
        // The lookup fills edtModel from the backend; waiting on the exact model text also checks
        // that this serial was the one matched.
        BackendStandIn.waitFor(() -> text(form, R.id.edtModel).equals("Homephone Watch"));
        BmTesting.click(form.findViewById(R.id.cbDiscount));
        type(form, R.id.edtImeiDiscount, "861230000000029");
        BmTesting.click(form.findViewById(R.id.btnSearchIot));
        // The discount IMEI check answers only with a toast, so the test waits until the latest
        // toast text is the accepted-discount message.
        BackendStandIn.waitFor(() -> "สามารถใช้งานส่วนลดได้".equals(ShadowToast.getTextOfLatestToast()));
        BmTesting.click(form.findViewById(R.id.bundle_yes));
        type(form, R.id.edtCusName, "สมศรี มีสุข");
        type(form, R.id.edtCusPhone, "0899999999");
        // Sending is asynchronous; the following wait holds the test until iot_sale has a row to
        // read.
        BmTesting.click(form.findViewById(R.id.btnSendData));
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("iot_sale").isEmpty());

        Map<String, String> sale = BackendStandIn.rows("iot_sale").get(0);
        // The fields are joined with spaces into one string so a failing assert shows every stored
        // value at once: staff code, store, serial, product id, discount IMEI, discount, bundle
        // status and customer name, in that order.
        assertEquals("ST1008 501 300000000000017 7 861230000000029 500 1 สมศรี มีสุข", sale.get("staff_code") + " "
                + sale.get("store_id") + " " + sale.get("serial_no") + " " + sale.get("product_id") + " "
                + sale.get("serial_no_discount") + " " + sale.get("discount") + " " + sale.get("bundle_status") + " "
                + sale.get("customer_name"));
    }

    @Test
    public void theMonthListShowsTheSalesOfTheMonth() {
        // The sale is posted through ScanSerialInteractor directly, so the list test does not
        // depend on the form; the map keys are the fields sendTiming sends.
        HashMap<String, String> sale = new HashMap<>();
        sale.put("store_id", "501");
        sale.put("imei", "300000000000025");
        sale.put("product", "8");
        sale.put("status_discount", "0");
        sale.put("customer_name", "วีระ");
        // A one-element array lets the anonymous listener set the flag, since a captured local
        // variable must be effectively final.
        final boolean[] done = {false};
        new ScanSerialInteractor(app).sendTiming(sale, new ScanSerialListener.OnServiceListener() {
            @Override public void callSuccess(String success) { done[0] = true; }
            // Only callSuccess sets done, so a failed send leaves the wait below unsatisfied.
            @Override public void callFailure(int status) { }
            @Override public void onProgress(long bytesWritten, long totalSize) { }
        });
        BackendStandIn.waitFor(() -> done[0]);

        AppCompatActivity host = PcTesting.host(new TimingIotListFragment());
        final RecyclerView list = host.findViewById(R.id.recyclerView);
        // The month list loads asynchronously; waiting for one child shows that the posted sale is
        // the only one listed.
        BackendStandIn.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Total : 1", text(host, R.id.txtTotal));
        // The store_id view shows the store's name rather than 501, and gname shows the product's
        // name rather than the id 8 that was sent.
        assertEquals("Bang Na Phone Shop 300000000000025 Homephone Buds วีระ", text(host, R.id.store_id) + " "
                + text(host, R.id.serial_no) + " " + text(host, R.id.gname) + " " + text(host, R.id.customer_name));
    }

    /**
     * Sets the whole text in one call rather than typing keys; the cast fails if the id is not an
     * EditText.
     */
    private static void type(AppCompatActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * EditText extends TextView, so this also reads the input fields.
     */
    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
