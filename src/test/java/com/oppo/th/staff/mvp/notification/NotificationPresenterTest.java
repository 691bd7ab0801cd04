/*
 * Checks that the notification presenter hands its callback the announcements the local backend
 * holds for a signed-in group 4 user and records today as the last date the popup was seen. It
 * also checks that NotificationDialog renders those announcements in a WebView and reports closing
 * through its listener. Each test signs in fresh, calls getNotification, and polls with
 * BackendStandIn.waitFor until the callback has filled the shown field.
 */
package com.oppo.th.staff.mvp.notification;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.dialog.NotificationDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.NotificationModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationPresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stays null until the presenter's callback runs, so waitFor can poll for the asynchronous
     * answer.
     */
    private List<NotificationModel> shown;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /** A PC (group 4) is signed in and last saw the popup on another day. */
    @Before
    public void signInPc() {
        LoginModel model = new LoginModel();
        model.setStaff_id("1008");
        model.setGroup_id("4");
        new UserHelper(context).createLoginSession(model, "pc", "pass1234");
        // An old date makes today's date a visible change once getNotification has run.
        new UserHelper(context).setNotificationCreateAt("2000-01-01");
    }

    @Test
    public void deliversTheActiveAnnouncementsOfTheGroupAndMarksToday() {
        new NotificationPresenter(context, models -> shown = models).getNotification();
        BackendStandIn.waitFor(() -> shown != null);

        List<String> titles = new ArrayList<>();
        for (NotificationModel m : shown) titles.add(m.getTitle());
        // The list's toString joins the titles in delivery order, so this assertion also fixes the
        // order.
        assertEquals("[ประกาศ: ตารางอบรมพนักงานขาย, Uniform reminder]", titles.toString());
        assertEquals(Utils.getDateNow(), new UserHelper(context).getNotificationCreateAt());
    }

    @Test
    public void dialogShowsEveryAnnouncementAndCloseReportsOk() {
        new NotificationPresenter(context, models -> shown = models).getNotification();
        BackendStandIn.waitFor(() -> shown != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array, because the lambda below may only capture an effectively final
        // local.
        final boolean[] ok = {false};
        NotificationDialog dialog = NotificationDialog.newInstance(shown);
        dialog.setNotificationLisenter(() -> ok[0] = true);
        dialog.show(host.getSupportFragmentManager(), null);
        // Runs the pending fragment transaction so the dialog and its views exist before they are
        // read.
        ShadowLooper.idleMainLooper();

        // Reads the HTML the dialog last passed to loadDataWithBaseURL, through Robolectric's
        // WebView shadow.
        String page = shadowOf((WebView) dialog.getDialog().findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Uniform reminder") && page.contains("อบรมสินค้าใหม่ทุกวันจันทร์"));

        dialog.getDialog().findViewById(R.id.btnClose).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ok[0]);
        assertFalse(dialog.isAdded());
    }
}
