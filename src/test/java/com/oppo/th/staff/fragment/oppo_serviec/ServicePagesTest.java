/*
 * Tests for the service pages run under a "service" session: check-in and check-out photos,
 * history, map markers, time attendance, the leave form and an approver's approval. The backend's
 * seeded rows for 15 to 17 January 2024 back the date-based tests. Stored rows are read by index
 * after the reset, so a new row's index depends on how many rows the table holds before the test.
 * The helpers write the camera photo to the file the page reads, find the time tab among the child
 * fragments, and read the markers from the map by reflection.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.oppo_service.DetailLeaveActivity;
import com.oppo.th.staff.activity.oppo_service.ServiceViewMapActivity;
import com.oppo.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SvcTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicePagesTest {

    private Application app;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        PcTesting.signIn(app, "service");
    }

    @Test
    public void checkInAndCheckOutSendTheirPhotosAndTheStatusFollows() throws Exception {
        // Called before the page is hosted, as selfie() does in the check-in tests.
        BmTesting.forgetFileProviderRoots();
        AppCompatActivity host = PcTesting.host(new ServiceCheckInFragment());
        View in = host.findViewById(R.id.btnChk);
        View out = host.findViewById(R.id.btnChkOut);
        assertTrue(in.isEnabled());
        assertFalse(out.isEnabled());

        takePhoto(host, in);
        // The check-out button turning on shows that the check-in upload was handled, and check-in
        // turns off at the same time.
        BackendStandIn.waitFor(out::isEnabled);
        assertFalse(in.isEnabled());
        takePhoto(host, out);
        // The status text changes to the Thai checked-out message once the check-out is handled.
        BackendStandIn.waitFor(() -> "คุณเช็คเอาท์เลิกงานแล้ว".equals(text(host, R.id.txtStatus)));

        // Index 2 is the row this test created, so it must be dated today and have check_out
        // filled.
        Map<String, String> row = BackendStandIn.rows("service_check_in").get(2);
        assertTrue(row.get("date_check").startsWith(Utils.today()));
        assertFalse(row.get("check_out").isEmpty());
    }

    @Test
    public void historyListsTheDaysLeavesAndALeaveOpensItsDetail() {
        ServiceHistoryFragment page = new ServiceHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        // 17 January 2024 has four leave entries, and entry 1 ends with the Thai
        // waiting-for-approval status.
        page.onDateSet(null, 2024, 0, 17);
        SvcTesting.settle();
        ListView list = host.findViewById(R.id.listHistory);
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(1).toString().endsWith(": รออนุมัติ"));

        // Clicking entry 1 opens its detail, where the approve button stays hidden for this
        // session.
        list.performItemClick(null, 1, 1);
        DetailLeaveActivity detail = Robolectric.buildActivity(DetailLeaveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("ลากิจ", text(detail, R.id.txtAction));
        assertEquals("ติดต่อราชการ", text(detail, R.id.txtLeaveRemark));
        assertEquals(View.GONE, detail.findViewById(R.id.btnApprove).getVisibility());
    }

    @Test
    public void mapShowsTheCheckInAndCheckOutPointsOrTheCheckInAlone() {
        ServiceHistoryFragment page = new ServiceHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        // Entry 0 on 15 January has both a check-in and a check-out location, giving two markers.
        page.onDateSet(null, 2024, 0, 15);
        SvcTesting.settle();
        ((ListView) host.findViewById(R.id.listHistory)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(2, markers(intent).size());

        // The map screen's detail map travels under "get_detail"; clearing check_out and
        // location_chkout leaves only the check-in marker.
        HashMap<String, String> open = Parcels.unwrap(intent.getParcelableExtra("get_detail"));
        open.put("check_out", "");
        open.put("location_chkout", "");
        ServiceViewMapActivity.newIntent(host, open);
        assertEquals(1, markers(shadowOf(host).getNextStartedActivity()).size());
    }

    @Test
    public void timeAttendanceShowsTheDaysRowsAndTheLeaveTakenWithLeaveStatusWords() {
        TimeAttendanceFragment page = new TimeAttendanceFragment();
        AppCompatActivity host = PcTesting.host(page);
        // The date is set on the time tab, the child fragment that owns the list, not on the
        // parent page.
        tabTime(page).onDateSet(null, 2024, 0, 17);
        SvcTesting.settle();

        RecyclerView list = tabTime(page).getView().findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // The four rows of the 17th must show the four Thai approval words in row order.
        String[] words = {"อนุมัติ", "รออนุมัติ", "ไม่อนุมัติ", "ยกเลิกรายการ"};
        for (int i = 0; i < 4; i++) {
            assertEquals(words[i], SvcTesting.text(SvcTesting.row(list, i), R.id.txtStatusApprove));
        }
        // Leave balances read as used days and hours over the allowance, here 2 hours each of sick
        // and business leave.
        assertEquals("0 วัน 2 ชม. / 30 วัน", text(host, R.id.txtSick));
        assertEquals("0 วัน 2 ชม. / 3 วัน", text(host, R.id.txtBusiness));
        assertEquals("0 / 6 วัน ", text(host, R.id.txtAnnual));
    }

    @Test
    public void lateCheckInAndEarlyCheckOutAreMarked() {
        TimeAttendanceFragment page = new TimeAttendanceFragment();
        PcTesting.host(page);
        RecyclerView list = tabTime(page).getView().findViewById(R.id.recyclerView);

        // On 15 January row 0 is 20 late at check-in and 20 early at check-out, and both are
        // coloured #ff6f02.
        tabTime(page).onDateSet(null, 2024, 0, 15);
        SvcTesting.settle();
        View late = SvcTesting.row(list, 0);
        assertEquals("20", SvcTesting.text(late, R.id.txtTimeLate));
        assertEquals(Color.parseColor("#ff6f02"), ((TextView) late.findViewById(R.id.txtTimeLate)).getCurrentTextColor());
        assertEquals("20", SvcTesting.text(late, R.id.txtBeforeTime));
        assertEquals(Color.parseColor("#ff6f02"), ((TextView) late.findViewById(R.id.txtBeforeTime)).getCurrentTextColor());

        // On 16 January row 0 is on time, so the late value is "0" and neither field has that
        // colour.
        tabTime(page).onDateSet(null, 2024, 0, 16);
        SvcTesting.settle();
        View onTime = SvcTesting.row(list, 0);
        assertEquals("0", SvcTesting.text(onTime, R.id.txtTimeLate));
        assertFalse(Color.parseColor("#ff6f02") == ((TextView) onTime.findViewById(R.id.txtTimeLate)).getCurrentTextColor());
        assertFalse(Color.parseColor("#ff6f02") == ((TextView) onTime.findViewById(R.id.txtBeforeTime)).getCurrentTextColor());
    }

    @Test
    public void leaveFormSendsASickLeaveAndShowsTheHistory() {
        AppCompatActivity host = PcTesting.host(new ServiceLeaveFragment());
        assertTrue(host.findViewById(R.id.radio_vacation_leave).isEnabled());

        BmTesting.click(host.findViewById(R.id.radio_sick_leave));
        // Submit opens a dialog fragment, which is the last fragment in the manager, and its
        // remark field is filled before confirming.
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        ((EditText) ((DialogFragment) shown.get(shown.size() - 1)).getView().findViewById(R.id.edtRemark)).setText("ไม่สบาย");
        BmTesting.confirm(host);
        // After a successful send, the page replaces itself in R.id.frame with the history
        // fragment.
        BackendStandIn.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ServiceHistoryFragment);

        // Index 4 is the new row: action_id "2" for the sick-leave radio, starting today at
        // 09:00:00 with the typed remark.
        Map<String, String> leave = BackendStandIn.rows("service_leave").get(4);
        assertEquals("2", leave.get("action_id"));
        assertEquals(Utils.today() + " 09:00:00", leave.get("from"));
        assertEquals("ไม่สบาย", leave.get("remark"));
    }

    @Test
    public void approverApprovesAWaitingLeaveFromTheTeamsHistory() {
        // Signing in again replaces the "service" session from the setup with the approver's
        // session.
        PcTesting.signIn(app, "approve_service");
        ApproveHistoryFragment page = new ApproveHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        page.onDateSet(null, 2024, 0, 17);
        SvcTesting.settle();
        ListView list = host.findViewById(R.id.listHistory);
        // The team history of the 17th shows staff ST1020's waiting leave as entry 1.
        assertTrue(list.getAdapter().getItem(1).toString().startsWith("ST1020 "));

        list.performItemClick(null, 1, 1);
        DetailLeaveActivity detail = Robolectric.buildActivity(DetailLeaveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        BmTesting.click(detail.findViewById(R.id.btnApprove));
        BmTesting.confirm(detail);
        BackendStandIn.waitFor(detail::isFinishing);

        // Approval sets status "1" on row 1 and records the approver's name in approve_by.
        Map<String, String> leave = BackendStandIn.rows("service_leave").get(1);
        assertEquals("1", leave.get("status"));
        assertEquals("Kittipong Saelim", leave.get("approve_by"));
    }

    /** Taps a check-in or check-out button and returns a photo from the camera. */
    private void takePhoto(AppCompatActivity host, View button) throws Exception {
        BmTesting.click(button);
        // The click starts the camera for a result, and that request is answered below with an
        // empty RESULT_OK intent.
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        // The page reads the photo from this fixed file in the app's external pictures folder, so
        // the copy must exist before the result is delivered.
        File photo = new File(host.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "service_check_in.jpg");
        // REPLACE_EXISTING lets the check-out call overwrite the check-in photo.
        Files.copy(BmTesting.photo(app).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    private static TabTimeFragment tabTime(TimeAttendanceFragment page) {
        // Returns the first TabTimeFragment among the page's child fragments, and fails the test
        // if there is none.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof TabTimeFragment) return (TabTimeFragment) child;
        }
        throw new AssertionError("no time tab");
    }


    /** The markers the map fragment of the map screen put on its (stand-in) map. */
    private static List<?> markers(Intent intent) {
        ServiceViewMapActivity screen = Robolectric.buildActivity(ServiceViewMapActivity.class, intent).setup().get();
        SupportMapFragment map = (SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // getMapAsync must call back before the field is read, or googleMap[0] is still null when
        // the markers are read.
        final GoogleMap[] googleMap = {null};
        map.getMapAsync(ready -> googleMap[0] = ready);
        try {
            // The markers list is a private field of the GoogleMap class on the test classpath, so
            // it is opened by reflection.
            Field markers = GoogleMap.class.getDeclaredField("markers");
            markers.setAccessible(true);
            return (List<?>) markers.get(googleMap[0]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
