/*
 * Checks the RM's sell-out and competitor reports and the drawer counters against BackendStandIn,
 * which starts once per class and is reset before each test. Each test posts the PC-side records
 * it needs, switches the session to a manager, then reads either a ListView of
 * RmReportSelloutModel rows or the counts delivered to a CountSalesCheckInPresenter view.
 */
package com.oppo.th.staff.fragment.rm;

import com.oppo.th.staff.testing.PcTesting;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.rm.SelloutByAreaActivity;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.CountCheckInModel;
import com.oppo.th.staff.models.RmReportSelloutModel;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInMvp;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInPresenter;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The RM's sell-out and competitor reports and the managers' drawer counters. */
@RunWith(RobolectricTestRunner.class)
public class RmReportsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    /**
     * Joins a report row's name and quantity with a space, so a single assertion covers both
     * fields.
     */
    private static String row(ListView list, int position) {
        RmReportSelloutModel model = (RmReportSelloutModel) list.getAdapter().getItem(position);
        return model.getName() + " " + model.getQty();
    }

    /** A phone of product 3 sold by the PC at store 501 (BKK1) shows for the RM of BKK. */
    @Test
    public void selloutIsSummedByModelAndByArea() {
        // One sale of one IMEI by PC 1008 at store 501, so every report below shows a quantity of
        // 1.
        ManagerTesting.post(URLService.getURL_TIMING_CREATE(), "staff_id", "1008", "store_id", "501", "imei", "861230000000011");
        // RM 1001 in group 28, the same identity that sees the region's ASMs in ManagerListsTest.
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1001", "28");
        AppCompatActivity host = PcTesting.host(new RmReportMainFragment());
        ListView byModel = host.findViewById(R.id.listviewReport);
        // A single model row, because only one product was sold.
        assertEquals(1, byModel.getAdapter().getCount());
        assertEquals("Homephone X2 Pro 1", row(byModel, 0));

        // The button only requests the area screen; the test checks its class, builds it from the
        // Intent, and settles its load before reading the list.
        BmTesting.click(host.findViewById(R.id.btnSelloutByArea));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SelloutByAreaActivity.class.getName(), next.getComponent().getClassName());
        SelloutByAreaActivity byArea = Robolectric.buildActivity(SelloutByAreaActivity.class, next).setup().get();
        ManagerTesting.settle();
        assertEquals("BKK1 1", row(byArea.findViewById(R.id.listviewReport), 0));
    }

    @Test
    public void competitorReportSumsTheRecordedUnitsByBrand() {
        // Units are posted per product as a JSON array: product 4 with 3 units and product 5 with
        // 2.
        ManagerTesting.post(URLService.getURL_SEND_COMPETITOR_BRAND(), "staff_id", "1008", "store_id", "501",
                "data", "[{\"product_id\":\"4\",\"unit\":\"3\"},{\"product_id\":\"5\",\"unit\":\"2\"}]");
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1001", "28");
        AppCompatActivity host = PcTesting.host(new ReportVivoFragment());
        ListView list = host.findViewById(R.id.listviewReport);
        // Each brand's total equals the units of one posted product, 2 for the first row and 3 for
        // the second.
        assertEquals("Otherphone 2", row(list, 0));
        assertEquals("Rivalphone 3", row(list, 1));
    }

    /** The ASM of BKK1 counts the waiting PC check-ins and leaves of today in the area. */
    @Test
    public void drawerCountersCountTodaysWaitingPcRecords() {
        // Both records carry today's date, the day that getCount asks for.
        String today = Utils.today();
        // A check-in with a photo from PC 1008 at store 501; it is counted as a PC check-in.
        ManagerTesting.post(URLService.getURL_SENT_SERVER(), "staff_id", "1008", "store_id", "501",
                "filepic", BmTesting.photo(RuntimeEnvironment.getApplication()));
        // A leave from PC 1009 with times of day on today's date; it is counted as a PC leave.
        ManagerTesting.post(URLService.getURL_SEND_LEAVE(), "staff_id", "1009", "action_id", "2",
                "from", today + " 08:00:00", "to", today + " 17:00:00", "remark", "ธุระ");
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1003", "5");
        // The array lets the anonymous view pass the model back to the test, and waitFor polls it
        // until it is set.
        final CountCheckInModel[] counts = {null};
        new CountSalesCheckInPresenter(RuntimeEnvironment.getApplication(), new CountSalesCheckInMvp.CountSalesCheckInView() {
            @Override
            public void countCheckIn(CountCheckInModel model) {
                counts[0] = model;
            }

            // The waiting count is not asserted here, so this callback does nothing.
            @Override
            public void countCheckInWait(String countWait) {
            }
        }).getCount(today);
        BackendStandIn.waitFor(() -> counts[0] != null);
        // The counts arrive as strings: one PC check-in and one PC leave.
        assertEquals("1", counts[0].getPc_check_in());
        assertEquals("1", counts[0].getPc_leave());
    }
}
