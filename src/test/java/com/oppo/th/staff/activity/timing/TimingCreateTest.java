/*
 * Exercises the phone-sale timing form as a "bm" user checked in at store 501. openForm, lookUp
 * and text bring the form to a looked-up IMEI and read its views, and CalculateMobileTest reuses
 * them. The tests cover four cases: a pre-order with VIP card, discount and photo; an IMEI already
 * reported elsewhere that becomes an issue; an IMEI edited after its lookup; and the checks on
 * typed and scanned IMEIs. Results are read back from the backend's timing, timing_discount and
 * timing_issue rows.
 */
package com.oppo.th.staff.activity.timing;

import com.oppo.th.staff.testing.PcTesting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.oppo.th.staff.R;
import com.oppo.th.staff.dialog.CheckImeiDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.SelectImageDialog;
import com.oppo.th.staff.fragment.timing.TimingCreateFragment;
import com.oppo.th.staff.mvp.timing_create.ScanImeiInteractor;
import com.oppo.th.staff.mvp.timing_create.ScanImeiListener;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a phone sale: the seeded BM, checked in at store 501, reports from its store list. */
@RunWith(RobolectricTestRunner.class)
public class TimingCreateTest {

    /**
     * Package-private so CalculateMobileTest can look up the same phone.
     */
    static final String HERO_PHONE = "861230000000011";
    private static final String PLAIN_PHONE = "861230000000029";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        // CAMERA and WRITE_EXTERNAL_STORAGE are granted before the sign-in and check-in, for every
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PcTesting.signIn(app, "bm");
        BmTesting.checkIn(app, "501");
    }

    /** The timing form of the first store of the store list, once sending is allowed. */
    static TimingCreateActivity openForm() {
        AppCompatActivity host = PcTesting.host(new TimingCreateFragment());
        final RecyclerView stores = host.findViewById(R.id.recyclerView);
        // Two store rows are awaited before the first is clicked; clicking earlier would find no
        // bound child.
        BackendStandIn.waitFor(() -> stores.getChildCount() == 2);
        BmTesting.click(stores.getChildAt(0));
        // The click's Intent is recorded rather than launched, so the form is built from it to
        // keep its extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        final TimingCreateActivity form = Robolectric.buildActivity(TimingCreateActivity.class, intent).setup().get();
        BackendStandIn.waitFor(() -> form.findViewById(R.id.btnSendData).isEnabled());
        return form;
    }

    /** Types an IMEI, searches, and waits for the phone's model. */
    static void lookUp(TimingCreateActivity form, String imei) {
        ((EditText) form.findViewById(R.id.txtImei)).setText(imei);
        BmTesting.click(form.findViewById(R.id.btnSearch));
        // Any non-empty model counts as found; callers that need a particular phone assert it
        // afterwards.
        BackendStandIn.waitFor(() -> text(form, R.id.edtModel).length() > 0);
    }

    /**
     * First and last name are separate fields; the stored customer_name joins them with a space,
     * as the first test's assert shows.
     */
    private static void fillCustomer(TimingCreateActivity form) {
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("สมหญิง");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("ใจงาม");
        ((EditText) form.findViewById(R.id.edtCusPhone)).setText("0812345678");
    }

    @Test
    public void aPreOrderWithVipCardAndDiscountIsReported() {
        TimingCreateActivity form = openForm();
        // The store label shows the id in brackets before the name.
        assertEquals("[501]Bang Na Phone Shop", text(form, R.id.txtStoreName));
        lookUp(form, HERO_PHONE);
        assertEquals("Homephone X2 Pro Black", text(form, R.id.edtModel) + " " + text(form, R.id.edtColor));

        ((Spinner) form.findViewById(R.id.spinnerPreOrder)).setSelection(2);
        // The looper is idled so the spinner's selection listener has run before lyVipCard's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.lyVipCard).getVisibility());
        ((EditText) form.findViewById(R.id.edtVipCard)).setText("VIP-0042");
        fillCustomer(form);

        BmTesting.click(form.findViewById(R.id.btnDiscount));
        // The discount screen is never run. The test answers its request with the extras it
        // returns: public_id, plus one photo path for both images, each wrapped with Parcels.
        Intent discount = shadowOf(form).getNextStartedActivityForResult().intent;
        String photo = BmTesting.photo(app).getPath();
        shadowOf(form).receiveResult(discount, Activity.RESULT_OK, new Intent().putExtra("public_id", Parcels.wrap("1103700012345"))
                .putExtra("img_public", Parcels.wrap(photo)).putExtra("img_staff", Parcels.wrap(photo)));

        BmTesting.click(form.findViewById(R.id.btnSelectImages));
        // Choosing gallery in the SelectImageDialog starts a picker for a result, which is
        // answered with a file Uri of a test photo; lyImgTiming then becomes visible.
        BmTesting.click(shown(form, SelectImageDialog.class).get(0).getView().findViewById(R.id.btnGallery));
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        assertEquals(View.VISIBLE, form.findViewById(R.id.lyImgTiming).getVisibility());

        BmTesting.click(form.findViewById(R.id.btnSendData));
        BmTesting.confirm(form);
        // Sending needs one confirmation. The wait is on timing_discount, and the timing row is
        // read only after it.
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("timing_discount").isEmpty());

        Map<String, String> sale = BackendStandIn.rows("timing").get(0);
        // Spinner index 2 is stored as pre_order_status 1, the VIP card as warrant_no, and the two
        // name fields as one customer_name.
        assertEquals("1013 501 " + HERO_PHONE + " 3 1 สมหญิง ใจงาม 0812345678 1 VIP-0042", sale.get("staff_id") + " "
                + sale.get("store_id") + " " + sale.get("imei") + " " + sale.get("product") + " " + sale.get("model") + " "
                + sale.get("customer_name") + " " + sale.get("phone_number") + " " + sale.get("pre_order_status") + " " + sale.get("warrant_no"));
        // Only the photo's extension is checked, not its full name.
        assertTrue(sale.get("photo").endsWith(".jpg"));
        assertEquals("1103700012345 0812345678", BackendStandIn.rows("timing_discount").get(0).get("public_id") + " "
                + BackendStandIn.rows("timing_discount").get(0).get("phone"));
    }

    @Test
    public void aPhoneReportedBeforeCanBeReportedAsAnIssue() {
        // An earlier sale of PLAIN_PHONE at store 502 is posted first, through ScanImeiInteractor,
        // so the form's lookup meets an IMEI that was already reported.
        HashMap<String, String> earlier = new HashMap<>();
        earlier.put("imei", PLAIN_PHONE);
        earlier.put("store_id", "502");
        final boolean[] done = {false};
        new ScanImeiInteractor(app).sendTiming(earlier, new ScanImeiListener.OnServiceListener() {
            @Override public void callSuccess(String responseString) { done[0] = true; }
            @Override public void callFailure() { }
            @Override public void onProgress(long bytesWritten, long totalSize) { }
        });
        BackendStandIn.waitFor(() -> done[0]);

        TimingCreateActivity form = openForm();
        lookUp(form, PLAIN_PHONE);
        fillCustomer(form);
        BmTesting.click(form.findViewById(R.id.btnSendData));
        BmTesting.confirm(form);
        // After the first confirm, the form shows a further ConfirmActionDialog once the backend
        // answers; the test waits for it, then confirms twice before the issue row appears.
        BackendStandIn.waitFor(() -> shown(form, ConfirmActionDialog.class).size() == 1);
        BmTesting.confirm(form);
        BmTesting.confirm(form);
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("timing_issue").isEmpty());

        Map<String, String> issue = BackendStandIn.rows("timing_issue").get(0);
        // issue_type is 1, and store is the form's 501, not the 502 of the earlier sale.
        assertEquals("1 1013 " + PLAIN_PHONE + " 501", issue.get("issue_type") + " " + issue.get("staff_id") + " "
                + issue.get("imei") + " " + issue.get("store"));
        // timing still holds only the earlier sale, so the form's send became an issue and not a
        // second sale.
        assertEquals(1, BackendStandIn.rows("timing").size());
    }

    @Test
    public void anImeiChangedAfterItsLookUpIsNotOfferedForSending() {
        TimingCreateActivity form = openForm();
        lookUp(form, PLAIN_PHONE);
        ((EditText) form.findViewById(R.id.txtImei)).setText(HERO_PHONE);
        fillCustomer(form);
        BmTesting.click(form.findViewById(R.id.btnSendData));
        shadowOf(Looper.getMainLooper()).idle();
        // No confirmation dialog appears after the click, so nothing is sent.
        assertTrue(shown(form, ConfirmActionDialog.class).isEmpty());
    }

    @Test
    public void onlyFifteenDigitsAreLookedUp() {
        TimingCreateActivity form = openForm();
        ((EditText) form.findViewById(R.id.txtImei)).setText("86123000000001");
        BmTesting.click(form.findViewById(R.id.btnSearch));
        // A 14-digit typed IMEI and a 15-character scan ending in a letter each raise a
        // CheckImeiDialog, two in all, and neither fills edtModel.
        form.handleResult(new Result("86123000000001X", null, null, BarcodeFormat.CODE_128));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown(form, CheckImeiDialog.class).size());
        assertEquals("", text(form, R.id.edtModel));

        // A 15-digit scan is looked up and also copied into txtImei.
        form.handleResult(new Result(HERO_PHONE, null, null, BarcodeFormat.CODE_128));
        BackendStandIn.waitFor(() -> text(form, R.id.edtModel).length() > 0);
        assertEquals(HERO_PHONE, text(form, R.id.txtImei));
    }

    /**
     * Package-private and static so CalculateMobileTest reads views the same way.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Filters the fragments the support FragmentManager currently holds by class, which finds
     * dialog fragments while they are added.
     */
    private static List<Fragment> shown(AppCompatActivity activity, Class<?> type) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found.add(f);
        return found;
    }
}
