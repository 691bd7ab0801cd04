/*
 * Robolectric tests of the push message history screen. The first test stores a PC session for
 * 1008 and uploads a device token through ApiService. It then sends a push to that token on a
 * separate thread and opens the screen. It expects three messages, with the new push first, and
 * the empty notice hidden. The second test opens the screen with no session and expects the empty
 * notice and an empty list. The backend is started once per class and reset before each test.
 */
package com.oppo.th.staff.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.R;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.firebase.SentFirebaseMessageing;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.utils.UserHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written by the ApiService callback in registerDeviceToken and polled there. It stays null
     * until either callback runs.
     */
    private String answer;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void resetBackend() {
        BackendStandIn.reset();
    }

    /** J15 then J10: an approver's push to the PC's device shows up first in the PC's history. */
    @Test
    public void pushSentToTheStaffsTokenIsListedFirst() throws Exception {
        LoginModel pc = new LoginModel();
        pc.setStaff_id("1008");
        pc.setGroup_id("4");
        // This session's staff_id, 1008, is the one the history list is asked for when the screen
        // opens.
        new UserHelper(context).createLoginSession(pc, "pc", "pass1234");
        registerDeviceToken("1008", "device-token-1008");

        // The push runs on its own thread, and join waits for that thread to end before the screen
        // opens.
        Thread push = new Thread(() -> new SentFirebaseMessageing(context)
                .pushNotification("แจ้งผลการ Check In", "Check In วันนี้ไม่ผ่านการอนุมัติ", "device-token-1008"));
        push.start();
        push.join();

        PushNotificationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_message);
        // The list is filled asynchronously, so the count is read only once it is non-zero.
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);

        // the new push, the seeded message for 1008 and the "news" topic message
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates its child views only when it is measured and laid out. Without
        // this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("แจ้งผลการ Check In", ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Check In วันนี้ไม่ผ่านการอนุมัติ", ((TextView) first.findViewById(R.id.txtMessage)).getText().toString());
        // With messages present, the no-message layout must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lyNoMessage).getVisibility());
    }

    @Test
    public void aRefusedListShowsNoMessage() {
        // No session: the list is asked for without a staff_id and the backend refuses it.
        PushNotificationActivity activity = open();
        View noMessage = activity.findViewById(R.id.lyNoMessage);
        BackendStandIn.waitFor(() -> noMessage.getVisibility() == View.VISIBLE);
        // The empty adapter and the visible notice together show that the refusal leaves the list
        // empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_message)).getAdapter().getItemCount());
    }

    /** The device's token upload, as the stand-in stores it for the push service. */
    private void registerDeviceToken(String staffId, String token) {
        RequestParams params = new RequestParams();
        params.put("staff_id", staffId);
        params.put("token", token);
        // onFailure stores "HTTP " plus the status code, so a failed upload shows its code in the
        // assertion message below.
        new ApiService().post(URLService.getURL_SET_FCM_TOKEN(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                answer = response;
            }

            @Override
            public void onFailure(int statusCode) {
                answer = "HTTP " + statusCode;
            }
        });
        BackendStandIn.waitFor(() -> answer != null);
        // The upload must be answered with this exact JSON body.
        assertEquals("{\"success\":\"COMPLETE\"}", answer);
    }

    /** Opens the screen the way the drawers do, from an activity. */
    private PushNotificationActivity open() {
        // A bare activity acts as the drawer. newIntent starts the screen from it, and that
        // started intent is built into the activity under test.
        Activity drawer = Robolectric.buildActivity(Activity.class).setup().get();
        PushNotificationActivity.newIntent(drawer);
        return Robolectric.buildActivity(PushNotificationActivity.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();
    }
}
