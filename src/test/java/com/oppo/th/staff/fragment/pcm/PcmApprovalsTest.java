/*
 * Robolectric tests of how a PC manager decides PC check-ins, leaves and day-off requests. Each
 * test resets the backend, creates the request either through PcTesting as the PC or by posting
 * straight to the leave URL with ManagerTesting.post, then signs in as the deciding user. It opens
 * the list page, follows the started activity with SalesTesting.opened, and confirms through the
 * top dialog with the local confirm helper. Outcomes are checked both in the views and in the
 * backend rows of pc_check_in and pc_leave.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.ApproveOffdateActivity;
import com.oppo.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcCheckInWaitingActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcLeaveHistoryActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcOffdateActivity;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The PC manager's approvals of the PCs' check-ins, leaves and day-off requests. */
@RunWith(RobolectricTestRunner.class)
public class PcmApprovalsTest {

    /**
     * The application context; sign-in and check-in helpers store the session in it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        // Each test starts from the seeded tables, so rows(...).get(0) is the request this test
        // made.
        BackendStandIn.reset();
    }

    /** PC 1008 (led by PCM 1005) asks for a leave of this type today. */
    private void pcAsksForLeave(String actionId) {
        // Posts straight to the leave URL as PC 1008, for 08:00 to 17:00 today, so no PC screen is
        // needed.
        String answer = ManagerTesting.post(URLService.getURL_SEND_LEAVE(), "staff_id", "1008", "action_id", actionId,
                "from", Utils.today() + " 08:00:00", "to", Utils.today() + " 17:00:00", "remark", "ธุระ");
        // The backend's answer is used as the failure message, so a refusal shows its text.
        assertTrue(answer, answer.contains("COMPLETE"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps OK on the dialog fragment on top, after typing a remark when it asks for one. */
    private static void confirm(AppCompatActivity activity, String remark) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The dialog is taken as the last fragment the manager holds, which is the one just shown.
        View dialog = fragments.get(fragments.size() - 1).getView();
        // A null remark means the dialog has no remark field to fill.
        if (remark != null) ((EditText) dialog.findViewById(R.id.edtRemark)).setText(remark);
        BmTesting.click(dialog.findViewById(R.id.btOk));
        // Lets the decision reach the backend and the page refresh before the caller asserts.
        ManagerTesting.settle();
    }

    @Test
    public void homeCountsTodaysCheckInAndItsPcmApprovesItWhileWaiting() {
        PcTesting.signIn(context, "pc");
        // PC 1008 checks in at store 501, then the PCM signs in to decide.
        PcTesting.checkIn(context, "501");
        PcTesting.signIn(context, "pcm");

        AppCompatActivity home = PcTesting.host(new PcmHomeFragment());
        RecyclerView menu = home.findViewById(R.id.recycler_view);
        // The second menu item's title carries today's check-in count in brackets; the test waits
        // until it reads (1).
        BackendStandIn.waitFor(() -> text(menu.getChildAt(1), R.id.txtTitle).equals("ประวัติการเข้างาน (1)"));
        // The first menu item opens the check-ins waiting for a decision.
        BmTesting.click(menu.getChildAt(0));

        PcCheckInWaitingActivity waiting = SalesTesting.opened(home, PcCheckInWaitingActivity.class);
        RecyclerView list = waiting.findViewById(R.id.recyclerView);
        assertEquals("ST1008  สุดา แก้วใส", text(list.getChildAt(0), R.id.txtName));
        // Wait counts the one undecided check-in.
        assertEquals("Wait : 1", text(waiting.getWindow().getDecorView(), R.id.txtCountWait));
        BmTesting.click(list.getChildAt(0).findViewById(R.id.btnApprove));
        // Approval needs no remark, so the dialog is confirmed with null.
        confirm(waiting, null);

        Map<String, String> checkIn = BackendStandIn.rows("pc_check_in").get(0);
        assertEquals("Y", checkIn.get("status"));
        // approve_by holds the deciding PCM's name, not an id.
        assertEquals("มาลี ศรีสุข", checkIn.get("approve_by"));
        assertEquals("Approved", text(list.getChildAt(0), R.id.txtStatus));
        // Once decided, the row shows Approved and hides its approve and reject buttons.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.lyAction).getVisibility());
    }

    /** Only the PC's own PCM or a PCM leader decides; another PCM sees nothing and is refused, an ASM only reads. */
    @Test
    public void onlyThePcsOwnPcmOrAPcmLeaderMayDecide() {
        PcTesting.signIn(context, "pc");
        PcTesting.checkIn(context, "501");
        // The check-in id is kept for the direct approval post below.
        String chkId = BackendStandIn.rows("pc_check_in").get(0).get("id");

        PcTesting.signIn(context, "pcm17");
        AppCompatActivity other = PcTesting.host(new ApprovePcmFragment());
        // PCM 17 does not lead PC 1008, so its approval list is empty.
        assertEquals(View.VISIBLE, other.findViewById(R.id.lyNoData).getVisibility());
        // Posting as staff 1006, group 4, bypasses the empty list; the backend must still refuse
        // it.
        String refused = ManagerTesting.post(URLService.getURL_PCM_APPROVE(), "staff_id", "1006", "group_id", "4",
                "chk_id", chkId, "status", "Y");
        assertTrue(refused, refused.contains("ไม่มีสิทธิ์อนุมัติรายการนี้"));
        // The refused check-in keeps its empty status.
        assertEquals("", BackendStandIn.rows("pc_check_in").get(0).get("status"));

        PcTesting.signIn(context, "pcm36");
        AppCompatActivity leader = PcTesting.host(new ApprovePcmFragment());
        // A PCM leader sees the same check-in.
        assertEquals(1, ((RecyclerView) leader.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        pcAsksForLeave("2");
        PcTesting.signIn(context, "asm");
        AppCompatActivity asm = PcTesting.host(new PcmPcLeaveFragment());
        BmTesting.click(((RecyclerView) asm.findViewById(R.id.recyclerView)).getChildAt(0));
        PcmLeaveApproveActivity readOnly = SalesTesting.opened(asm, PcmLeaveApproveActivity.class);
        // The ASM can open the leave but cannot approve it.
        assertFalse(readOnly.findViewById(R.id.btnApprove).isEnabled());
    }

    @Test
    public void leaveFromTheHistoryIsRejectedWithItsRemark() {
        pcAsksForLeave("2");
        PcTesting.signIn(context, "pcm");
        PcLeaveHistoryActivity history = Robolectric.buildActivity(PcLeaveHistoryActivity.class).setup().get();
        ManagerTesting.settle();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The detail text of an action 2 leave starts with the Thai label the list shows for that
        // type.
        assertTrue(text(list.getChildAt(0), R.id.txtDetail).startsWith("ลากิจ"));
        BmTesting.click(list.getChildAt(0));

        PcmLeaveApproveActivity leave = SalesTesting.opened(history, PcmLeaveApproveActivity.class);
        assertEquals("ธุระ", ((TextView) leave.findViewById(R.id.txtLeaveRemark)).getText().toString());
        // btnCancel rejects; the dialog requires a remark, which is stored with the rejection.
        BmTesting.click(leave.findViewById(R.id.btnCancel));
        confirm(leave, "ต้องมาทำงาน");

        Map<String, String> row = BackendStandIn.rows("pc_leave").get(0);
        assertEquals("N", row.get("status"));
        assertEquals("ต้องมาทำงาน", row.get("reject_remark"));
        // After rejecting, the detail screen closes itself.
        assertTrue(leave.isFinishing());
    }

    /** The day-off list asks only for types 4 and 5 ("[4, 5]"): the day off shows, the other leave does not. */
    @Test
    public void dayOffRequestIsListedAloneAndApproved() {
        pcAsksForLeave("4");
        // PC 1009's action 2 leave, sent without a remark, must not appear among the day-off
        // requests.
        ManagerTesting.post(URLService.getURL_SEND_LEAVE(), "staff_id", "1009", "action_id", "2",
                "from", Utils.today() + " 08:00:00", "to", Utils.today() + " 17:00:00");
        PcTesting.signIn(context, "pcm");
        PcOffdateActivity offDates = Robolectric.buildActivity(PcOffdateActivity.class).setup().get();
        ManagerTesting.settle();
        RecyclerView list = offDates.findViewById(R.id.recyclerView);
        // Only the action 4 request of PC 1008 is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        BmTesting.click(list.getChildAt(0));

        ApproveOffdateActivity offDate = SalesTesting.opened(offDates, ApproveOffdateActivity.class);
        assertEquals("สุดา แก้วใส", ((TextView) offDate.findViewById(R.id.txtStaffName)).getText().toString());
        BmTesting.click(offDate.findViewById(R.id.btnApprove));
        confirm(offDate, null);
        // Approving sets the day-off row's status to Y.
        assertEquals("Y", BackendStandIn.rows("pc_leave").get(0).get("status"));
    }
}
