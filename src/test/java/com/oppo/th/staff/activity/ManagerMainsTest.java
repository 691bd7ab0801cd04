/*
 * Robolectric tests of the waiting counters in the ASM and RM drawers. Before each test the
 * backend is reset, two PC sessions each check in at 501, and a leave for today is posted straight
 * to the leave endpoint. Each test signs in the manager, starts its main screen from the intent
 * newIntent started, and passes the menu positions of the two counters to assertCounters.
 * assertCounters checks the item ids at those positions and waits for the counters to be filled,
 * expecting 2 check-ins and 1 leave.
 */
package com.oppo.th.staff.activity;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.asm.AsmMainActivity;
import com.oppo.th.staff.activity.rm.RmMainActivity;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ASM and RM drawers count today's PC check-ins and leaves that still wait. */
@RunWith(RobolectricTestRunner.class)
public class ManagerMainsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /** Two PCs of area BKK1 check in today; one of them also files a leave for today. */
    @Before
    public void twoCheckInsAndOneLeave() {
        BackendStandIn.reset();
        // Each signIn replaces the stored session, so the checkIn that follows is filed for that
        // user.
        PcTesting.signIn(context, "pc");
        PcTesting.checkIn(context, "501");
        PcTesting.signIn(context, "pc_training");
        PcTesting.checkIn(context, "501");
        String today = Utils.today();
        // The leave runs from 08:00 to 17:00 on Utils.today(), the same day the counters count.
        ManagerTesting.post(URLService.getURL_SEND_LEAVE(), "staff_id", "1009", "action_id", "2",
                "from", today + " 08:00:00", "to", today + " 17:00:00", "remark", "ธุระ");
    }

    @Test
    public void asmDrawerCountsWaitingPcRecords() {
        LoginModel model = PcTesting.signIn(context, "asm");
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        AsmMainActivity.newIntent(login, model);
        Activity main = Robolectric.buildActivity(AsmMainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The ASM drawer keeps the two counters at positions 5 and 6; RM keeps them at 3 and 4.
        assertCounters(main, 5, 6);
    }

    @Test
    public void rmDrawerCountsWaitingPcRecords() {
        LoginModel model = PcTesting.signIn(context, "rm");
        // RmMainActivity.newIntent takes no model, so the area and regional market from the
        // sign-in are stored through UserHelper before the screen is built.
        new UserHelper(context).createAreaRegionalMarket(model.getArea(), model.getRegional_market());
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        RmMainActivity.newIntent(login);
        Activity main = Robolectric.buildActivity(RmMainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertCounters(main, 3, 4);
    }

    private static void assertCounters(Activity main, int checkInPosition, int leavePosition) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view_pcm)).getMenu();
        // Checking the ids first makes a wrong position fail on the id, not on the text of some
        // other item's action view.
        assertEquals(R.id.nav_pc_check_in_history, menu.getItem(checkInPosition).getItemId());
        assertEquals(R.id.nav_pc_leave_history, menu.getItem(leavePosition).getItemId());
        TextView checkIns = (TextView) menu.getItem(checkInPosition).getActionView();
        TextView leaves = (TextView) menu.getItem(leavePosition).getActionView();
        // The counters are filled asynchronously. Only the check-in counter is waited for, so the
        // leave counter must be filled by the time it is.
        BackendStandIn.waitFor(() -> checkIns.getText().length() > 0);
        assertEquals("2", checkIns.getText().toString());
        assertEquals("1", leaves.getText().toString());
        // Lets remaining backend work finish before the test returns.
        ManagerTesting.settle();
    }
}
