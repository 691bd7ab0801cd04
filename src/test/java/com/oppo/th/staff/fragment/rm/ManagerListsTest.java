/*
 * Drives the manager screens for check-ins and leaves under Robolectric against BackendStandIn,
 * which starts once per class and is emptied before each test, so each test seeds its own leaves
 * through the sales-leave URL. A test switches identity with ManagerTesting.session (staff id,
 * group), then either hosts a fragment or builds SalesLeaveActivity from an Intent, and asserts on
 * adapter counts, text views and the backend's stored rows. Decisions always run click, confirm,
 * then waitFor on the screen finishing, so the asynchronous request is done before any table is
 * read.
 */
package com.oppo.th.staff.fragment.rm;

import com.oppo.th.staff.testing.PcTesting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.asm.SalesLeaveActivity;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ASM, RM and back-office lists of staff check-ins and leaves, and deciding a leave. */
@RunWith(RobolectricTestRunner.class)
public class ManagerListsTest {

    /**
     * Comma-separated group ids that scope the ASM's waiting list; it contains 9, the group the
     * approve calls and leave screens below use, and 17, the group
     * onlyTheOverseeingManagerMayDecide shows the ASM may not decide.
     */
    private static final String ASM_GROUPS = "33,34,9,31,17,37";
    /**
     * Taken once when JUnit builds the test instance, so the leave dates and the date bounds in
     * the tests all come from the same day.
     */
    private final String today = Utils.today();

    @BeforeClass
    public static void startBackend() {
        // One backend serves the whole class; reset below clears its tables between tests.
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        // Clearing before each test lets row index 0 and the list counts refer only to what that
        // test posted; the hard-coded chk_id "1" below assumes the first leave after a reset gets
        // that id.
        BackendStandIn.reset();
    }

    /** A leave of today sent from the sales leave page. */
    private void leave(String staffId) {
        // Action 2 with the same from and to date, so each leave covers a single day.
        ManagerTesting.post(URLService.getURL_SALES_SEND_LEAVE(), "staff_id", staffId, "action_id", "2",
                "from", today, "to", today, "remark", "ธุระ");
    }

    /**
     * The waiting, history and RM fragments all expose their list under R.id.recycler_view; the
     * back-office board uses its own id instead.
     */
    private static RecyclerView list(AppCompatActivity host) {
        return host.findViewById(R.id.recycler_view);
    }

    /** ASM 1003 opens the waiting list's first row. */
    private SalesLeaveActivity openFirstWaiting(CheckInWaitingAllFragment[] page) {
        // The session must be set before the fragment is built, because the list it loads depends
        // on the signed-in staff and group.
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1003", "5");
        // The one-element array hands the created fragment back to the caller, which needs it
        // later to reload the list.
        page[0] = (CheckInWaitingAllFragment) new CheckInWaitingAllFragment().newInstance(ASM_GROUPS);
        AppCompatActivity host = PcTesting.host(page[0]);
        // Exactly one waiting row guarantees that getChildAt(0) is the leave the test posted.
        assertEquals(1, list(host).getAdapter().getItemCount());
        BmTesting.click(list(host).getChildAt(0));
        // A row click only records the start request; the Intent is taken from the host's shadow
        // and the activity built from it, with setup() running it through create, start and
        // resume.
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SalesLeaveActivity.class, next).setup().get();
    }

    /**
     * Opens SalesLeaveActivity the way a row would, passing a Parceler-wrapped map under
     * KEYw_GET_PARAMS; action_id is fixed at 2, the leave action used throughout.
     */
    private static SalesLeaveActivity leaveScreen(String chkId, String groupId, String createdAt, String toDate) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chk_id", chkId);
        map.put("group_id", groupId);
        map.put("action_id", "2");
        map.put("created_at", createdAt);
        map.put("to_date", toDate);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesLeaveActivity.class)
                .putExtra(SalesLeaveActivity.KEYw_GET_PARAMS, Parcels.wrap(map));
        return Robolectric.buildActivity(SalesLeaveActivity.class, intent).setup().get();
    }

    @Test
    public void approvedLeaveLeavesTheWaitingList() {
        leave("1010");
        CheckInWaitingAllFragment[] page = {null};
        SalesLeaveActivity screen = openFirstWaiting(page);
        // The detail screen shows the staff code as ST plus the staff id, so 1010 gives ST1010.
        assertEquals("ST1010", ((TextView) screen.findViewById(R.id.txtStaffCode)).getText().toString());

        BmTesting.click(screen.findViewById(R.id.btnApprove));
        // After the confirmation dialog is accepted, the test blocks until the screen finishes
        // before it reads the table.
        BmTesting.confirm(screen);
        BackendStandIn.waitFor(screen::isFinishing);

        // After the reset only one leave exists, so row 0 is the one just decided; approve_by
        // holds the approving manager's name rather than an id.
        Map<String, String> row = BackendStandIn.rows("sales_leave").get(0);
        assertEquals("Y", row.get("status"));
        assertEquals("สมศักดิ์ รักงาน", row.get("approve_by"));
        // The list is reloaded explicitly and pending work settled, so the count reflects the
        // state after the approval.
        page[0].getDataCheckIn();
        ManagerTesting.settle();
        assertEquals(0, list((AppCompatActivity) page[0].getActivity()).getAdapter().getItemCount());
    }

    @Test
    public void rejectionAsksForACheckInAgainAndPushesToTheStaffMember() {
        // A push token for staff 1010 is registered first, so the rejection has a device to push
        // to.
        ManagerTesting.post(URLService.getURL_SET_FCM_TOKEN(), "staff_id", "1010", "token", "device-1010");
        leave("1010");
        SalesLeaveActivity screen = openFirstWaiting(new CheckInWaitingAllFragment[1]);

        // btnCancel opens the reject dialog; it is the most recently added fragment, hence the
        // lookup of the last entry.
        BmTesting.click(screen.findViewById(R.id.btnCancel));
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        View dialog = shown.get(shown.size() - 1).getView();
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText("ใบลาไม่ครบ");
        ((CheckBox) dialog.findViewById(R.id.chkRejectCheck)).setChecked(true);
        BmTesting.confirm(screen);
        // The screen closing and the push row appearing are separate events, so both are awaited.
        BackendStandIn.waitFor(() -> screen.isFinishing() && pushTo("1010") != null);

        Map<String, String> row = BackendStandIn.rows("sales_leave").get(0);
        assertEquals("N", row.get("status"));
        assertEquals("ใบลาไม่ครบ", row.get("reject_remark"));
        // Only the prefix with the staff code is checked, not the whole message.
        assertTrue(pushTo("1010").get("message").startsWith("รหัสพนักงาน : ST1010"));
    }

    /**
     * Returns the first push_message row for the staff id with the check-in result title, or null
     * while none exists, which lets waitFor poll it.
     */
    private static Map<String, String> pushTo(String staffId) {
        for (Map<String, String> push : BackendStandIn.rows("push_message")) {
            if (staffId.equals(push.get("staff_id")) && "แจ้งผลการ Check In".equals(push.get("title"))) return push;
        }
        return null;
    }

    /**
     * Approving chk_id 1 as 1003 in group 9 leaves one leave approved and one waiting, with none
     * rejected.
     */
    @Test
    public void historyIsFilteredByStatus() {
        leave("1010");
        leave("1016");
        ManagerTesting.post(URLService.getURL_ASM_APPROVE_LEAVE(), "staff_id", "1003", "chk_id", "1", "status", "Y", "group_id", "9");
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1003", "5");
        AppCompatActivity host = PcTesting.host(new CheckInHistoryStatusFragment());
        Spinner status = host.findViewById(R.id.spinnerStatus);
        // Row counts expected at spinner positions 0 to 3; position 0 shows both leaves.
        int[] expected = {2, 1, 1, 0};
        for (int position = 0; position < expected.length; position++) {
            status.setSelection(position);
            // Each new selection reloads the list, so pending work settles before the count is
            // read.
            ManagerTesting.settle();
            assertEquals(expected[position], list(host).getAdapter().getItemCount());
        }
        // The total line does not depend on the selected status: 2 leaves split into 1 waiting, 1
        // approved and 0 rejected.
        assertEquals("Total : 2 | Wait : 1 | Approved : 1 | Rejected : 0",
                ((TextView) host.findViewById(R.id.txtTotal)).getText().toString());
    }

    /** RM 1001 sees the leaves of the ASMs (5, 16) of the regional market. */
    @Test
    public void rmSeesTheAsmsOfTheRegion() {
        // Leaves from 1003 and 1004, the ASMs used elsewhere with groups 5 and 16, plus one from
        // 1010 that the RM must not see.
        leave("1003");
        leave("1004");
        leave("1010");
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1001", "28");
        AppCompatActivity host = PcTesting.host(new AsmCheckInFragment());
        // 2, not 3: the leave of 1010 is filtered out of the RM's list.
        assertEquals(2, list(host).getAdapter().getItemCount());
    }

    /** The labels used to be swapped: approvals showed as "Rejected". */
    @Test
    public void backOfficeCountsByStatus() {
        leave("1010");
        leave("1016");
        ManagerTesting.post(URLService.getURL_ASM_APPROVE_LEAVE(), "staff_id", "1003", "chk_id", "1", "status", "Y", "group_id", "9");
        // Signed in as 1027 in group 1; the fragment's scope, groups 9 and 31, comes from its
        // constructor.
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1027", "1");
        AppCompatActivity host = PcTesting.host(new ApproveCheckInFragment("9,31"));
        assertEquals("Approved : 1", ((TextView) host.findViewById(R.id.txtCountApprove)).getText().toString());
        assertEquals("Rejected : 0", ((TextView) host.findViewById(R.id.txtCountReject)).getText().toString());
        assertEquals("Wait : 1", ((TextView) host.findViewById(R.id.txtCountWait)).getText().toString());
        // The board lists both leaves, waiting and approved alike, while the counters split them 1
        // approved, 0 rejected, 1 waiting.
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.recycler_board_main)).getAdapter().getItemCount());
    }

    @Test
    public void leaveCanBeDecidedFromItsFilingUntilItsLastDay() {
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1003", "5");
        // Filed three days ago and ending yesterday, so it is past its last day and both decision
        // buttons are disabled.
        SalesLeaveActivity past = leaveScreen("1", "9", Utils.addDate(today, -3), Utils.addDate(today, -1));
        assertFalse(past.findViewById(R.id.btnApprove).isEnabled());
        assertFalse(past.findViewById(R.id.btnCancel).isEnabled());
        // Filed today and ending in two days, inside the window, so approve is enabled.
        SalesLeaveActivity future = leaveScreen("1", "9", today, Utils.addDate(today, 2));
        assertTrue(future.findViewById(R.id.btnApprove).isEnabled());
    }

    /** An ASM may not decide a PCM (17) record, nor one outside its own area. */
    @Test
    public void onlyTheOverseeingManagerMayDecide() {
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1003", "5");
        // For a group-17 record the ASM of group 5 is refused on the screen itself: the button is
        // already disabled.
        assertFalse(leaveScreen("1", "17", today, today).findViewById(R.id.btnApprove).isEnabled());

        leave("1010");
        // As 1004 in group 16 the button for a group-9 record is enabled, so the refusal has to
        // come back from the backend as an error alert.
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1004", "16");
        SalesLeaveActivity screen = leaveScreen("1", "9", today, today);
        BmTesting.click(screen.findViewById(R.id.btnApprove));
        BmTesting.confirm(screen);
        BackendStandIn.waitFor(() -> ManagerTesting.alert(SweetAlertDialog.ERROR_TYPE) != null);
        assertEquals("ไม่มีสิทธิ์อนุมัติรายการนี้", ManagerTesting.alert(SweetAlertDialog.ERROR_TYPE).getContentText());
        // The empty status shows the leave stayed undecided.
        assertEquals("", BackendStandIn.rows("sales_leave").get(0).get("status"));
    }
}
