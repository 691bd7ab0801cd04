/*
 * Robolectric tests drive the overtime pages against BackendStandIn, which is started once per
 * class and reset before every test so each test reads only its own rows. Each test signs in
 * through PcTesting, then either hosts a fragment or builds an activity, and calls the picker
 * callbacks directly instead of tapping dialogs. Before reading the "ot" rows or view text, each
 * test waits for a visible sign that the step is done: the next activity has started, or the form
 * is finishing.
 */
package com.oppo.th.staff.fragment.ot;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.ot.OtFormActivity;
import com.oppo.th.staff.activity.sales.SalesCheckInHistoryActivity;
import com.oppo.th.staff.fragment.check_in_ot.CheckInOverTimeFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SvcTesting;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtPagesTest {

    private Application app;

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; the per-test reset below clears what earlier tests
        // stored.
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void otEntryIsStoredAndOpensTheHistory() {
        PcTesting.signIn(app, "driver");
        CheckInOverTimeFragment page = new CheckInOverTimeFragment();
        AppCompatActivity host = PcTesting.host(page);
        // The picker is prepared before onTimeSet is called directly with 02:30:00, which the
        // assertion below expects stored after today's date.
        SvcTesting.pickerFor(page, "selectTime", 2);
        page.onTimeSet(null, 2, 30, 0);
        ((EditText) host.findViewById(R.id.edtRemark)).setText("ส่งของด่วน");
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        BmTesting.confirm(host);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take and check it.
        BackendStandIn.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertEquals(SalesCheckInHistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        List<Map<String, String>> ot = BackendStandIn.rows("ot");
        // The new entry is read at index 2, after the rows the backend already holds once it is
        // reset; the signed-in "driver" is expected to be stored as staff "1024".
        assertEquals("1024", ot.get(2).get("staff_id"));
        assertEquals(Utils.today() + " 02:30:00", ot.get(2).get("check_out"));
        assertEquals("ส่งของด่วน", ot.get(2).get("work_performance"));
    }

    @Test
    public void afterAnEntryIsStoredTheDateLabelsShowTodayAgain() {
        PcTesting.signIn(app, "driver");
        CheckInOverTimeFragment page = new CheckInOverTimeFragment();
        AppCompatActivity host = PcTesting.host(page);
        SvcTesting.pickerFor(page, "selectDate", 1);
        // Date-picker months are zero-based, so (2024, 0, 20) picks 20 January 2024.
        page.onDateSet(null, 2024, 0, 20);
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        BmTesting.confirm(host);
        BackendStandIn.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Settling after the history starts lets the page finish redrawing its labels before they
        // are read.
        SvcTesting.settle();

        // The expected text is today formatted by Utils.dateDisplay, so the 20 January pick must
        // have been replaced after submitting.
        assertEquals(Utils.dateDisplay(host, Utils.today(), 1), ((TextView) host.findViewById(R.id.txtFromDate)).getText().toString());
    }

    @Test
    public void approverSeesTheTeamsOtOfADayCounted() {
        PcTesting.signIn(app, "approve_driver");
        OtHistoryFragment page = new OtHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        // Loads 20 January 2024 for the approver; the three counters below are each 1 while the
        // total is 2, so they are not expected to add up to the total.
        page.onDateSet(null, 2024, 0, 20);
        SvcTesting.settle();
        assertEquals("2", ((TextView) host.findViewById(R.id.txtTotal)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.txtCountWait)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.txtCountApprove)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.txtCountCheckOut)).getText().toString());
    }

    @Test
    public void editedOtTimeIsStored() {
        PcTesting.signIn(app, "approve_driver");
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // newIntent starts the form from the caller with id "1"; the intent is taken back from the
        // caller's shadow to build the real form activity.
        OtFormActivity.newIntent(caller, "1");
        OtFormActivity form = Robolectric.buildActivity(OtFormActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        SvcTesting.settle();
        // Before editing, the stored end time shows as 21:00.
        assertEquals("21:00", ((TextView) form.findViewById(R.id.txtToTime)).getText().toString());

        SvcTesting.pickerFor(form, "selectTime", 2);
        form.onTimeSet(null, 22, 30, 0);
        BmTesting.click(form.findViewById(R.id.btnCheckOut));
        BmTesting.confirm(form);
        // The form finishing is the sign that the check-out was saved.
        BackendStandIn.waitFor(form::isFinishing);

        // Row 0 keeps its date 2024-01-20 and only the time changes, from 21:00 to 22:30:00.
        assertEquals("2024-01-20 22:30:00", BackendStandIn.rows("ot").get(0).get("check_out"));
    }
}
