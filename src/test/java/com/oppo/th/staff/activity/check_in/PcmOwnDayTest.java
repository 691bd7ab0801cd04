/*
 * Robolectric tests that sign in as the "pcm" user and host PcmCheckInFragment. Its menu rows 0, 1
 * and 2 open the check-in, leave and history screens. The tests check both the widget state and
 * the rows BackendStandIn recorded. The backend is started once for the class and reset before
 * each test, and the menu is rebuilt each time, so every test starts from the same seed data.
 */
package com.oppo.th.staff.activity.check_in;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.fragment.pcm.PcmCheckInFragment;
import com.oppo.th.staff.models.LoginModel;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The PC manager's own check-in, check-out, history and leave, opened from PcmCheckInFragment. */
@RunWith(RobolectricTestRunner.class)
public class PcmOwnDayTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Hosted menu activity, set in signIn before each test; open reads its recycler view, so it
     * must not be called before signIn.
     */
    private AppCompatActivity menu;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        // Reset comes before signing in, so the pcm_check_in and pcm_leave tables hold only what
        // this test writes, which lets the tests read row 0 as the new one.
        BackendStandIn.reset();
        LoginModel pcm = PcTesting.signIn(context, "pcm");
        menu = PcTesting.host(new PcmCheckInFragment(pcm));
    }

    private void open(int row) {
        // getChildAt indexes the child views currently attached, not adapter positions, so this
        // works only for rows the hosted activity has laid out; an index past the children gives
        // null and the click fails.
        BmTesting.click(((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildAt(row));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void checksInAtTheFirstStoreThenOutAndTheDayShowsInHistory() {
        open(0);
        CheckInActivity day = SalesTesting.opened(menu, CheckInActivity.class);
        assertEquals("ยังไม่ได้เข้างาน", text(day.findViewById(R.id.txtStatus)));
        assertFalse(day.findViewById(R.id.btnCheckOut).isEnabled());
        BmTesting.click(day.findViewById(R.id.btnCheckIn));
        // Each click that reaches the backend is followed by settle before the screen or the
        // tables are read.
        ManagerTesting.settle();
        assertEquals("เข้างานแล้ว : Bang Na Phone Shop", text(day.findViewById(R.id.txtStatus)));
        assertFalse(day.findViewById(R.id.btnCheckIn).isEnabled());

        BmTesting.click(day.findViewById(R.id.btnCheckOut));
        ManagerTesting.settle();
        // After the reset this first row is the day just checked out; staff_id 1005 belongs to the
        // signed-in "pcm" user, and check_out must begin with today's date.
        Map<String, String> row = BackendStandIn.rows("pcm_check_in").get(0);
        assertEquals("1005", row.get("staff_id"));
        assertTrue(row.get("check_out").startsWith(Utils.today()));
        assertFalse(day.findViewById(R.id.btnCheckOut).isEnabled());

        open(2);
        HistoryActivity history = SalesTesting.opened(menu, HistoryActivity.class);
        ListView list = history.findViewById(R.id.listHistory);
        // Exactly one history entry is expected, the day checked in and out above, listed under
        // the store name.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith("Bang Na Phone Shop"));
    }

    @Test
    public void leaveIsStoredAndTodaysLeaveLocksTheForm() {
        open(1);
        LeaveActivity leave = SalesTesting.opened(menu, LeaveActivity.class);
        assertEquals("มาลี ศรีสุข", text(leave.findViewById(R.id.txtStaffName)));
        ((Spinner) leave.findViewById(R.id.leaveType)).setSelection(2);
        // Spinner position 2 is expected to arrive as action_id "2", so the position is sent as
        // the leave id.
        BmTesting.click(leave.findViewById(R.id.btnSubmit));
        ManagerTesting.settle();

        Map<String, String> row = BackendStandIn.rows("pcm_leave").get(0);
        assertEquals("2", row.get("action_id"));
        // The leave's start is stored as today's date with the fixed time 08:00:00.
        assertEquals(Utils.today() + " 08:00:00", row.get("from"));
        // After today's leave is stored, the status shows the label Utils.strLeaveType gives for
        // id "2" and the submit button is disabled.
        assertEquals(Utils.strLeaveType(leave, "2"), text(leave.findViewById(R.id.txtStatus)));
        assertFalse(leave.findViewById(R.id.btnSubmit).isEnabled());
    }
}
