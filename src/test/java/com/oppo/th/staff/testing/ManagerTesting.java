// Test helpers for the manager pages: a seeded user's session, and records the staff pages store.
package com.oppo.th.staff.testing;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public final class ManagerTesting {

    private ManagerTesting() {
    }


    /** Runs the main looper until the loading dialog (SwLoadingDialog) is gone. */
    public static void settle() {
        BackendStandIn.settle();
    }

    /** The showing SweetAlertDialog of that type (loading, error...), or null. */
    public static SweetAlertDialog alert(int type) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof SweetAlertDialog && latest.isShowing()
                && ((SweetAlertDialog) latest).getAlertType() == type ? (SweetAlertDialog) latest : null;
    }

    /** Keeps a seeded staff member's session as the login does. */
    public static void session(Context context, String staffId, String groupId) {
        LoginModel model = new LoginModel();
        model.setStaff_id(staffId);
        model.setGroup_id(groupId);
        new UserHelper(context).createLoginSession(model, staffId, "pass1234");
    }

    /** Posts to one of the app's URLs (values: String or File) and returns the answer. */
    public static String post(String url, Object... keysAndValues) {
        RequestParams params = new RequestParams();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            try {
                if (keysAndValues[i + 1] instanceof File) params.put((String) keysAndValues[i], (File) keysAndValues[i + 1]);
                else params.put((String) keysAndValues[i], (String) keysAndValues[i + 1]);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        final String[] body = {null};
        new ApiService().post(url, params, new ApiService.ApiServiceListener() {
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
        return body[0];
    }
}
