// Test helpers for the PC pages: any seeded user's session, a host with the drawer's frame, and a
// check-in made through the app's own interactor, waiting for the loading dialog. Tapping is BmTesting's.
package com.oppo.th.staff.testing;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.R;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.pc_send_check_in.PcSendCheckInInteractor;
import com.oppo.th.staff.mvp.pc_send_check_in.PcSendCheckInListener;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public final class PcTesting {

    private PcTesting() {
    }

    /** Logs a seeded user in at the backend and keeps the session as LoginPresenter does. */
    public static LoginModel signIn(Context context, String username) {
        final String[] body = {null};
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", "pass1234");
        new ApiService().post(URLService.getURL_LOGIN(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                body[0] = response;
            }

            @Override
            public void onFailure(int statusCode) {
                body[0] = "failed " + statusCode;
            }
        });
        BackendStandIn.waitFor(() -> body[0] != null);
        try {
            LoginModel model = LoganSquare.parse(body[0], LoginModel.class);
            new UserHelper(context).createLoginSession(model, username, "pass1234");
            return model;
        } catch (IOException e) {
            throw new IllegalStateException(body[0], e);
        }
    }

    /** Shows a page in the frame (R.id.frame) of a plain activity, as the PC drawer does. */
    public static AppCompatActivity host(Fragment page) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.frame);
        activity.setContentView(frame);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame, page).commitNow();
        settle();
        return activity;
    }

    /** Waits until the loading dialog (SwLoadingDialog, a SweetAlertDialog) is gone: the answer has arrived. */
    public static void settle() {
        BackendStandIn.settle();
    }

    /** Checks the signed-in PC in at a store through the app's own selfie interactor. */
    public static void checkIn(Context context, String storeId) {
        final boolean[] done = {false};
        new PcSendCheckInInteractor(context).sendData(storeId, new UserHelper(context).getStaffId(),
                BmTesting.photo(context).getPath(), "N", "plan", 0, new PcSendCheckInListener() {
                    @Override
                    public void sendSuccess(String response) {
                        done[0] = true;
                    }

                    @Override
                    public void sendFailed(int statusCode) {
                        throw new AssertionError("check-in failed " + statusCode);
                    }
                });
        BackendStandIn.waitFor(() -> done[0]);
    }
}
