/*
 * Robolectric tests drive the check-in page, the selfie screen and the history and report pages
 * against BackendStandIn, which is started once per class and reset before each test under a
 * session signed in as "bm". A test either seeds a check-in through BmTesting.checkIn or walks the
 * UI: it clicks a button, takes the intent that the click started from the shadow activity, and
 * builds that activity from the intent. Submitting tests confirm the dialog and wait for the
 * screen to finish before they read stored rows. assertButtons checks the four action buttons in
 * the order check-in, check-out, lunch, break, and status builds the map that checkButtonEnable
 * reads.
 */
package com.oppo.th.staff.fragment.bm;

import com.oppo.th.staff.testing.PcTesting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.bm.BmSendDetailActivity;
import com.oppo.th.staff.activity.bm.BmTakePhotoActivity;
import com.oppo.th.staff.dialog.ForgetCheckOutDilog;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BmCheckInTest {

    private Application app;
    /**
     * Session model returned by the sign-in; its store list is passed to every page built from it.
     */
    private LoginModel login;

    @BeforeClass
    public static void startBackend() {
        // The backend stays up across tests, so the reset below is what gives each test an empty
        // check-in table.
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        login = PcTesting.signIn(app, "bm");
    }

    @Test
    public void beforeCheckInOnlyCheckInIsOnAndItOpensTheSelfieForTheChosenStore() {
        // No check-in has been seeded, so the expected state is check-in enabled and the other
        // three buttons disabled.
        BmCheckInFragment page = new BmCheckInFragment(login.getStore_list());
        AppCompatActivity host = PcTesting.host(page);
        assertButtons(page, true, false, false, false);

        BmTesting.click(page.btnChk);
        // getNextStartedActivity takes the intent the click queued, and building the selfie screen
        // from it proves the extras carry the chosen store's name.
        Intent selfie = shadowOf(host).getNextStartedActivity();
        assertEquals(BmTakePhotoActivity.class.getName(), selfie.getComponent().getClassName());
        BmTakePhotoActivity screen = Robolectric.buildActivity(BmTakePhotoActivity.class, selfie).setup().get();
        assertEquals("Bang Na Phone Shop", text(screen, R.id.txt_takeFilmPcStore));
    }

    @Test
    public void checkInSelfieIsStoredAndItsDetailShown() {
        // Action id 1 is the one this check-in test sends, and the row it stores must be the only
        // one for store 501.
        BmTakePhotoActivity screen = selfie(1);
        BmTesting.confirm(screen);
        // Reading rows before the screen is finishing could miss the upload.
        BackendStandIn.waitFor(screen::isFinishing);

        List<Map<String, String>> rows = BackendStandIn.rows("bm_check_in");
        assertEquals(1, rows.size());
        assertEquals("501", rows.get(0).get("store_id"));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        BmSendDetailActivity shown = Robolectric.buildActivity(BmSendDetailActivity.class, detail).setup().get();
        // Detail labels are prefixed with ": ", so the shop name and staff id are compared with
        // that prefix.
        assertEquals(": Bang Na Phone Shop", text(shown, R.id.txtShop));
        assertEquals(": ST1013", text(shown, R.id.txtStaff));
    }

    @Test
    public void checkOutSelfieClosesTheDay() {
        // Seeds an open check-in for store 501, so the action-2 selfie below fills check_out on
        // row 0 instead of starting a day.
        BmTesting.checkIn(app, "501");
        BmTakePhotoActivity screen = selfie(2);
        BmTesting.confirm(screen);
        BackendStandIn.waitFor(screen::isFinishing);

        assertFalse(BackendStandIn.rows("bm_check_in").get(0).get("check_out").isEmpty());
    }

    @Test
    public void lunchIsTakenOnceWhileCheckedIn() {
        BmTesting.checkIn(app, "501");
        BmCheckInFragment page = new BmCheckInFragment(login.getStore_list());
        AppCompatActivity host = PcTesting.host(page);
        // Once checked in, check-in is off and check-out, lunch and break are on.
        assertButtons(page, false, true, true, true);

        BmTesting.click(page.btnLunch);
        BmTesting.confirm(host);
        // Lunch turning off marks the server reply as handled, and settle then flushes the
        // remaining UI work before break is asserted still on.
        BackendStandIn.waitFor(() -> !page.btnLunch.isEnabled());
        BmTesting.settle();

        assertButtons(page, false, true, false, true);
        assertFalse(BackendStandIn.rows("bm_check_in").get(0).get("lunch").isEmpty());
    }

    @Test
    public void eachStatusEnablesOnlyItsButtons() {
        BmCheckInFragment page = new BmCheckInFragment(login.getStore_list());
        AppCompatActivity host = PcTesting.host(page);

        // Arguments run in, out, lunch, break, leave, forget: all "N" gives only check-in, and in
        // plus lunch gives check-out and break.
        page.checkButtonEnable(status("N", "N", "N", "N", "N", "N"));
        assertButtons(page, true, false, false, false);
        page.checkButtonEnable(status("Y", "N", "Y", "N", "N", "N"));
        assertButtons(page, false, true, false, true);
        // With all four of in, out, lunch and break set, or with a leave, every button is off, and
        // the leave case also writes a leave status text.
        page.checkButtonEnable(status("Y", "Y", "Y", "Y", "N", "N"));
        assertButtons(page, false, false, false, false);
        page.checkButtonEnable(status("N", "N", "N", "N", "Y", "N"));
        assertButtons(page, false, false, false, false);
        assertTrue(page.txtStatusCurrent.getText().toString().startsWith("ลาป่วย"));

        // Forget turns on chk_id "7" in the map, and the settle lets the dialog's transaction
        // commit before the fragments are searched for it.
        page.checkButtonEnable(status("N", "N", "N", "N", "N", "Y"));
        BmTesting.settle();
        assertButtons(page, false, false, false, false);
        assertTrue(host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ForgetCheckOutDilog));
    }

    @Test
    public void historyListsTheDaysCheckInAndAnEmptyDayShowsNoData() {
        BmTesting.checkIn(app, "501");
        BmHistoryFragment page = new BmHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        RecyclerView list = host.findViewById(R.id.recycler_view_history);
        assertEquals(1, list.getAdapter().getItemCount());

        // Month 0 is January, because date-picker callbacks count months from zero; 2020-01-01 has
        // no rows, so the no-data layout shows and the adapter is empty.
        page.onDateSet(null, 2020, 0, 1);
        BmTesting.settle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.lyNoData).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void reportOfCheckInsShowsTodaysCheckIn() {
        // The report item for store 502 names "Lat Phrao Mobile", so the report resolves the store
        // id to its name.
        BmTesting.checkIn(app, "502");
        AppCompatActivity host = PcTesting.host(new ReportCheckInFragment());
        ListView list = host.findViewById(R.id.listReport);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("Lat Phrao Mobile"));
    }

    /** Opens the selfie screen for store 501 with a photo taken, and taps submit. */
    private BmTakePhotoActivity selfie(int actionId) {
        // Granting camera and storage up front means the screen starts the camera without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BmTesting.forgetFileProviderRoots();
        // A bare activity serves only as the caller for newIntent, which starts the selfie screen
        // from it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BmTakePhotoActivity.newIntent(caller, "Bang Na Phone Shop", "501", "13.7,100.5", actionId);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<BmTakePhotoActivity> controller = Robolectric.buildActivity(BmTakePhotoActivity.class, intent).setup();
        BmTakePhotoActivity screen = controller.get();
        // Setup makes the screen start the camera for a result, and the photo file's URI is sent
        // back as RESULT_OK.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        // The pause and resume run the lifecycle steps that follow a return from the camera before
        // submit is tapped.
        controller.pause().resume();
        BmTesting.click(screen.findViewById(R.id.btn_pcTakePhotoSubmit));
        return screen;
    }

    /**
     * Builds the status map checkButtonEnable reads, with "Y"/"N" flags in argument order and
     * store_name always set.
     */
    private static HashMap<String, String> status(String in, String out, String lunch, String rest, String leave, String forget) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status_check_in", in);
        map.put("status_check_out", out);
        map.put("status_lunch", lunch);
        map.put("status_break", rest);
        map.put("status_leave", leave);
        // action_id is "1" only when a leave is flagged, and empty otherwise.
        map.put("action_id", "Y".equals(leave) ? "1" : "");
        map.put("forget", forget);
        // chk_id is "7" only when forget is "Y"; otherwise it is empty.
        map.put("chk_id", "Y".equals(forget) ? "7" : "");
        map.put("store_name", "Bang Na Phone Shop");
        return map;
    }

    private static void assertButtons(BmCheckInFragment page, boolean in, boolean out, boolean lunch, boolean rest) {
        // Each message names the button, so a failure shows which of the four had the wrong state.
        assertEquals("check-in", in, page.btnChk.isEnabled());
        assertEquals("check-out", out, page.btnChkOut.isEnabled());
        assertEquals("lunch", lunch, page.btnLunch.isEnabled());
        assertEquals("break", rest, page.btnBreak.isEnabled());
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
