/*
 * Drives the sales check-in page and its history screen through Robolectric against the backend
 * that BackendStandIn starts, and reads the stored rows back to check what the page sent. Each
 * test starts from a reset backend with a fresh sales sign-in and with camera and location
 * permission granted. Tests that need an earlier check-in seed it through
 * SalesCheckInTesting.checkIn. Page actions finish asynchronously, so each assertion on a result
 * follows a BackendStandIn.waitFor on the button, text or toast that the result produces.
 */
package com.oppo.th.staff.fragment.sales;

import com.oppo.th.staff.testing.PcTesting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesCheckInHistoryActivity;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInPresenter;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.SalesCheckInTesting;
import com.oppo.th.staff.testing.SvcTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalesCheckInTest {

    /**
     * Set again in each signIn, so every test works with the application of its own run.
     */
    private Application app;
    /**
     * The sales session that PcTesting.signIn returns; every check-in fragment in this class is
     * built with it.
     */
    private LoginModel login;

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; signIn only resets it between tests.
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        // Reset first so the rows one test counts never include another test's check-ins.
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        login = PcTesting.signIn(app, "sales");
        // Both permissions are granted up front because the check-in flow needs a camera photo and
        // a position.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void checkInSendsThePhotoPositionAndStoreThenOffersCheckOut() {
        // The page reads this simulated GPS fix, and the test expects it stored as latitude, a
        // comma, then longitude, so 13.7 and 100.5 become 13.7,100.5.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.7);
        here.setLongitude(100.5);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        SalesCheckInFragment page = new SalesCheckInFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        // With no check-in yet today, only check-in is offered.
        assertTrue(page.btnCheckIn.isEnabled());
        assertFalse(page.btnCheckOut.isEnabled());

        // The photo is taken before the button is pressed, since without one the page refuses, as
        // noPhotoNoCheckIn shows.
        takePhoto(host);
        BmTesting.click(page.btnCheckIn);
        // The dialog text is the work plan, and it is expected back in the work_plan column.
        SalesCheckInTesting.typeInDialog(host, "visit Bang Na");
        BmTesting.confirm(host);
        // Sending is asynchronous; the check-out button turning on marks the reply as handled, so
        // the row checks below can run.
        BackendStandIn.waitFor(page.btnCheckOut::isEnabled);

        List<Map<String, String>> rows = BackendStandIn.rows("sales_check_in");
        assertEquals(1, rows.size());
        assertEquals("501", rows.get(0).get("store_id"));
        assertEquals("13.7,100.5", rows.get(0).get("location"));
        assertEquals("visit Bang Na", rows.get(0).get("work_plan"));
        assertEquals("sales_1.jpg", rows.get(0).get("filepic"));
        // After a check-in the page switches which of the two buttons is live.
        assertFalse(page.btnCheckIn.isEnabled());
    }

    @Test
    public void checkOutWithAPhotoClosesTheDay() {
        // Seeds today's check-in at store 501 so the page opens in its check-out state.
        SalesCheckInTesting.checkIn(app, "501");
        SalesCheckInFragment page = new SalesCheckInFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        assertTrue(page.btnCheckOut.isEnabled());

        takePhoto(host);
        BmTesting.click(page.btnCheckOut);
        SalesCheckInTesting.typeInDialog(host, "sold 3");
        BmTesting.confirm(host);
        // Waits for the status line saying the staff member has checked out for the day, which is
        // the page's sign that the check-out reply arrived.
        BackendStandIn.waitFor(() -> "คุณเช็คเอาท์เลิกงานแล้ว".equals(page.txtStatus.getText().toString()));

        // The check-out text is stored in work_performance on the first row, the one the seeded
        // check-in made.
        assertEquals("sold 3", BackendStandIn.rows("sales_check_in").get(0).get("work_performance"));
        assertFalse(page.btnCheckOut.isEnabled());
    }

    @Test
    public void noPhotoNoCheckIn() {
        SalesCheckInFragment page = new SalesCheckInFragment(login);
        PcTesting.host(page);
        // No photo was taken, so the click must end in the take-a-photo-first toast and leave the
        // table empty.
        BmTesting.click(page.btnCheckIn);
        assertEquals("กรุณาถ่ายรูปก่อนคะ !!", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.rows("sales_check_in").isEmpty());
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() {
        SalesCheckInTesting.checkIn(app, "501");
        SalesCheckInFragment page = new SalesCheckInFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        // Calls the presenter directly with store 502 to try a second check-in, without going
        // through the dialog steps.
        new SalesSendCheckInPresenter(page, host).sendData("502", BmTesting.photo(app).getPath(), "0,0", "", "N", 0);
        // The refusal appears as the already-checked-in toast, and the count below shows that
        // nothing was added.
        BackendStandIn.waitFor(() -> "คุณได้ทำการเช็คอินไปแล้ว".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendStandIn.rows("sales_check_in").size());
    }

    @Test
    public void historyScreenListsTodaysCheckInWaitingForApproval() {
        SalesCheckInTesting.checkIn(app, "502");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The return value is not used; the screen is built from the intent that newIntent started
        // on caller.
        SalesCheckInHistoryActivity.newIntent(caller);
        SalesCheckInHistoryActivity screen = Robolectric.buildActivity(SalesCheckInHistoryActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Lets the history finish loading before the list is read.
        SalesCheckInTesting.settle();

        RecyclerView list = screen.findViewById(R.id.recycler_view_history);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the name of store 502 rather than its id, with a Wait status.
        assertEquals("Lat Phrao Mobile", SvcTesting.text(SalesCheckInTesting.row(list, 0), R.id.txtTitle));
        assertEquals("Wait", SvcTesting.text(SalesCheckInTesting.row(list, 0), R.id.txtStatus));
    }

    /** Taps the photo button and answers the camera with a picture. */
    private static void takePhoto(AppCompatActivity host) {
        BmTesting.click(host.findViewById(R.id.btnPhoto));
        // The photo button starts an activity for result, and its intent is taken so that the
        // answer can be matched to it.
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        // An 8x8 bitmap under the data extra, the key where a camera capture intent returns its
        // thumbnail, is the picture the page receives.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }
}
