/*
 * Robolectric tests cover the PC check-in flow for the "pc" account against BackendStandIn, which
 * starts once per class and is reset with a fresh sign-in before every test. The LoginModel from
 * that sign-in is kept for the fragments that take it. The selfie helper builds
 * PcTakePhotoActivity the way the check-in page starts it, answers its camera request with a test
 * photo and taps submit; tests then confirm and wait for the screen to finish before reading
 * "pc_check_in" rows. Button states are driven either by the backend's status after
 * PcTesting.checkIn records a check-in, or by hand-built maps passed to checkButtonEnable.
 */
package com.oppo.th.staff.fragment.pc;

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
import com.oppo.th.staff.activity.pc.PcMainActivity;
import com.oppo.th.staff.activity.pc.PcSendDetailActivity;
import com.oppo.th.staff.activity.pc.PcTakePhotoActivity;
import com.oppo.th.staff.dialog.ForgetCheckOutDilog;
import com.oppo.th.staff.dialog.PcFollowLockDialog;
import com.oppo.th.staff.fragment.bm.ReportCheckInFragment;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.PcSendCheckInModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PcCheckInTest {

    private Application app;
    private LoginModel login;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        // Kept because PcCheckInFragment and the status checks take the signed-in LoginModel.
        login = PcTesting.signIn(app, "pc");
    }

    @Test
    public void beforeCheckInOnlyCheckInIsOnAndItOpensTheSelfieForTheStore() {
        PcCheckInFragment page = new PcCheckInFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        // On a day with nothing recorded, check-in is the only enabled button.
        assertButtons(page, true, false, false, false);

        BmTesting.click(page.btnChk);
        // Building the selfie screen from the intent the tap started shows the store name was
        // passed through.
        Intent selfie = shadowOf(host).getNextStartedActivity();
        PcTakePhotoActivity screen = Robolectric.buildActivity(PcTakePhotoActivity.class, selfie).setup().get();
        assertEquals("Bang Na Phone Shop", ((TextView) screen.findViewById(R.id.txtStore)).getText().toString());
    }

    @Test
    public void selfieCheckInIsStoredShownAndThenTheStatusOffersCheckOut() {
        PcTakePhotoActivity screen = selfie(1);
        BmTesting.confirm(screen);
        BackendStandIn.waitFor(screen::isFinishing);

        // The stored store_id matches the "501" the selfie helper passes.
        assertEquals("501", BackendStandIn.rows("pc_check_in").get(0).get("store_id"));
        PcSendDetailActivity detail = Robolectric.buildActivity(PcSendDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The detail screen is built from the intent the selfie screen started after saving, and
        // shows the staff code after ": ".
        assertEquals(": ST1008", ((TextView) detail.findViewById(R.id.txtStaff)).getText().toString());

        // A new page reads the status after check-in: check-out, lunch and break are on and
        // check-in is off.
        PcCheckInFragment page = new PcCheckInFragment(login);
        PcTesting.host(page);
        assertButtons(page, false, true, true, true);
        assertEquals("คุณเช็คอินเข้าทำงานแล้ว : Bang Na Phone Shop", page.txtStatusCurrent.getText().toString());
    }

    @Test
    public void theSelfieSentComesBackFromTheImageUrlTheDetailScreenLoads() throws IOException {
        PcTakePhotoActivity screen = selfie(1);
        BmTesting.confirm(screen);
        BackendStandIn.waitFor(screen::isFinishing);
        // The photo the screen sent: CustomCamera's compressed copy, which Compressor writes to cache/images.
        File sent = new File(app.getCacheDir(), "images").listFiles()[0];

        // Unwraps the "get_detail" model the detail screen receives, to build the same image URL
        // it loads, with "4" as first argument.
        PcSendCheckInModel detail = Parcels.unwrap(shadowOf(screen).getNextStartedActivity().getParcelableExtra("get_detail"));
        URL shown = new URL(Utils.getPathStaffCheckIn("4", detail.getDate_check(), detail.getFilepic()));
        HttpURLConnection image = (HttpURLConnection) shown.openConnection();
        assertEquals("image/jpeg", image.getContentType());
        // The served bytes must equal the compressed file byte for byte, so the photo was stored
        // exactly as it was sent.
        assertArrayEquals(Files.readAllBytes(sent.toPath()), image.getInputStream().readAllBytes());
    }

    @Test
    public void selfieCheckOutClosesTheDay() {
        // A check-in for store 501 is recorded first, so selfie(2) runs as the check-out of an
        // open day.
        PcTesting.checkIn(app, "501");
        PcTakePhotoActivity screen = selfie(2);
        BmTesting.confirm(screen);
        BackendStandIn.waitFor(screen::isFinishing);

        // Closing the day is checked only as a non-empty check_out value.
        assertFalse(BackendStandIn.rows("pc_check_in").get(0).get("check_out").isEmpty());
    }

    @Test
    public void breakIsTakenOnceWhileCheckedIn() {
        PcTesting.checkIn(app, "501");
        PcCheckInFragment page = new PcCheckInFragment(login);
        AppCompatActivity host = PcTesting.host(page);

        BmTesting.click(page.btnBreak);
        BmTesting.confirm(host);
        // Waits until break turns off, then settles so the other buttons reach their final state
        // too.
        BackendStandIn.waitFor(() -> !page.btnBreak.isEnabled());
        PcTesting.settle();

        // After one break, only the break button changes; check-out and lunch stay on.
        assertButtons(page, false, true, true, false);
        assertFalse(BackendStandIn.rows("pc_check_in").get(0).get("break").isEmpty());
    }

    @Test
    public void eachStatusEnablesOnlyItsButtons() {
        PcCheckInFragment page = new PcCheckInFragment(login);
        PcTesting.host(page);

        // Each call replaces the whole status; with lunch taken, lunch goes off while check-out
        // and break stay on.
        page.checkButtonEnable(status("status_check_in", "Y", "status_lunch", "Y"));
        assertButtons(page, false, true, false, true);
        // Once checked out, no button stays on.
        page.checkButtonEnable(status("status_check_in", "Y", "status_check_out", "Y"));
        assertButtons(page, false, false, false, false);
        // A leave status also turns all buttons off, and the message begins with the leave name,
        // here for action_id "2".
        page.checkButtonEnable(status("status_leave", "Y", "action_id", "2"));
        assertButtons(page, false, false, false, false);
        assertTrue(page.txtStatusCurrent.getText().toString().startsWith("ลากิจ"));
        // A re-check-in request re-opens only check-in and puts the remark into the message.
        page.checkButtonEnable(status("status_check_in", "Y", "new_check_in", "Y", "remark", "รูปไม่ชัด"));
        assertButtons(page, true, false, false, false);
        assertEquals("กรุณาเช็คอินใหม่เนื่องจาก รูปไม่ชัด", page.txtStatusCurrent.getText().toString());
    }

    @Test
    public void aForgottenCheckOutLocksThePageUntilConfirmed() {
        PcTesting.checkIn(app, "501");
        // Uses the recorded row's id, so the forget status points at a real check-in.
        String chkId = BackendStandIn.rows("pc_check_in").get(0).get("id");
        PcCheckInFragment page = new PcCheckInFragment(login);
        AppCompatActivity host = PcTesting.host(page);

        // A forget status locks every button and shows a confirm; confirming stores forget "Y" on
        // that row and re-enables check-out, which the wait below watches for.
        page.checkButtonEnable(status("forget", "Y", "chk_id", chkId));
        assertButtons(page, false, false, false, false);
        BmTesting.confirm(host);
        BackendStandIn.waitFor(page.btnChkOut::isEnabled);

        assertEquals("Y", BackendStandIn.rows("pc_check_in").get(0).get("forget"));
        // The ForgetCheckOutDilog must be gone from the fragment manager after it is confirmed.
        assertFalse(host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ForgetCheckOutDilog));
    }

    @Test
    public void aLockedPcSeesTheLockNoticeOverAPageThatOffersNothing() {
        // Signs in as "pc_locked" and opens the check-in page through the PC navigation drawer, as
        // a user would.
        PcMainActivity main = LoginTesting.openMain("pc_locked", PcMainActivity.class, PcDashboardFragment.class);
        PcCheckInFragment page = (PcCheckInFragment) LoginTesting.openPage(main, R.id.nav_view_pc, R.id.nav_pc_check_in);

        // The lock notice is found by its "follow_lock" tag; tapping btOk removes it but leaves
        // every button on the page off.
        PcFollowLockDialog lock = (PcFollowLockDialog) main.getSupportFragmentManager().findFragmentByTag("follow_lock");
        assertTrue(lock.getDialog().isShowing());
        assertButtons(page, false, false, false, false);
        BmTesting.click(lock.getView().findViewById(R.id.btOk));
        PcTesting.settle();
        assertFalse(lock.isAdded());
    }

    @Test
    public void historyListsTheDaysCheckInAndAnEmptyDayShowsNoData() {
        PcTesting.checkIn(app, "501");
        PcHistoryFragment page = new PcHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        RecyclerView list = host.findViewById(R.id.recycler_view_history);
        // Today's recorded check-in is the single history row.
        assertEquals(1, list.getAdapter().getItemCount());

        // 1 January 2020 (zero-based month) has no entries, so the no-data layout shows.
        page.onDateSet(null, 2020, 0, 1);
        PcTesting.settle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.lyNoData).getVisibility());
    }

    @Test
    public void thePcCheckInReportShowsTodaysCheckIn() {
        PcTesting.checkIn(app, "501");
        AppCompatActivity host = PcTesting.host(new ReportCheckInFragment());
        ListView list = host.findViewById(R.id.listReport);
        assertEquals(1, list.getAdapter().getCount());
        // Each report item's toString is expected to include the store name.
        assertTrue(list.getAdapter().getItem(0).toString().contains("Bang Na Phone Shop"));
    }

    /** Opens the selfie screen as the check-in page does, with a photo taken, and taps submit. */
    private PcTakePhotoActivity selfie(int actionId) {
        // Permissions are granted up front so the screen can ask for a camera photo without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BmTesting.forgetFileProviderRoots();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes the store name, store "501", "N" and the action id, as the check-in page would.
        PcTakePhotoActivity.newIntent(caller, "Bang Na Phone Shop", "501", "N", actionId);
        ActivityController<PcTakePhotoActivity> controller = Robolectric.buildActivity(PcTakePhotoActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        PcTakePhotoActivity screen = controller.get();
        // The screen asks for a camera photo as soon as it is set up; this takes that request and
        // answers it with the test photo.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        // Pausing and resuming after the result matches a return from the camera, before submit is
        // tapped.
        controller.pause().resume();
        BmTesting.click(screen.findViewById(R.id.btnSubmit));
        return screen;
    }

    /** A status answer: nothing done today, changed by the given key/value pairs. */
    private static HashMap<String, String> status(String... changes) {
        HashMap<String, String> map = new HashMap<>();
        // Every listed flag starts at "N"; keys not listed, such as action_id, remark or chk_id,
        // are absent unless a change adds them.
        for (String key : new String[]{"status_check_in", "status_check_out", "status_lunch", "status_break",
                "status_leave", "new_check_in", "forget"}) {
            map.put(key, "N");
        }
        map.put("store_name", "Bang Na Phone Shop");
        // Changes are read in pairs, key then value; an odd number of arguments throws on the last
        // key.
        for (int i = 0; i < changes.length; i += 2) {
            map.put(changes[i], changes[i + 1]);
        }
        return map;
    }

    private static void assertButtons(PcCheckInFragment page, boolean in, boolean out, boolean lunch, boolean rest) {
        // Each assertion names its button, so a failure says which one is wrong.
        assertEquals("check-in", in, page.btnChk.isEnabled());
        assertEquals("check-out", out, page.btnChkOut.isEnabled());
        assertEquals("lunch", lunch, page.btnLunch.isEnabled());
        assertEquals("break", rest, page.btnBreak.isEnabled());
    }
}
