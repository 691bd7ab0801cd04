/*
 * Sends a selfie check-in or check-out after a connectivity check, with the view's dialog open
 * during the request. Both replies parse into PcSendCheckInModel but are judged differently: the
 * check-in by its numeric status, the check-out by its success string being "COMPLETE". Each
 * transport or parse failure closes the dialog and calls showToastError. Offline calls show a
 * toast and do not touch the view.
 */
package com.oppo.th.staff.mvp.pc_send_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcSendCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class PcSendCheckInPresenter implements PcSendCheckInMvp.PcSendCheckInPresenter {

    private Context context;
    private PcSendCheckInMvp.PcSendCheckInView view;
    private PcSendCheckInMvp.PcSendCheckInInteractor interactor;

    public PcSendCheckInPresenter(Context context, PcSendCheckInMvp.PcSendCheckInView view) {
        this.context = context;
        this.view = view;
        interactor = new PcSendCheckInInteractor(context);
    }

    /** Status 1 is a saved check-in, 2 an earlier check-in today; anything else failed. */
    @Override
    public void sendData(String storeId, String staffId, String path, String statusNewCheckIn, String workPlan, int checkHack) {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        view.showDialog();
        interactor.sendData(storeId, staffId, path, statusNewCheckIn, workPlan, checkHack, new PcSendCheckInListener() {
            @Override
            public void sendSuccess(String response) {
                // The raw reply reaches the view before parsing, so it is shown even when it later
                // fails to parse.
                view.showPostData(response);
                view.dismissDialog();
                try {
                    PcSendCheckInModel model = LoganSquare.parse(response, PcSendCheckInModel.class);
                    // Status 1 shows the success toast and passes the model to showResult. Status
                    // 2 shows its own toast and then also calls showToastError, so the user gets
                    // two messages.
                    if (model.getStatus() == 1) {
                        Toast.makeText(context, "Check in Successful", Toast.LENGTH_SHORT).show();
                        view.showResult(model);
                    } else if (model.getStatus() == 2) {
                        Toast.makeText(context, "คุณเช็คอินไปแล้ววันนี้", Toast.LENGTH_SHORT).show();
                        view.showToastError();
                    } else {
                        // Any other status value counts as a failed check-in.
                        view.showToastError();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showToastError();
                }
            }

            @Override
            public void sendFailed(int statusCode) {
                view.dismissDialog();
                // The status code is not used, so every transport failure looks the same to the
                // view.
                view.showToastError();
            }
        });
    }

    @Override
    public void sendCheckOut(String storeId, String note, String path, int checkHack) {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        view.showDialog();
        interactor.sendCheckOut(storeId, note, path, checkHack, new PcSendCheckInListener() {
            @Override
            public void sendSuccess(String response) {
                // Unlike the check-in, the check-out reply is only logged and never passed to
                // showPostData.
                Log.d("DEV", response);
                view.dismissDialog();
                try {
                    PcSendCheckInModel model = LoganSquare.parse(response, PcSendCheckInModel.class);
                    // Check-out success ignores the numeric status and looks only for "COMPLETE";
                    // a null success counts as failure.
                    if ("COMPLETE".equals(model.getSuccess())) {
                        view.sendComplete();
                    } else {
                        view.showToastError();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showToastError();
                }
            }

            @Override
            public void sendFailed(int statusCode) {
                view.dismissDialog();
                view.showToastError();
            }
        });
    }
}
