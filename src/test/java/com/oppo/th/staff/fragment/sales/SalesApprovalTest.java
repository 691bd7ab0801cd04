/*
 * Covers a leader approving or rejecting a sales check-in and approving a sales leave, against
 * BackendStandIn. Before each test the backend is reset, the sales user checks in at store 501 and
 * the session switches to the ASM, so each test starts with one waiting check-in and a signed-in
 * leader. openFromTodaysList takes that check-in from the list into
 * SalesViewCheckInDetailActivity. Each decision then goes click, confirm and waitFor on the screen
 * finishing before the stored row or push message is checked.
 */
package com.oppo.th.staff.fragment.sales;

import com.oppo.th.staff.testing.PcTesting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.asm.SalesLeaveActivity;
import com.oppo.th.staff.activity.sales.SalesViewCheckInDetailActivity;
import com.oppo.th.staff.dialog.PcmConfirmRejectDialog;
import com.oppo.th.staff.mvp.sales_check_in.SalesCheckInInteractor;
import com.oppo.th.staff.mvp.sales_check_in.SalesCheckInListener;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.SalesCheckInTesting;
import com.oppo.th.staff.testing.SvcTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalesApprovalTest {

    private Application app;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void salesChecksIn() {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        PcTesting.signIn(app, "sales");
        // Made while signed in as sales, so the check-in belongs to that user.
        SalesCheckInTesting.checkIn(app, "501");
        PcTesting.signIn(app, "asm");
    }

    @Test
    public void theLeaderSeesTodaysCheckInAndApprovesIt() {
        SalesViewCheckInDetailActivity detail = openFromTodaysList();
        // The shop label is shown with a leading colon and space.
        assertEquals(": Bang Na Phone Shop", SvcTesting.text(detail.findViewById(R.id.frame), R.id.txtShop));

        BmTesting.click(detail.findViewById(R.id.btnApprove));
        BmTesting.confirm(detail);
        BackendStandIn.waitFor(detail::isFinishing);

        // Row 0 is the single check-in made in setup.
        Map<String, String> row = BackendStandIn.rows("sales_check_in").get(0);
        assertEquals("Y", row.get("status"));
        assertEquals("สมศักดิ์ รักงาน", row.get("approve_by"));
    }

    @Test
    public void aRejectionForANewCheckInPushesToThePhoneTheStaffSignedInOnAndReopensTheirCheckIn() {
        // asm signed in on the same phone before sales: the token is sales' now.
        for (String[] user : new String[][]{{"asm", "1003"}, {"sales", "1010"}}) {
            // Each login is awaited until that staff row holds a non-empty fcm_token, so the next
            // login cannot overtake it.
            LoginTesting.login(user[0], "pass1234");
            BackendStandIn.waitFor(() -> BackendStandIn.rows("staff").stream()
                    .anyMatch(staff -> user[1].equals(staff.get("staff_id")) && !staff.getOrDefault("fcm_token", "").isEmpty()));
        }
        // After the logins the session is switched back to the ASM, who decides the check-in.
        PcTesting.signIn(app, "asm");
        SalesViewCheckInDetailActivity detail = openFromTodaysList();

        BmTesting.click(detail.findViewById(R.id.btnCancel));
        SalesCheckInTesting.typeInDialog(detail, "ร้านไม่ถูกต้อง");
        // The reject dialog is found by its type and its re-check-in box ticked.
        detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PcmConfirmRejectDialog)
                .forEach(f -> ((CheckBox) f.getView().findViewById(R.id.chkRejectCheck)).setChecked(true));
        BmTesting.confirm(detail);
        BackendStandIn.waitFor(detail::isFinishing);
        // The push to staff 1010 is awaited on its own, because it may arrive after the screen has
        // closed.
        BackendStandIn.waitFor(() -> BackendStandIn.rows("push_message").stream()
                .anyMatch(m -> "1010".equals(m.get("staff_id")) && "แจ้งผลการ Check In".equals(m.get("title"))));

        // The value signIn returns is passed to SalesCheckInFragment's constructor, so the page is
        // loaded as the sales user sees it.
        SalesCheckInFragment page = new SalesCheckInFragment(PcTesting.signIn(app, "sales"));
        PcTesting.host(page);
        // The check-in is reopened: the button is enabled again, and the status text shows the
        // typed reason after a fixed prefix.
        assertTrue(page.btnCheckIn.isEnabled());
        assertEquals("กรุณาเช็คอินใหม่เนื่องจาก ร้านไม่ถูกต้อง", page.txtStatus.getText().toString());
    }

    @Test
    public void aSalesLeaveIsApprovedOnItsScreen() {
        // The leave must be sent as sales; the session then goes back to the ASM.
        PcTesting.signIn(app, "sales");
        sendLeave();
        PcTesting.signIn(app, "asm");
        Map<String, String> leave = BackendStandIn.rows("sales_leave").get(0);
        // These are the values a list row would pass: the stored leave id as chk_id, group 9, the
        // staff code and name, today's dates and an empty status.
        HashMap<String, String> params = new HashMap<>();
        params.put("chk_id", leave.get("id"));
        params.put("action_id", "2");
        params.put("group_id", "9");
        params.put("staff_code", "ST1010");
        params.put("staff_name", "อนันต์ มีชัย");
        params.put("date_check", Utils.today());
        params.put("created_at", Utils.today());
        params.put("to_date", Utils.today());
        params.put("status", "");
        // newIntent starts the screen from a plain activity; the Intent is taken from that
        // caller's shadow and built into SalesLeaveActivity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SalesLeaveActivity.newIntent(caller, params);
        SalesLeaveActivity screen = Robolectric.buildActivity(SalesLeaveActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        BmTesting.click(screen.findViewById(R.id.btnApprove));
        BmTesting.confirm(screen);
        BackendStandIn.waitFor(screen::isFinishing);
        assertEquals("Y", BackendStandIn.rows("sales_leave").get(0).get("status"));
    }

    /** The ASM's list of today's check-ins, and its row opened as the drawer page does. */
    private SalesViewCheckInDetailActivity openFromTodaysList() {
        AppCompatActivity host = PcTesting.host(new SalesCheckInListFragment());
        RecyclerView list = host.findViewById(R.id.recycler_view_history);
        // Rows are titled with the staff code and name.
        assertEquals("ST1010 อนันต์ มีชัย", SvcTesting.text(SalesCheckInTesting.row(list, 0), R.id.txtTitle));
        BmTesting.click(SalesCheckInTesting.row(list, 0));
        Intent intent = shadowOf(host).getNextStartedActivity();
        SalesViewCheckInDetailActivity detail = Robolectric.buildActivity(SalesViewCheckInDetailActivity.class, intent).setup().get();
        // Runs the main looper's queued tasks so the detail has loaded before it is returned.
        shadowOf(getMainLooper()).idle();
        return detail;
    }

    /**
     * Sends a single-day leave for today through SalesCheckInInteractor and blocks until the
     * success callback sets the flag; the failure callback throws an AssertionError instead.
     */
    private void sendLeave() {
        final boolean[] done = {false};
        new SalesCheckInInteractor(app).sendLeave("2", "ธุระ", Utils.today(), Utils.today(),
                new SalesCheckInListener() {
                    @Override
                    public void callSuccess(String response) {
                        done[0] = true;
                    }

                    @Override
                    public void callFailure() {
                        throw new AssertionError("leave failed");
                    }
                });
        BackendStandIn.waitFor(() -> done[0]);
    }
}
