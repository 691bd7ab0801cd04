/*
 * Robolectric tests that drive check-in screens from sign-in through to an approver's decision,
 * reading results from backend table rows. Before each test the backend is reset, FileProvider
 * roots are cleared through BmTesting, and camera, location and storage permissions are granted.
 * The helpers checkIn and abmChecksIn feed camera results to the screens. approveTheFirstEntry and
 * approve drive the approver's tap-then-confirm flow, and decision joins a row's status and
 * approve_by. Most waits go through BackendStandIn.waitFor or settle, because the screens update
 * asynchronously after each request.
 */
package com.oppo.th.staff.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.abm.AbmMainActivity;
import com.oppo.th.staff.activity.backoffice.BackOfficeMainActivity;
import com.oppo.th.staff.activity.bm.BmTakePhotoActivity;
import com.oppo.th.staff.activity.driver.ApproveDriverMainActivity;
import com.oppo.th.staff.activity.driver.DriverMainActivity;
import com.oppo.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.oppo.th.staff.activity.oppo_service.ServiceMainActivity;
import com.oppo.th.staff.activity.ot.OtFormActivity;
import com.oppo.th.staff.activity.sales.SalesViewCheckInDetailActivity;
import com.oppo.th.staff.activity.tms.TmsMainActivity;
import com.oppo.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.oppo.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.oppo.th.staff.fragment.bm.BmCheckInFragment;
import com.oppo.th.staff.fragment.check_in_ot.CheckInOverTimeFragment;
import com.oppo.th.staff.fragment.oppo_serviec.ServiceCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.SalesCheckInTesting;
import com.oppo.th.staff.testing.SalesTesting;
import com.oppo.th.staff.testing.SvcTesting;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Check-in for the groups the check-in sender routes, and the driver, service and OT approvals;
 * the ABM's selfie check-in, approved by the back office.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleCheckInTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
        BmTesting.forgetFileProviderRoots();
        // Granting these up front lets the camera and location steps run without permission
        // prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void tmsChecksInFromItsHomePageIntoItsOwnTable() {
        TmsMainActivity main = LoginTesting.openMain("tms", TmsMainActivity.class, SalesCheckInFragment.class);
        checkIn(main);

        // The reset leaves no rows in this table, so the single row is the check-in just made.
        List<Map<String, String>> rows = BackendStandIn.rows("tms_check_in");
        assertEquals(1, rows.size());
        assertEquals("1022", rows.get(0).get("staff_id"));
        assertEquals("tms_1.jpg", rows.get(0).get("filepic"));
        // The status text must name the store stored in that same row.
        assertEquals("คุณเช็คอินเข้าทำงานแล้ว : " + rows.get(0).get("store_name"), text(main, R.id.txtStatus));
    }

    @Test
    public void driverChecksInAndTheDriverApproverApprovesIt() {
        DriverMainActivity driver = LoginTesting.openMain("driver", DriverMainActivity.class, CheckInOverTimeFragment.class);
        // The driver lands on the OT page, so the check-in page is opened from the drawer first.
        LoginTesting.openPage(driver, R.id.nav_view, R.id.nav_check_in);
        checkIn(driver);
        assertEquals("1024", BackendStandIn.rows("driver_check_in").get(0).get("staff_id"));

        ListView list = approveTheFirstEntry("approve_driver", ApproveDriverMainActivity.class);
        // History entries begin with "ST" and the staff id, so this is the driver's own entry.
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("ST1024 "));
        assertEquals("Y Sakda Ruangsri", decision(BackendStandIn.rows("driver_check_in").get(0)));
    }

    @Test
    public void otEntryKeepsItsTwoPhotosAndRemarkOpensAndIsApprovedInApproveOt() {
        DriverMainActivity driver = LoginTesting.openMain("driver", DriverMainActivity.class, CheckInOverTimeFragment.class);
        BmTesting.click(driver.findViewById(R.id.txtToDate));
        // The library's date picker is a framework fragment, so the framework fragment manager
        // must run its pending transaction before the picker can be found by its tag.
        driver.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) driver.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH));
        BmTesting.click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // For each of the two photo buttons: open the chooser dialog, pick the camera, and return
        // a file Uri as the camera result.
        for (int button : new int[]{R.id.btnImgFrom, R.id.btnImgTo}) {
            BmTesting.click(driver.findViewById(button));
            BmTesting.click(topDialog(driver).findViewById(R.id.btnCamera));
            Intent camera = shadowOf(driver).getNextStartedActivityForResult().intent;
            shadowOf(driver).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        }
        ((EditText) driver.findViewById(R.id.edtRemark)).setText("stock count");
        BmTesting.click(driver.findViewById(R.id.btnSubmit));
        BmTesting.confirm(driver);
        BackendStandIn.settle();
        // The entry just sent is read at index 2, after the rows present once the reset is done.
        Map<String, String> ot = BackendStandIn.rows("ot").get(2);
        assertEquals("ot_3.jpg ot_out_3.jpg", ot.get("filepic") + " " + ot.get("filepic_chkout"));

        ApproveDriverMainActivity approver = LoginTesting.openMain("approve_driver", ApproveDriverMainActivity.class,
                ApproveHistoryFragment.class);
        LoginTesting.openPage(approver, R.id.nav_view_service, R.id.nav_check_in_ot_history);
        // The OT history page must show one waiting entry before approval.
        assertEquals("1", text(approver, R.id.txtCountWait));
        RecyclerView list = approver.findViewById(R.id.recyclerView);
        SvcTesting.row(list, 0).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        OtFormActivity form = SalesTesting.opened(approver, OtFormActivity.class);
        assertEquals("stock count", ((EditText) form.findViewById(R.id.edtRemark)).getText().toString());
        approve(approver, () -> SvcTesting.row(list, 0).performClick());

        // After approval the counts move from waiting to approved: 0 waiting, 1 approved.
        assertEquals("0 1", text(approver, R.id.txtCountWait) + " " + text(approver, R.id.txtCountApprove));
        assertEquals("Y Sakda Ruangsri", decision(BackendStandIn.rows("ot").get(2)));
    }

    @Test
    public void serviceCheckInIsApprovedByTheServiceApprover() throws Exception {
        ServiceMainActivity service = LoginTesting.openMain("service", ServiceMainActivity.class, ServiceCheckInFragment.class);
        BmTesting.click(service.findViewById(R.id.btnChk));
        Intent camera = shadowOf(service).getNextStartedActivityForResult().intent;
        // The camera result carries no data, so the photo is first placed at this file in the
        // pictures directory.
        File photo = new File(service.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "service_check_in.jpg");
        Files.copy(BmTesting.photo(app).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(service).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The check-out button becoming enabled marks a completed check-in.
        BackendStandIn.waitFor(service.findViewById(R.id.btnChkOut)::isEnabled);

        approveTheFirstEntry("approve_service", ApproveServiceMainActivity.class);
        assertEquals("Y Kittipong Saelim", decision(BackendStandIn.rows("service_check_in").get(2)));
    }

    @Test
    public void abmChecksInWithASelfieAndTheBackOfficeApprovesIt() {
        abmChecksIn();
        assertEquals("Bang Na Phone Shop", BackendStandIn.rows("bm_check_in").get(0).get("store_name"));

        SalesViewCheckInDetailActivity detail = backOfficeOpensTheAbmCheckIn();
        BmTesting.click(detail.findViewById(R.id.btnApprove));
        BmTesting.confirm(detail);
        // The detail screen finishes once the approval is answered, so finishing marks completion.
        BackendStandIn.waitFor(detail::isFinishing);
        assertEquals("Y Araya Limthong", decision(BackendStandIn.rows("bm_check_in").get(0)));
    }

    @Test
    public void anAbmCheckInRejectedForANewOneCanBeSentAgain() {
        abmChecksIn();
        SalesViewCheckInDetailActivity detail = backOfficeOpensTheAbmCheckIn();
        BmTesting.click(detail.findViewById(R.id.btnCancel));
        SalesCheckInTesting.typeInDialog(detail, "รูปไม่ชัด");
        ((CheckBox) topDialog(detail).findViewById(R.id.chkRejectCheck)).setChecked(true);
        BmTesting.confirm(detail);
        BackendStandIn.waitFor(detail::isFinishing);

        abmChecksIn();
        AbmMainActivity abm = LoginTesting.openMain("abm", AbmMainActivity.class, ApproveCheckInFragment.class);
        LoginTesting.openPage(abm, R.id.nav_view, R.id.nav_check_in);
        assertTrue(text(abm, R.id.txtStatusCurrent).endsWith(" : Bang Na Phone Shop"));
        List<Map<String, String>> rows = BackendStandIn.rows("bm_check_in");
        assertEquals(2, rows.size());
        // The rejected row keeps "N". The new row has no status: a missing key and an empty value
        // both give "".
        assertEquals("N", rows.get(0).get("status"));
        assertEquals("", rows.get(1).getOrDefault("status", ""));
    }

    /** Signs abm in, opens its check-in page and checks in with a selfie; check-in must be on. */
    private void abmChecksIn() {
        AbmMainActivity abm = LoginTesting.openMain("abm", AbmMainActivity.class, ApproveCheckInFragment.class);
        // openPage returns the page fragment it opened, which must be the BM check-in page.
        assertTrue(LoginTesting.openPage(abm, R.id.nav_view, R.id.nav_check_in) instanceof BmCheckInFragment);
        assertTrue(abm.findViewById(R.id.btnChk).isEnabled());
        BmTesting.click(abm.findViewById(R.id.btnChk));
        ActivityController<BmTakePhotoActivity> selfie = Robolectric.buildActivity(BmTakePhotoActivity.class,
                shadowOf(abm).getNextStartedActivity()).setup();
        Intent camera = shadowOf(selfie.get()).getNextStartedActivityForResult().intent;
        shadowOf(selfie.get()).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        // Pausing and resuming after the result mimics the return from the camera before submit is
        // tapped.
        selfie.pause().resume();
        BmTesting.click(selfie.get().findViewById(R.id.btn_pcTakePhotoSubmit));
        BmTesting.confirm(selfie.get());
        // The selfie screen finishes after the confirmed upload is answered.
        BackendStandIn.waitFor(selfie.get()::isFinishing);
    }

    /** Signs backoffice in and opens the ABM's waiting check-in from its approve page. */
    private static SalesViewCheckInDetailActivity backOfficeOpensTheAbmCheckIn() {
        BackOfficeMainActivity office = LoginTesting.openMain("backoffice", BackOfficeMainActivity.class,
                ApproveCheckInFragment.class);
        // The first row of the back office's approve list must be the ABM's waiting check-in.
        View row = SvcTesting.row(office.findViewById(R.id.recycler_board_main), 0);
        assertEquals("ST1019 Boonsong Thep", SvcTesting.text(row, R.id.txtStaffName));
        BmTesting.click(row);
        return SalesTesting.opened(office, SalesViewCheckInDetailActivity.class);
    }

    /** Takes a photo on the sales check-in page shown, checks in with a work plan and waits for check-out to open. */
    private void checkIn(AppCompatActivity main) {
        BmTesting.click(main.findViewById(R.id.btnPhoto));
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        // The camera result returns an 8 by 8 bitmap in the "data" extra, not a file.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        BmTesting.click(main.findViewById(R.id.btnCheckIn));
        // The text typed in the dialog is the work plan sent with the check-in.
        SalesCheckInTesting.typeInDialog(main, "deliveries");
        BmTesting.confirm(main);
        BackendStandIn.waitFor(main.findViewById(R.id.btnCheckOut)::isEnabled);
    }

    /** Signs the approver in and approves the first entry of its history list, which must be waiting. */
    private static ListView approveTheFirstEntry(String user, Class<? extends AppCompatActivity> main) {
        AppCompatActivity approver = LoginTesting.openMain(user, main, ApproveHistoryFragment.class);
        ListView list = approver.findViewById(R.id.listHistory);
        // The first entry must be waiting before approval and approved afterwards. Any other first
        // entry fails the checks.
        assertTrue(list.getAdapter().getItem(0).toString().endsWith(": รออนุมัติ"));
        approve(approver, () -> list.performItemClick(null, 0, 0));
        assertTrue(list.getAdapter().getItem(0).toString().endsWith(": อนุมัติ"));
        return list;
    }

    /** Taps a waiting entry, picks Approve and confirms. */
    private static void approve(AppCompatActivity approver, Runnable tapEntry) {
        // tapEntry opens the entry's choice. SalesTesting.yes picks Approve, confirm accepts it,
        // and settle waits for the backend to answer.
        tapEntry.run();
        SalesTesting.yes();
        BmTesting.confirm(approver);
        BackendStandIn.settle();
    }

    private static String decision(Map<String, String> row) {
        // Gives "null null" when a row has neither key, so an undecided row fails the equality
        // checks.
        return row.get("status") + " " + row.get("approve_by");
    }

    private static View topDialog(AppCompatActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Searching from the end returns the most recently added dialog fragment. If no dialog
        // fragment is showing, an AssertionError is thrown.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment) return fragments.get(i).getView();
        }
        throw new AssertionError("no dialog is showing");
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
