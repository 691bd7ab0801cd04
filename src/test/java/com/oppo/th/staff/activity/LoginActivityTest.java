/*
 * Robolectric tests of signing in and out. Each row of ROLES is signed in through
 * LoginTesting.openMain, which is given the expected main screen and its home fragment. Further
 * tests cover the ABM approve page's title and total, a failed login that leaves the login screen
 * in place, and a driver logout. The logout test confirms the dialog, follows the intent back to
 * LoginActivity and checks that the login screen doesn't sign in again by itself. The backend is
 * started once per class and reset before each test, so the seeded counts begin the same every
 * time.
 */
package com.oppo.th.staff.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.abm.AbmMainActivity;
import com.oppo.th.staff.activity.admin.AdminMainActivity;
import com.oppo.th.staff.activity.asm.AsmMainActivity;
import com.oppo.th.staff.activity.assistant.AssistantMainActivity;
import com.oppo.th.staff.activity.backoffice.BackOfficeMainActivity;
import com.oppo.th.staff.activity.bm.BmMainActivity;
import com.oppo.th.staff.activity.board.BoardMainActivity;
import com.oppo.th.staff.activity.driver.ApproveDriverMainActivity;
import com.oppo.th.staff.activity.driver.DriverMainActivity;
import com.oppo.th.staff.activity.driver_sellout.DriverSellOutMainActivity;
import com.oppo.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.oppo.th.staff.activity.oppo_service.ServiceMainActivity;
import com.oppo.th.staff.activity.pc.PcMainActivity;
import com.oppo.th.staff.activity.pcm.PcmMainActivity;
import com.oppo.th.staff.activity.rm.RmMainActivity;
import com.oppo.th.staff.activity.sales.SalesMainActivity;
import com.oppo.th.staff.activity.tms.TmsMainActivity;
import com.oppo.th.staff.activity.training.TrainingMainActivity;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.oppo.th.staff.fragment.bm.BmCheckInFragment;
import com.oppo.th.staff.fragment.board.BoardMainFragment;
import com.oppo.th.staff.fragment.check_in_ot.CheckInOverTimeFragment;
import com.oppo.th.staff.fragment.oppo_serviec.ServiceCheckInFragment;
import com.oppo.th.staff.fragment.pc.PcDashboardFragment;
import com.oppo.th.staff.fragment.pcm.PcmHomeFragment;
import com.oppo.th.staff.fragment.rm.RmReportMainFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.system.learning.ElearningCourseFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.utils.UserHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2, J7, J8: signing in as each seeded role opens its main screen; wrong password; logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Seeded user name, the main screen LoginActivity opens for its group, and that screen's home page. */
    private static final Object[][] ROLES = {
            {"pc", PcMainActivity.class, PcDashboardFragment.class},
            {"pc_training", TrainingMainActivity.class, ElearningCourseFragment.class},
            {"pcm", PcmMainActivity.class, PcmHomeFragment.class},
            {"sales", SalesMainActivity.class, SalesCheckInFragment.class},
            {"salesadmin", AdminMainActivity.class, SalesCheckInFragment.class},
            {"board", BoardMainActivity.class, BoardMainFragment.class},
            {"asm", AsmMainActivity.class, SalesCheckInFragment.class},
            {"bm", BmMainActivity.class, BmCheckInFragment.class},
            {"rm", RmMainActivity.class, RmReportMainFragment.class},
            {"assistant", AssistantMainActivity.class, SalesCheckInFragment.class},
            {"abm", AbmMainActivity.class, ApproveCheckInFragment.class},
            {"service", ServiceMainActivity.class, ServiceCheckInFragment.class},
            {"approve_service", ApproveServiceMainActivity.class, ApproveHistoryFragment.class},
            {"tms", TmsMainActivity.class, SalesCheckInFragment.class},
            {"driver", DriverMainActivity.class, CheckInOverTimeFragment.class},
            {"driver_sellout", DriverSellOutMainActivity.class, SalesCheckInFragment.class},
            {"approve_driver", ApproveDriverMainActivity.class, ApproveHistoryFragment.class},
            {"backoffice", BackOfficeMainActivity.class, ApproveCheckInFragment.class},
    };

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void resetBackend() {
        // Without this reset, check-ins made by one test would change counts such as "Total : 1"
        // in another.
        BackendStandIn.reset();
    }

    @Test
    public void everyRoleLandsOnItsMainScreenWithItsHomePage() {
        for (Object[] role : ROLES) {
            // asSubclass throws ClassCastException if a row names a class that isn't an
            // AppCompatActivity. finish closes each main screen before the next role signs in.
            LoginTesting.openMain((String) role[0], ((Class<?>) role[1]).asSubclass(AppCompatActivity.class), (Class<?>) role[2]).finish();
        }
    }

    @Test
    public void abmHomeListsTheBmCheckInsToApprove() {
        // A session with the values shown, then a single BM check-in at 501. After the reset this
        // is the only entry the ABM's approve page should list.
        ManagerTesting.session(context, "1013", "30");
        BmTesting.checkIn(context, "501");
        AppCompatActivity main = LoginTesting.openMain("abm", AbmMainActivity.class, ApproveCheckInFragment.class);
        assertEquals("Approve Check-In", main.getSupportActionBar().getTitle().toString());
        // The total is 1 because exactly one check-in was made since the reset.
        assertEquals("Total : 1", ((TextView) main.findViewById(R.id.txtTotal)).getText().toString());
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreenWithItsToast() {
        LoginActivity login = LoginTesting.login("sales", "wrong");
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that the failed login opened no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutReturnsToLoginWithoutSigningInAgain() {
        AppCompatActivity main = LoginTesting.openMain("driver", DriverMainActivity.class, CheckInOverTimeFragment.class);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Idling the main looper runs the posted work, so the confirm dialog is attached before
        // the fragment list is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If no ConfirmActionDialog is attached, nothing is clicked and the intent check below
            // fails on null.
            if (f instanceof ConfirmActionDialog) f.getView().findViewById(R.id.btOk).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The main screen must finish itself, not just start LoginActivity on top.
        assertTrue(main.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Lets the login screen's start-up work finish before its fields are read.
        ManagerTesting.settle();
        // The user field is filled with the last user, yet no activity is started: the login
        // screen waits instead of signing in with the stored session.
        assertEquals("driver", ((EditText) login.findViewById(R.id.edtUser)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
