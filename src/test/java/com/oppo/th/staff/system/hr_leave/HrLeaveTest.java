/*
 * Exercises the HR leave feature on Robolectric against the local backend: the list of leave
 * types, filing a leave with a photo, time formatting in the form, approving a waiting leave, and
 * how the history shows each status. Before each test the backend is reset to its seed and a
 * service user is signed in, so row indexes into hr_leave refer to seeded rows plus whatever the
 * test adds. Screens are chained by taking the intent the previous screen started from its
 * Robolectric shadow and building the next activity from it.
 */
package com.oppo.th.staff.system.hr_leave;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.oppo.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SvcTesting;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HrLeaveTest {

    private Application app;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        // Resetting first keeps a leave filed by one test out of the tables and history lists of
        // the others.
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        PcTesting.signIn(app, "service");
    }

    @Test
    public void leaveTypesAreListedAndOneOpensTheLeaveForm() {
        AppCompatActivity host = PcTesting.host(new HrLeaveFragment());
        RecyclerView list = host.findViewById(R.id.recView);
        assertEquals(3, list.getAdapter().getItemCount());

        SvcTesting.row(list, 0).findViewById(R.id.layoutList).performClick();
        // The row click only records a started intent on the host; building HrLeaveActivity from
        // that intent is what opens the form.
        HrLeaveActivity form = Robolectric.buildActivity(HrLeaveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("ลาป่วย", form.getTitle().toString());
    }

    @Test
    public void filedLeaveIsStoredAndAppearsInTheHistory() {
        AppCompatActivity host = PcTesting.host(new HrLeaveFragment());
        RecyclerView types = host.findViewById(R.id.recView);
        // Row 1 is the type stored below as leave_type 2.
        SvcTesting.row(types, 1).findViewById(R.id.layoutList).performClick();
        HrLeaveActivity form = Robolectric.buildActivity(HrLeaveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        BmTesting.forgetFileProviderRoots();
        BmTesting.click(form.findViewById(R.id.linear_photo));
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        // Answers the camera request as if it had succeeded, returning a file Uri to a photo from
        // BmTesting.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        BmTesting.click(form.findViewById(R.id.btnChk));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        BmTesting.click(confirm.findViewById(R.id.btn_submit));
        // The form finishing is the sign that the backend accepted the leave.
        BackendStandIn.waitFor(form::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());

        // Index 4 is the fifth row, the one this test added after the seeded rows; hr_leave_5.jpg
        // carries the same number.
        Map<String, String> leave = BackendStandIn.rows("hr_leave").get(4);
        assertEquals("2", leave.get("leave_type"));
        // Drops the first 11 characters, a 10-character date and a space, so only the time of the
        // from value is compared.
        assertEquals("09:00:00", leave.get("from").substring(11));
        assertEquals("hr_leave_5.jpg", leave.get("leave_file"));
        RecyclerView history = PcTesting.host(new HrLeaveHistoryFragment()).findViewById(R.id.recView);
        // A newly hosted history page shows only the new leave, numbered from 1.
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("1. ลากิจ", SvcTesting.text(SvcTesting.row(history, 0), R.id.txtName));
    }

    @Test
    public void aStartTimeBelowTenMinutesShowsTwoMinuteDigits() {
        AppCompatActivity host = PcTesting.host(new HrLeaveFragment());
        SvcTesting.row(host.findViewById(R.id.recView), 0).findViewById(R.id.layoutList).performClick();
        HrLeaveActivity form = Robolectric.buildActivity(HrLeaveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        BmTesting.click(form.findViewById(R.id.txtStartTime));
        // Hour 9, minute 5, second 0: the minute is padded to two digits and the hour is not,
        // giving 9:05:00.
        form.onTimeSet(null, 9, 5, 0);
        assertEquals("9:05:00", ((TextView) form.findViewById(R.id.txtStartTime)).getText().toString());
    }

    @Test
    public void theApproverApprovesAWaitingLeaveAndItsStatusChanges() {
        // Opens ApproveServiceMainActivity for the approve_service account with
        // ApproveHistoryFragment, then switches to the leave history page from the navigation
        // view.
        ApproveServiceMainActivity main = LoginTesting.openMain("approve_service", ApproveServiceMainActivity.class, ApproveHistoryFragment.class);
        Fragment page = LoginTesting.openPage(main, R.id.nav_view, R.id.nav_leave_history);
        BmTesting.click(page.getView().findViewById(R.id.txtStartDate));
        // The date picker is shown through the framework fragment manager; executing pending
        // transactions makes it findable by its tag.
        main.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(2024, 1, 1);
        BmTesting.click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // Waits for the list loaded for the picked date before its first row is opened.
        SvcTesting.settle();
        SvcTesting.row(page.getView().findViewById(R.id.recView), 0).findViewById(R.id.layoutList).performClick();
        HrLeaveViewActivity detail = Robolectric.buildActivity(HrLeaveViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        BmTesting.click(detail.findViewById(R.id.btnApprove));
        BmTesting.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnOk));
        BackendStandIn.waitFor(detail::isFinishing);
        assertEquals(app.getString(R.string.alert_success), ShadowToast.getTextOfLatestToast());
        // The backend's first hr_leave row is expected to hold status 1 after the approval.
        assertEquals("1", BackendStandIn.rows("hr_leave").get(0).get("status"));
    }

    @Test
    public void historyShowsEachStatusInItsWordAndColourAndACardOpensTheLeave() {
        HrLeaveHistoryFragment page = new HrLeaveHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        // Calls the date listener directly instead of going through the picker, then waits for the
        // list to load.
        page.onDateSet(null, 2024, 1, 1);
        SvcTesting.settle();
        RecyclerView list = host.findViewById(R.id.recView);
        String[] words = {"Waiting", "Approved", "Rejected", "Cancel"};
        // Rows 0 to 3 are expected to hold one leave of each status, in the same order as words
        // and colours.
        int[] colours = {R.color.colorWarning, R.color.colorPrimary, R.color.colorReject, R.color.colorCancel};
        for (int i = 0; i < 4; i++) {
            TextView status = SvcTesting.row(list, i).findViewById(R.id.txtStatus);
            assertEquals("สถานะ: " + words[i], status.getText().toString());
            assertEquals(app.getResources().getColor(colours[i]), status.getCurrentTextColor());
        }

        // Row 2, the rejected leave, is opened to check that its detail screen shows the same
        // status and its remark.
        SvcTesting.row(list, 2).findViewById(R.id.layoutList).performClick();
        Intent view = shadowOf(host).getNextStartedActivity();
        HrLeaveViewActivity detail = Robolectric.buildActivity(HrLeaveViewActivity.class, view).setup().get();
        assertEquals("พักผ่อน", ((TextView) detail.findViewById(R.id.txtRemark)).getText().toString());
        assertEquals("สถานะ: Rejected", ((TextView) detail.findViewById(R.id.txtStatus)).getText().toString());
    }


}
