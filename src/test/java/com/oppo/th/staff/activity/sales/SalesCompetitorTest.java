/*
 * Robolectric test signed in as "sales" that opens the competitor count screen for the first store
 * in SalesCompetitorFragment's list. The submit button must be gone before any check-in and
 * visible once a check-in at store 501 exists. That check-in is made directly through
 * SalesSendCheckInInteractor rather than the UI. Counts are then entered, confirmed and read back
 * both from the competitor table and from a reopened screen.
 */
package com.oppo.th.staff.activity.sales;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.sales.SalesCompetitorFragment;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInInteractor;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInListener;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SalesCompetitorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        // Reset before sign-in, so no check-in or competitor rows are left over from another test.
        BackendStandIn.reset();
        PcTesting.signIn(app, "sales");
    }

    /** Opens the count screen of the first store (501) from the competitor page. */
    private SalesCompetitorActivity openFirstStore() {
        AppCompatActivity host = PcTesting.host(new SalesCompetitorFragment());
        ((ListView) host.findViewById(R.id.listSales)).performItemClick(null, 0, 0);
        return SalesTesting.opened(host, SalesCompetitorActivity.class);
    }

    private void checkInAt501() {
        // A one-element array lets the anonymous listener set a flag that the waitFor lambda can
        // read, since captured locals must be effectively final.
        final boolean[] done = {false};
        // The store id "501" matches the first store the competitor page opens, and the photo path
        // comes from BmTesting.photo.
        new SalesSendCheckInInteractor(app).sendData("501", BmTesting.photo(app).getPath(), "13.7,100.5", "plan", "N", 0,
                new SalesSendCheckInListener() {
                    @Override
                    public void SendSuccess(String json) {
                        done[0] = true;
                    }

                    @Override
                    public void SendFailed() {
                        // A failed send raises an AssertionError instead of leaving waitFor
                        // polling a flag that would never be set.
                        throw new AssertionError("check-in failed");
                    }
                });
        // Blocks until the success callback has run, so the check-in row exists before the store
        // screen is opened again.
        BackendStandIn.waitFor(() -> done[0]);
    }

    @Test
    public void countsCanBeSentOnlyOnTheDayOfACheckInAtTheStore() {
        // Without a check-in at this store today, submit is hidden.
        assertEquals(View.GONE, openFirstStore().findViewById(R.id.btnSubmit).getVisibility());

        checkInAt501();
        SalesCompetitorActivity screen = openFirstStore();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnSubmit).getVisibility());
        ((EditText) screen.findViewById(R.id.edtUnitB)).setText("3");
        // One tap on increasePB is expected to store competitor_b_pc as 1 next to the typed B unit
        // count of 3; the untouched R units stay 0, which gives "501 3 1 0".
        BmTesting.click(screen.findViewById(R.id.increasePB));
        BmTesting.click(screen.findViewById(R.id.btnSubmit));
        // Submit asks for confirmation; yes answers that dialog before the row is read.
        SalesTesting.yes();

        Map<String, String> counts = BackendStandIn.rows("competitor").get(0);
        assertEquals("501 3 1 0", counts.get("store_id") + " " + counts.get("competitor_b_unit") + " "
                + counts.get("competitor_b_pc") + " " + counts.get("competitor_r_unit"));
        assertTrue(screen.isFinishing());
        // A freshly opened screen loads the saved B count of 3 back into its field.
        assertEquals("3", ((EditText) openFirstStore().findViewById(R.id.edtUnitB)).getText().toString());
    }
}
