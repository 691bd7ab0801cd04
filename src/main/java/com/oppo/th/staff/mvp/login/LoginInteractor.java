/*
 * Sends the sign-in, app-version, birthday and FCM-token requests. Each one builds RequestParams
 * for its own URL and hands them to the shared post(), which forwards the raw reply text, or a
 * failure without its status code, to the given listener. Only sendBirthday reads the staff id
 * from the saved session; setFcmToken takes it as an argument. All four share one listener type,
 * so callers must keep track of which request a reply answers.
 */
package com.oppo.th.staff.mvp.login;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class LoginInteractor implements LoginMvp.LoginInteractor {

    private Context context;
    private ApiService apiService;

    public LoginInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void login(String user, String pass, final LoginListener loginListener) {
        String url = URLService.getURL_LOGIN();

        RequestParams params = new RequestParams();
        params.put("username", user);
        params.put("password", pass);

        // Username and password go as plain form fields; what the reply holds is decided by the
        // presenter.
        post(url, params, loginListener);
    }

    @Override
    public void checkVersionApp(final LoginListener loginListener) {
        String url = URLService.getURL_VERSION_APP();

        // The version check sends an empty params object rather than none.
        post(url, new RequestParams(), loginListener);
    }

    @Override
    public void sendBirthday(String birthday, String idCard, int gender, final LoginListener loginListener) {
        String url = URLService.getURL_UPDATE_BIRTHDAY();

        // The session is saved before the birthday form opens, so the staff id is the one that
        // just signed in.
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("birthday", birthday);
        params.put("id_card", idCard);
        // gender is sent as given, with no range check here.
        params.put("gender", gender);

        post(url, params, loginListener);
    }

    @Override
    public void setFcmToken(String staffId, String token, final LoginListener loginListener) {
        String url = URLService.getURL_SET_FCM_TOKEN();

        RequestParams params = new RequestParams();
        // Here the staff id comes from the caller, not from UserHelper, so the caller decides
        // whose token is stored.
        params.put("staff_id", staffId);
        params.put("token", token);

        post(url, params, loginListener);
    }

    private void post(String url, RequestParams params, final LoginListener loginListener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                loginListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code stops here; every request reports failure the same way.
                loginListener.callFailure();
            }
        });
    }
}
