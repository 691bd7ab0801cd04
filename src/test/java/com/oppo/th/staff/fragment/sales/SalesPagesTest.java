/*
 * Covers the sales leave and tracking pages and the sales views of PC check-ins, leaves and lunch
 * approvals, each against a backend reset before the test. The PC-side rows come from signing in
 * as a PC user and calling the PC interactors directly. Sales is signed in last, before any sales
 * page is hosted. Each helper waits on its own done flag before returning, so the PC rows exist
 * before a sales page reads them. The tab helper finds the list of a pager page by the page's
 * class.
 */
package com.oppo.th.staff.fragment.sales;

import com.oppo.th.staff.testing.PcTesting;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.pc_check_in.CheckInInteractor;
import com.oppo.th.staff.mvp.pc_check_in.CheckInListener;
import com.oppo.th.staff.mvp.pc_leave.PcLeaveInteractor;
import com.oppo.th.staff.mvp.pc_leave.PcLeaveListener;
import com.oppo.th.staff.mvp.pc_send_check_in.PcSendCheckInInteractor;
import com.oppo.th.staff.mvp.pc_send_check_in.PcSendCheckInListener;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.SalesCheckInTesting;
import com.oppo.th.staff.testing.SvcTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SalesPagesTest {

    private Application app;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aLeaveIsSentAndLocksTheDaysLeaveAndCheckIn() {
        // The session is kept because both the leave page and the later check-in page are built
        // with it.
        LoginModel login = PcTesting.signIn(app, "sales");
        SalesLeaveFragment page = new SalesLeaveFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        ((Spinner) host.findViewById(R.id.leaveType)).setSelection(1);
        // The second leave type (index 1) was selected just above, and it is stored as action_id
        // 1.
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        BmTesting.confirm(host);
        // The status line becoming visible marks the leave as saved.
        BackendStandIn.waitFor(() -> page.txtStatus.getVisibility() == View.VISIBLE);

        assertEquals("1", BackendStandIn.rows("sales_leave").get(0).get("action_id"));
        assertFalse(page.btnSubmit.isEnabled());
        // A fresh check-in page after a leave must block check-in and start its status with the
        // sick-leave label.
        SalesCheckInFragment checkIn = new SalesCheckInFragment(login);
        PcTesting.host(checkIn);
        assertFalse(checkIn.btnCheckIn.isEnabled());
        assertTrue(checkIn.txtStatus.getText().toString().startsWith("ลาป่วย"));
    }

    @Test
    public void trackingCountsTheEntriesAndRefusesARepeat() {
        PcTesting.signIn(app, "sales");
        SalesTrackingFragment page = new SalesTrackingFragment();
        PcTesting.host(page);
        // The first entry of a code pair is counted on the page as Input : 1.
        track(page);
        BackendStandIn.waitFor(() -> "Input : 1".equals(page.txtInput.getText().toString()));

        // Sending the same pair again must be refused: the fail line reports it as duplicate data
        // and the table keeps one row.
        track(page);
        BackendStandIn.waitFor(() -> page.txtFail.getVisibility() == View.VISIBLE);
        assertEquals("ข้อมูลซ้ำ TH123 / 456", page.txtFail.getText().toString());
        assertEquals(1, BackendStandIn.rows("sales_tracking").size());
    }

    @Test
    public void thePcTabsShowTodaysPcCheckInAndLeave() {
        // PC data is created under two PC-side accounts, one check-in and one leave, before
        // switching to sales, the user who views them.
        PcTesting.signIn(app, "pc");
        pcCheckIn();
        PcTesting.signIn(app, "pc_training");
        pcLeave();
        PcTesting.signIn(app, "sales");

        TabPcCheckInFragment tabs = new TabPcCheckInFragment();
        PcTesting.host(tabs);
        RecyclerView checkIns = tab(tabs, SalesViewPcChkInFragment.class);
        RecyclerView leaves = tab(tabs, SalesViewPcLeaveFragment.class);
        // The two tabs load on their own, so a single wait covers both counts.
        BackendStandIn.waitFor(() -> checkIns.getAdapter().getItemCount() == 1 && leaves.getAdapter().getItemCount() == 1);
        // The check-in row title is ST followed by staff id 1008 from pcCheckIn, then the staff
        // name.
        assertEquals("ST1008 สุดา แก้วใส", SvcTesting.text(SalesCheckInTesting.row(checkIns, 0), R.id.txtTitle));
        assertTrue(SvcTesting.text(SalesCheckInTesting.row(leaves, 0), R.id.txtDetail).contains("ลาป่วย"));
    }

    @Test
    public void aPcLunchIsApprovedOnce() {
        PcTesting.signIn(app, "pc");
        pcCheckIn();
        // Action 3 follows the check-in at store 501, and the sales approval list then shows it
        // with a Wait status.
        pcAction("3");
        PcTesting.signIn(app, "sales");
        AppCompatActivity host = PcTesting.host(new ApproveLunchFragment());
        RecyclerView list = host.findViewById(R.id.recycler_view_history);
        assertEquals("Wait", SvcTesting.text(SalesCheckInTesting.row(list, 0), R.id.txtStatus));

        // Tapping the row and confirming approves it, and the status of that row then changes in
        // place.
        BmTesting.click(SalesCheckInTesting.row(list, 0));
        BmTesting.confirm(host);
        BackendStandIn.waitFor(() -> "Approved".equals(SvcTesting.text(SalesCheckInTesting.row(list, 0), R.id.txtStatus)));
        // The approval is stored as Y in lunch_approve on the PC's check-in row.
        assertEquals("Y", BackendStandIn.rows("pc_check_in").get(0).get("lunch_approve"));
    }

    /** The list of the tab page of this class that the pager has made. */
    private static RecyclerView tab(TabPcCheckInFragment tabs, Class<?> page) {
        // Only pages the pager has already created are among the child fragments; a page that is
        // not there ends in an AssertionError naming its class.
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            // The class comparison is exact, so a subclass of page would not match.
            if (child.getClass() == page) return child.getView().findViewById(R.id.recycler_view_history);
        }
        throw new AssertionError("no tab " + page.getSimpleName());
    }

    private static void track(SalesTrackingFragment page) {
        // Fills both halves of the code, TH123 and 456, which the duplicate message shows joined
        // as TH123 / 456.
        page.edtTrackA.setText("TH123");
        page.edtTrackB.setText("456");
        BmTesting.click(page.getView().findViewById(R.id.btnTrack));
    }

    /** The PC's selfie check-in at store 501, through the PC page's interactor. */
    private void pcCheckIn() {
        // A one-element array lets the callback set the flag, since a captured local variable must
        // be effectively final.
        final boolean[] done = {false};
        // Store 501 and staff 1008 are the values that the sales check-in tab later shows in its
        // row.
        new PcSendCheckInInteractor(app).sendData("501", "1008", BmTesting.photo(app).getPath(), "N", "plan", 0,
                new PcSendCheckInListener() {
                    @Override
                    public void sendSuccess(String response) {
                        done[0] = true;
                    }

                    @Override
                    public void sendFailed(int statusCode) {
                        // Any failure reply becomes an AssertionError rather than being ignored.
                        throw new AssertionError("PC check-in failed " + statusCode);
                    }
                });
        BackendStandIn.waitFor(() -> done[0]);
    }

    private void pcAction(String actionId) {
        final boolean[] done = {false};
        // Uses the same done-flag pattern as pcCheckIn, here for a PC action at store 501.
        new CheckInInteractor(app).check("501", actionId, "", new CheckInListener() {
            @Override
            public void callSuccess(String response) {
                done[0] = true;
            }

            @Override
            public void callFailure() {
                throw new AssertionError("PC action failed");
            }
        });
        BackendStandIn.waitFor(() -> done[0]);
    }

    private void pcLeave() {
        final boolean[] done = {false};
        // The leave runs from 09:00 to 18:00 today, so it falls on the day the sales leave tab
        // lists.
        new PcLeaveInteractor(app).sendData("1", "sick", null, Utils.today() + " 09:00:00", Utils.today() + " 18:00:00", null,
                new PcLeaveListener() {
                    @Override
                    public void callSuccess(String response) {
                        done[0] = true;
                    }

                    @Override
                    public void callFailure() {
                        throw new AssertionError("PC leave failed");
                    }
                });
        BackendStandIn.waitFor(() -> done[0]);
    }
}
