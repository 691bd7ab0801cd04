/*
 * Robolectric tests run against BackendStandIn, which is started once per class and reset with a
 * fresh "sales" sign-in before every test. The list test reads rows through the row helper, which
 * binds each row without laying it out. The acceptance test builds PaymentViewActivity from the
 * intent its newIntent starts, and feeds camera and signature results back through Robolectric
 * shadows. The start-up test runs PaymentCheckPresenter with a callback that raises the alert the
 * way the main screen would. Each test waits for a visible change before asserting, because the
 * backend's answer only shows once the page has reacted.
 */
package com.oppo.th.staff.fragment.payment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.payment.PaymentViewActivity;
import com.oppo.th.staff.models.payment.PaymentCheckModel;
import com.oppo.th.staff.mvp.payment_check.PaymentCheckPresenter;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The seeded sales staff member's payments (ST1010): the list, accepting one, the start-up alert. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        PcTesting.signIn(app, "sales");
    }

    @Test
    public void theListShowsEachPaymentsStatusAndOpensOnlyOpenOnes() {
        AppCompatActivity host = PcTesting.host(new PaymentListFragment());
        final RecyclerView list = host.findViewById(R.id.recV);
        // Waits until all five seeded payments are loaded; the loop below reads exactly those
        // five.
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() == 5);

        StringBuilder badges = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            TextView status = row(list, i).findViewById(R.id.txtStatus);
            // A hidden badge is written as "-" so that a row without a visible status still keeps
            // its place in the joined string.
            badges.append(status.getVisibility() == View.VISIBLE ? status.getText() : "-").append(' ');
        }
        // Expected order: two waiting, one rejected, one approved, and a last row showing no
        // badge.
        assertEquals("Waiting Waiting Reject Approved - ", badges.toString());

        // Row 2 is the rejected payment: tapping it starts nothing, while the waiting row 1 opens
        // PaymentViewActivity.
        BmTesting.click(row(list, 2));
        assertNull(shadowOf(host).getNextStartedActivity());
        BmTesting.click(row(list, 1));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentViewActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aWaitingPaymentIsAcceptedWithPhotoSignatureAndAgreement() {
        // Permissions are granted before the screen is built, because the photo tap below is
        // expected to start an activity for result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BmTesting.forgetFileProviderRoots();
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HashMap<String, String> extra = new HashMap<>();
        extra.put("payment_id", "1");
        PaymentViewActivity.newIntent(caller, extra);
        final PaymentViewActivity view = Robolectric.buildActivity(PaymentViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The payment name appearing shows that the detail for payment "1" has arrived.
        BackendStandIn.waitFor(() -> "ค่าเบี้ยเลี้ยง".equals(((TextView) view.findViewById(R.id.txtPaymentName)).getText().toString()));

        BmTesting.click(view.findViewById(R.id.btnChk));
        // Submitting before a photo is chosen only shows the alert_payment_img toast.
        assertEquals(view.getString(R.string.alert_payment_img), ShadowToast.getTextOfLatestToast());

        // The same photo file is later passed as the signature path, so both results point at one
        // file.
        String photo = BmTesting.photo(app).getPath();
        BmTesting.click(view.findViewById(R.id.linear_photo));
        // Takes the camera intent that the tap started and answers it with RESULT_OK and the
        // photo's file URI, as a camera app would.
        Intent camera = shadowOf(view).getNextStartedActivityForResult().intent;
        shadowOf(view).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        BmTesting.click(view.findViewById(R.id.ivSignatureCus));
        Intent pad = shadowOf(view).getNextStartedActivityForResult().intent;
        // The signature result carries the file path under the "signature_bitmap" extra.
        shadowOf(view).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("signature_bitmap", photo));
        BmTesting.click(view.findViewById(R.id.lyAgreement));

        BmTesting.click(view.findViewById(R.id.btnChk));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog's own btnSubmit sends the acceptance; the view finishing is the sign
        // that it was stored.
        BmTesting.click(confirm.findViewById(R.id.btnSubmit));
        BackendStandIn.waitFor(view::isFinishing);

        Map<String, String> accepted = BackendStandIn.rows("payment").get(0);
        // Joins status and both stored image names into one string, so a single assertion checks
        // all three fields of row 0.
        assertEquals("3 pay_1.jpg sig_1.jpg", accepted.get("status") + " " + accepted.get("img_payment") + " " + accepted.get("img_signature"));
    }

    /** Row i as the list draws it, whether or not it fits on the screen. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // View type 0 is passed for every row; binding the holder directly skips layout, so rows
        // beyond the visible area can still be read.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Test
    public void startUpAlertCountsTheWaitingPayments() {
        final AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The callback raises Utils.alert_payment only when at least one payment is waiting, the
        // same as the start-up check.
        new PaymentCheckPresenter(main, (PaymentCheckModel model) -> {
            if (model.getResultPaymentCount() >= 1) Utils.alert_payment(main, model.getResultPaymentContent());
        }).getCheckPayment();
        // getCheckPayment only starts the request, so the test waits for the dialog the callback
        // raises.
        BackendStandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // The message expected counts two waiting payments and names both.
        assertEquals("คุณมีรายการรอรับเงิน 2 รายการ: ค่าเบี้ยเลี้ยง, ค่าน้ำมัน",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
