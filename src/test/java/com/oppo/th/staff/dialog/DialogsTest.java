/*
 * Shows two dialog fragments in a bare AppCompatActivity and drives them by clicking their views.
 * ConfirmActionDialog shows its title and message; on OK it runs its listener and removes itself.
 * ConfirmLeaveRemarkDialog, shown under a stored login session, refuses OK with a toast until its
 * accept box is ticked, then passes the remark on and closes. Every click idles the main looper so
 * dismissals finish before the asserts.
 */
package com.oppo.th.staff.dialog;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.utils.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private AppCompatActivity activity;
    private FragmentManager fragments;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragments = activity.getSupportFragmentManager();
    }

    @Test
    public void confirmActionShowsTheQuestionAndOkRunsTheActionAndCloses() {
        final boolean[] confirmed = {false};
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("Logout", "Do you want to log out?");
        dialog.setComfirmLisenter(() -> confirmed[0] = true);
        dialog.show(fragments, "confirm");
        // Idling after show commits the fragment transaction, so getView is not null below.
        shadowOf(getMainLooper()).idle();

        View view = dialog.getView();
        assertEquals("Logout", ((TextView) view.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Do you want to log out?", ((TextView) view.findViewById(R.id.txtContent)).getText().toString());

        click(view, R.id.btOk);
        assertEquals(true, confirmed[0]);
        // A null lookup by tag shows the fragment was removed from the manager, not just hidden.
        assertNull(fragments.findFragmentByTag("confirm"));
    }

    @Test
    public void otherLeaveIsRefusedUntilTheTermsAreAccepted() {
        LoginModel login = new LoginModel();
        login.setGroup_id("9");
        // The dialog is shown under a stored login session with group_id 9.
        new UserHelper(activity).createLoginSession(login, "user", "pass");
        final String[] sent = {null};
        ConfirmLeaveRemarkDialog dialog = ConfirmLeaveRemarkDialog.newInstance("ลาอื่น ๆ", "", 8);
        dialog.setComfirmLisenter((remark, path) -> sent[0] = remark);
        dialog.show(fragments, "leave");
        shadowOf(getMainLooper()).idle();

        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.edtRemark)).setText("ไปงานบวชญาติ");
        // Without the accept box ticked, OK only shows the toast: the listener is not called and
        // the fragment stays.
        click(view, R.id.btOk);
        assertEquals("กรณีใช้การลาอื่น ๆ ต้องกดยอมรับเงื่อนไขการลาด้วยคะ !!", ShadowToast.getTextOfLatestToast());
        assertNull(sent[0]);
        assertNotNull(fragments.findFragmentByTag("leave"));

        // Once checkboxAccept is ticked, the same OK sends the typed remark and dismisses the
        // dialog.
        click(view, R.id.checkboxAccept);
        click(view, R.id.btOk);
        assertEquals("ไปงานบวชญาติ", sent[0]);
        assertNull(fragments.findFragmentByTag("leave"));
    }

    /** Taps a view and lets the main looper run what follows (dismissal, the debounce reset). */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
