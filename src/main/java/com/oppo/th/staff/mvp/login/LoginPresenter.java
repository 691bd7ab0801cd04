/*
 * Drives the login screen. Each network action first checks connectivity, then shows the view's
 * loading dialog. It hands the request to a LoginInteractor built from the same context and turns
 * the raw reply from its LoginListener into view calls. A login succeeds only when the parsed
 * success field equals "COMPLETE"; the presenter then stores the session, posts the push token and
 * passes the model to the view's IntentCheckBD. The version check reads a "version" string from a
 * JSON object, and the birthday send only logs its reply. Offline calls show a toast and never
 * reach the interactor.
 */
package com.oppo.th.staff.mvp.login;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.iid.FirebaseInstanceId;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class LoginPresenter implements LoginMvp.LoginPresenter {

    private Context context;
    private LoginMvp.LoginView loginView;
    /**
     * Created in the constructor from the same context, so every request this presenter makes goes
     * through this one interactor.
     */
    private LoginMvp.LoginInteractor loginInteractor;

    public LoginPresenter(Context context, LoginMvp.LoginView loginView) {
        this.context = context;
        this.loginView = loginView;
        loginInteractor = new LoginInteractor(context);
    }

    @Override
    public void login(final String user, final String pass) {
        // Connectivity is checked before the dialog is shown, so no dialog is opened for a request
        // that never starts.
        if (Utils.isConnectInternet(context)) {

            loginView.showDialog();

            loginInteractor.login(user, pass, new LoginListener() {
                @Override
                public void callSuccess(String response) {
                    // The dialog is dismissed before parsing, so it closes whether the reply is
                    // accepted, rejected or unparseable.
                    loginView.dismissDialog();
                    try {
                        LoginModel model = LoganSquare.parse(response, LoginModel.class);

                        // A null model, or any success value other than exactly "COMPLETE", counts
                        // as a failed login. Putting the literal first keeps a null success from
                        // throwing.
                        if (model != null && "COMPLETE".equals(model.getSuccess())) {
                            // Saved before the gates run: the covid check reads the group id
                            // from the session.
                            new UserHelper(context).createLoginSession(model, user, pass);
                            // The token post is fired without waiting for its answer, and
                            // IntentCheckBD runs right after whatever that post returns.
                            setFcmToken(model.getStaff_id());
                            loginView.IntentCheckBD(model);
                        } else {
                            loginView.showToastError();
                        }
                    } catch (IOException e) {
                        // LoganSquare throws IOException on malformed JSON, and that is reported
                        // to the user the same way as a rejected login.
                        e.printStackTrace();
                        loginView.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    loginView.dismissDialog();
                    loginView.showToastError();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkVersionApp() {
        if (Utils.isConnectInternet(context)) {

            loginView.showDialog();

            loginInteractor.checkVersionApp(new LoginListener() {
                @Override
                public void callSuccess(String response) {
                    loginView.dismissDialog();
                    try {
                        // The reply must be a JSON object holding a string "version". If the key
                        // is missing or the text is not JSON, the exception is only printed and
                        // the view gets no version call.
                        loginView.checkVersionApp(new JSONObject(response).getString("version"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    // On failure only the dialog closes; the view is not told, so the version
                    // check ends with nothing shown.
                    loginView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean checkInputData(String user, String pass) {
        // trim makes whitespace-only input count as empty, e.g. user "  " with pass "x" returns
        // false. The check does not change the strings themselves.
        if (user.trim().isEmpty() || pass.trim().isEmpty()) {
            Toast.makeText(context, "Please enter your username and password.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void sendBirthday(String birthday, String idCard, int gender) {
        // LoginActivity moves on at once, so no loading dialog and no answer for the view.
        if (Utils.isConnectInternet(context)) {
            loginInteractor.sendBirthday(birthday, idCard, gender, new LoginListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                }

                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Gives the backend this device's push token, so the approvers' lists carry it as fcm_token. */
    private void setFcmToken(String staffId) {
        // The token is read from FirebaseInstanceId at call time; the reply is only logged and a
        // failure is ignored.
        loginInteractor.setFcmToken(staffId, FirebaseInstanceId.getInstance().getToken(), new LoginListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
            }

            @Override
            public void callFailure() {

            }
        });
    }
}
