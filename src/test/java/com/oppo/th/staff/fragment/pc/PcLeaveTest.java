/*
 * Robolectric tests cover PcLeaveFragment for the "pc" account against BackendStandIn, which
 * starts once per class and is reset with a fresh sign-in before every test. Sending a leave takes
 * three steps in order: the positive button of the latest AlertDialog, then filling the remark of
 * the ConfirmLeaveRemarkDialog, then BmTesting.confirm. The test then waits for PcHistoryFragment
 * to take R.id.frame before reading "pc_leave" rows. checkButtonEnable is also fed hand-built
 * status maps to see which states lock the form and which leave types stay selectable.
 */
package com.oppo.th.staff.fragment.pc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.oppo.th.staff.R;
import com.oppo.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SvcTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.HashMap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PcLeaveTest {

    private LoginModel login;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        login = PcTesting.signIn(RuntimeEnvironment.getApplication(), "pc");
    }

    @Test
    public void aLeaveSentAfterTheFirstTestShowsTheHistoryAndThenLocksTheDay() {
        PcLeaveFragment page = new PcLeaveFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        // Selection 1 is stored below as action_id "1" and shown as a status beginning with
        // ลาป่วย.
        page.leaveType.setSelection(1);
        // Idling the main looper lets the spinner's selection take effect before submit is tapped.
        shadowOf(getMainLooper()).idle();

        BmTesting.click(page.btnSubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The remark dialog is found among the fragments and filled in before the final confirm
        // sends the leave.
        host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConfirmLeaveRemarkDialog)
                .forEach(f -> ((EditText) f.getView().findViewById(R.id.edtRemark)).setText("ไม่สบาย"));
        BmTesting.confirm(host);
        BackendStandIn.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PcHistoryFragment);

        assertEquals("1", BackendStandIn.rows("pc_leave").get(0).get("action_id"));
        // A new page reads the stored leave back from the backend and keeps the leave-type spinner
        // disabled.
        PcLeaveFragment again = new PcLeaveFragment(login);
        PcTesting.host(again);
        assertFalse(again.leaveType.isEnabled());
        assertTrue(again.txtStatus.getText().toString().startsWith("ลาป่วย"));
    }

    @Test
    public void aDayOffSwapPickedAfterAFromDateIsSent() {
        // Tomorrow is used both as the from date and as the swap date.
        LocalDate day = LocalDate.now().plusDays(1);
        PcLeaveFragment page = new PcLeaveFragment(login);
        AppCompatActivity host = PcTesting.host(page);
        SvcTesting.pickerFor(page, "selectDate", 1);
        // getMonthValue is 1-based and onDateSet takes zero-based months, hence the minus one.
        page.onDateSet(null, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        page.leaveType.setSelection(5);
        shadowOf(getMainLooper()).idle();
        // Tapping txtDateSwitch makes the next onDateSet set the swap date, which the date_switch
        // assertion below confirms.
        BmTesting.click(page.txtDateSwitch);
        page.onDateSet(null, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());

        BmTesting.click(page.btnSubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConfirmLeaveRemarkDialog)
                .forEach(f -> ((EditText) f.getView().findViewById(R.id.edtRemark)).setText("สลับวันหยุด"));
        BmTesting.confirm(host);
        BackendStandIn.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PcHistoryFragment);

        assertEquals("5", BackendStandIn.rows("pc_leave").get(0).get("action_id"));
        // date_switch is stored as yyyy-MM-dd, the same form LocalDate.toString gives.
        assertEquals(day.toString(), BackendStandIn.rows("pc_leave").get(0).get("date_switch"));
    }

    @Test
    public void eachStatusLocksOrOpensTheForm() {
        PcLeaveFragment page = new PcLeaveFragment(login);
        PcTesting.host(page);

        page.checkButtonEnable(status("status_check_in", "Y"));
        assertFalse(page.leaveType.isEnabled());
        assertEquals("คุณเช็คอินเข้าทำงานแล้ว", page.txtStatus.getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        BmTesting.click(page.btnSubmit);
        // When already checked in, submit opens no new dialog, so the latest dialog is still the
        // same object.
        assertSame(before, ShadowDialog.getLatestDialog());

        // switch_to_leave re-opens the form even though the day is checked in.
        page.checkButtonEnable(status("status_check_in", "Y", "switch_to_leave", "Y"));
        assertTrue(page.leaveType.isEnabled());
        // A "phase" status locks the form and shows "Time Out.".
        page.checkButtonEnable(status("phase", "Y"));
        assertFalse(page.leaveType.isEnabled());
        assertEquals("Time Out.", page.txtStatus.getText().toString());
        page.checkButtonEnable(status("new_check_in", "Y", "status_check_in", "Y", "remark", "รูปไม่ชัด"));
        assertTrue(page.leaveType.isEnabled());

        // With vacation "N" the spinner stays on, but entries 3 and 9 are disabled and entry 1 is
        // still selectable.
        page.checkButtonEnable(status("vacation", "N"));
        assertTrue(page.leaveType.isEnabled());
        ArrayAdapter<?> types = (ArrayAdapter<?>) page.leaveType.getAdapter();
        assertFalse(types.isEnabled(3));
        assertFalse(types.isEnabled(9));
        assertTrue(types.isEnabled(1));
    }

    /** A leave-form status: nothing done today, annual leave left, changed by key/value pairs. */
    private static HashMap<String, String> status(String... changes) {
        HashMap<String, String> map = new HashMap<>();
        for (String key : new String[]{"forget", "new_check_in", "new_leave", "phase", "status_leave",
                "status_check_in", "switch_to_leave"}) {
            map.put(key, "N");
        }
        map.put("vacation", "Y");
        // action_id and remark are present as empty strings unless a change sets them.
        map.put("action_id", "");
        map.put("remark", "");
        for (int i = 0; i < changes.length; i += 2) {
            map.put(changes[i], changes[i + 1]);
        }
        return map;
    }
}
