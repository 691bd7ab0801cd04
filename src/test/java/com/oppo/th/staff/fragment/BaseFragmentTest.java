/*
 * Checks BaseFragment's first-test dialog. Page records when onFirstTestSucceed runs, a staff
 * session is stored, and pressing the dialog's positive button must both resume the page and store
 * the staff id joined to today's date.
 */
package com.oppo.th.staff.fragment;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Calls super first so the base behaviour under test still runs, then sets resumed for the
     * assert.
     */
    public static class Page extends BaseFragment {
        boolean resumed;

        @Override
        public void onFirstTestSucceed() {
            super.onFirstTestSucceed();
            resumed = true;
        }
    }

    @Test
    public void okOnTheFirstTestMarksTodayForThisStaffAndResumesThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginModel model = new LoginModel();
        model.setStaff_id("1008");
        model.setGroup_id("4");
        new UserHelper(activity).createLoginSession(model, "pc", "pass1234");
        Page page = new Page();
        // commitNow attaches the fragment at once, so it has its activity before the dialog is
        // shown.
        activity.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();

        page.showFirstTestDialog("ทำแบบทดสอบก่อนลางาน");
        // The latest dialog is cast to AlertDialog to reach its positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(page.resumed);
        // The expected value is built with the same Utils.getDateNow(), so it matches whatever day
        // the test runs: staff id 1008, a hyphen, then the date.
        assertEquals("1008-" + Utils.getDateNow(), new UserHelper(activity).getFirstTestInfo());
    }
}
