/*
 * Robolectric tests of the staff expense flow. The hub fragment hides actions by role. A "sales"
 * user creates an expense for staff code ST1011, then a "sales14" user receives it with a photo
 * and a signature, and the single sales_expense row is checked field by field. A third test
 * switches the cost type away and back and checks which allowance is sent. Each test starts with
 * backend rows reset and FileProvider roots forgotten. waitFor polls screen conditions because
 * loading and submitting finish after the click returns.
 */
package com.oppo.th.staff.activity.sales;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.sales_expense.CreatedSalseExpenseActivity;
import com.oppo.th.staff.activity.sales.sales_expense.GetSalseExpenseActivity;
import com.oppo.th.staff.activity.sales.sales_expense.ReceiveSalseExpenseActivity;
import com.oppo.th.staff.activity.sales.sales_expense.SendSalseExpenseActivity;
import com.oppo.th.staff.fragment.sales.salse_expense.SalseExpenseFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalesExpenseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
        // Cleared before every test, because both the create and receive screens hand out file
        // Uris for photos.
        BmTesting.forgetFileProviderRoots();
    }

    @Test
    public void theHubHidesWhatTheUserMayNotDo() {
        PcTesting.signIn(app, "rm");
        AppCompatActivity hub = PcTesting.host(new SalseExpenseFragment());
        ManagerTesting.settle();
        // For the "rm" user the receive entry ends up hidden while gift stays visible; waitFor is
        // used because visibility changes only after the hub's data arrives.
        BackendStandIn.waitFor(() -> hub.findViewById(R.id.receive).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.gift).getVisibility());
    }

    @Test
    public void anExpenseSentByOneStaffMemberIsReceivedByTheOther() {
        PcTesting.signIn(app, "sales");
        AppCompatActivity hub = PcTesting.host(new SalseExpenseFragment());
        BmTesting.click(hub.findViewById(R.id.sendReward));
        SendSalseExpenseActivity sent = SalesTesting.opened(hub, SendSalseExpenseActivity.class);
        BmTesting.click(sent.findViewById(R.id.fab));
        CreatedSalseExpenseActivity create = SalesTesting.opened(sent, CreatedSalseExpenseActivity.class);
        ((Spinner) create.findViewById(R.id.costType)).setSelection(1);
        // Idling the main looper lets the cost type selection be handled before the allowance is
        // chosen.
        shadowOf(getMainLooper()).idle();
        ((Spinner) create.findViewById(R.id.allowance)).setSelection(1);
        ((EditText) create.findViewById(R.id.code)).setText("ST1011");
        BmTesting.click(create.findViewById(R.id.btnCheckStaff));
        // formInfo becomes visible only after the staff code lookup answers; the name for ST1011
        // is then filled in.
        BackendStandIn.waitFor(() -> create.findViewById(R.id.formInfo).getVisibility() == View.VISIBLE);
        assertEquals("Somkiat Rungroj", ((TextView) create.findViewById(R.id.name)).getText().toString());
        ((EditText) create.findViewById(R.id.payment)).setText("500");
        ((EditText) create.findViewById(R.id.remark)).setText("Lunch");
        BmTesting.click(create.findViewById(R.id.btnSubmit));
        BackendStandIn.waitFor(create::isFinishing);

        // Signs in as the receiving user before the list screen is built, so the list loads that
        // user's incoming expenses.
        PcTesting.signIn(app, "sales14");
        GetSalseExpenseActivity list = Robolectric.buildActivity(GetSalseExpenseActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.getList);
        // The adapter is still null until the list has been loaded.
        BackendStandIn.waitFor(() -> rows.getAdapter() != null);
        View row = SalesTesting.row(rows, 0);
        // Each row reads as cost type, allowance name and payment separated by " : ".
        assertEquals("Allowance : Meal : 500", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        ReceiveSalseExpenseActivity receive = SalesTesting.opened(list, ReceiveSalseExpenseActivity.class);
        BmTesting.click(receive.findViewById(R.id.btnPhotograph));
        Intent camera = shadowOf(receive).getNextStartedActivityForResult().intent;
        shadowOf(receive).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        BmTesting.click(receive.findViewById(R.id.btnSign));
        Intent pad = shadowOf(receive).getNextStartedActivityForResult().intent;
        // The signature pad result carries a file path in the "signature_bitmap" extra, not a Uri.
        shadowOf(receive).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("signature_bitmap", BmTesting.photo(app).getPath()));
        BmTesting.click(receive.findViewById(R.id.btnReceive));
        BackendStandIn.waitFor(receive::isFinishing);

        Map<String, String> expense = BackendStandIn.rows("sales_expense").get(0);
        // ST1010 is the sender, the "sales" user, and ST1011 the receiver typed in; cost_type 1
        // and allowance_id 2 come from spinner position 1 of each, payment is 500, and status 2 is
        // set by the receipt.
        assertEquals("ST1010 ST1011 1 2 500 2", expense.get("send_staff_code") + " " + expense.get("receive_staff_code") + " "
                + expense.get("cost_type") + " " + expense.get("allowance_id") + " " + expense.get("payment") + " " + expense.get("status"));
        // The stored signature is expected to be a file name ending in _signature.png.
        assertTrue(expense.get("signature").endsWith("_signature.png"));
    }

    @Test
    public void theShownAllowanceIsSentAfterSwitchingToIncentiveAndBack() {
        PcTesting.signIn(app, "sales");
        CreatedSalseExpenseActivity create = Robolectric.buildActivity(CreatedSalseExpenseActivity.class).setup().get();
        Spinner allowance = create.findViewById(R.id.allowance);
        // The allowance spinner gets its adapter only after the allowance list has loaded.
        BackendStandIn.waitFor(() -> allowance.getAdapter() != null);
        Spinner costType = create.findViewById(R.id.costType);
        costType.setSelection(1);
        shadowOf(getMainLooper()).idle();
        allowance.setSelection(1);
        shadowOf(getMainLooper()).idle();
        // Switching to cost type 2 and back to 1, with idles between, must not change what is
        // submitted: allowance_id stays "2", the same as for position 1 before the switch.
        costType.setSelection(2);
        shadowOf(getMainLooper()).idle();
        costType.setSelection(1);
        shadowOf(getMainLooper()).idle();
        ((EditText) create.findViewById(R.id.code)).setText("ST1011");
        ((EditText) create.findViewById(R.id.payment)).setText("500");
        ((EditText) create.findViewById(R.id.remark)).setText("Lunch");
        BmTesting.click(create.findViewById(R.id.btnSubmit));
        BackendStandIn.waitFor(create::isFinishing);

        assertEquals("2", BackendStandIn.rows("sales_expense").get(0).get("allowance_id"));
    }
}
