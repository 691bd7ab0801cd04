/*
 * Checks the connection, shows the loading dialog and asks the interactor for the messages. The
 * listener then parses the JSON answer with LoganSquare and drives the view. Every path that
 * opened the dialog closes it before touching the rest of the view.
 */
package com.oppo.th.staff.mvp.push_notification;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PushNotificationModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the push messages sent to the user. A COMPLETE answer fills the list; the "no message"
 * view is hidden when it has rows and shown when it is empty or the request fails.
 */
public class PushNotificationPresenter implements PushNotificationMvp.PushNotificationPresenter{

    private Context context;
    private PushNotificationMvp.PushNotificationView pushNotificationView;
    private PushNotificationMvp.PushNotificationInteractor pushNotificationInteractor;

    public PushNotificationPresenter(Context context, PushNotificationMvp.PushNotificationView pushNotificationView){
        this.context = context;
        this.pushNotificationView = pushNotificationView;
        // The interactor is created here rather than passed in, so each presenter owns one built
        // from the same context.
        pushNotificationInteractor = new PushNotificationInteractor(context);
    }

    @Override
    public void getPushNotification() {

        // Offline, only a toast appears: the dialog is never opened and no listener runs, so the
        // view keeps its current state.
        if (Utils.isConnectInternet(context)){

            pushNotificationView.showDialogLoading();

            pushNotificationInteractor.getPushNotification(new PushNotificationListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV", response);

                    // The dialog is closed before parsing, so it also closes when parsing throws.
                    pushNotificationView.hideDialogLoading();

                    try {
                        PushNotificationModel model = LoganSquare.parse(response, PushNotificationModel.class);

                        // Comparing from the literal sends a null success field into the fail
                        // branch instead of throwing.
                        if (model != null && "COMPLETE".equals(model.getSuccess())) {
                            // A null msg becomes an empty list, so setupView never gets null. An
                            // empty list then shows the fail state: {success: COMPLETE, msg: []}
                            // gives setupView an empty list followed by showFail.
                            List<PushNotificationModel.PushMsg> msg = model.getMsg() != null ? model.getMsg() : new ArrayList<PushNotificationModel.PushMsg>();
                            pushNotificationView.setupView(msg);
                            if (msg.isEmpty()) {
                                pushNotificationView.showFail();
                            } else {
                                pushNotificationView.showSuccessful();
                            }
                        } else {
                            pushNotificationView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pushNotificationView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    pushNotificationView.hideDialogLoading();
                    pushNotificationView.showFail();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
