/*
 * Runs a check-in or a check-out only when the device is online. It shows a dialog, calls the
 * interactor, then parses the JSON reply to decide what the view shows. A check-in reply is read
 * as a PcSendCheckInModel and branched on its status. A check-out reply is read as a
 * PcCheckInModel and reaches sendComplete only when its success field equals COMPLETE. The dialog
 * is dismissed in the success, parse-error and failure callbacks of both sends.
 */
package com.oppo.th.staff.mvp.bm_send_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.PcSendCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class BmSendCheckInPresenter implements BmSendCheckInMvp.BmSendCheckInPresenter {
    private BmSendCheckInMvp.BmSendCheckInView bmSendCheckInView;
    private BmSendCheckInInteractor bmSendCheckInInteractor;
    private Context context;


    public BmSendCheckInPresenter(BmSendCheckInMvp.BmSendCheckInView bmSendCheckInView, Context context) {
        this.bmSendCheckInView = bmSendCheckInView;
        this.context = context;
        bmSendCheckInInteractor = new BmSendCheckInInteractor(context);
    }

    @Override
    public void sendData(String store_id, String staff_id, String path, String location, String message,int check_hack) {
        if (Utils.isConnectInternet(context)) {
            bmSendCheckInView.showDialog();
            bmSendCheckInInteractor.sendData(store_id, staff_id, path, location, message,check_hack, new BmSendCheckInListener() {
                @Override
                public void SendSuccess(String result) {
                    // The raw response reaches the view before parsing, so it is shown even when
                    // parsing fails.
                    bmSendCheckInView.showPostData(result);
                    PcSendCheckInModel model;
                    try {
                        model = LoganSquare.parse(result, PcSendCheckInModel.class);
                        // Status 1 shows the result and a success toast, and status 2 shows its
                        // own toast without calling showResult. Any other value, for example 0,
                        // goes to showToastError.
                        if (model.getStatus() == 1) {
                            bmSendCheckInView.showResult(model);
                            Toast.makeText(context, "Check in Successful", Toast.LENGTH_SHORT).show();
                        } else if (model.getStatus() == 2) {
                            Toast.makeText(context, "คุณเช็คอินไปแล้ววันนี้", Toast.LENGTH_SHORT).show();
                        } else {
                            bmSendCheckInView.showToastError();
                        }
                        bmSendCheckInView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The dialog must also close here, otherwise a malformed reply would leave
                        // it on screen.
                        bmSendCheckInView.dismissDialog();
                    }
                }

                @Override
                public void SendFailed(int statusCode) {
                    bmSendCheckInView.dismissDialog();
                    // The toast includes the status code, so a 500 response shows "Send Data Error
                    // 500".
                    Toast.makeText(context, "Send Data Error " + statusCode, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void sendCheckOut(String staff_id, String store_id, String message, int check_hack) {
        if (Utils.isConnectInternet(context)) {
            bmSendCheckInView.showDialog();
            bmSendCheckInInteractor.sendCheckOut(staff_id, store_id, message,check_hack, new BmSendCheckInListener() {
                @Override
                public void SendSuccess(String result) {
                    Log.d("DEV", result);
                    PcCheckInModel model;
                    try {
                        model = LoganSquare.parse(result, PcCheckInModel.class);
                        // A success value other than COMPLETE skips sendComplete and shows no
                        // message.
                        if (model.getSuccess().equals("COMPLETE")) {
                            bmSendCheckInView.sendComplete();
                        }
                        // After a successful parse dismissDialog runs twice, here and after the
                        // try block. After a parse error only the later call runs.
                        bmSendCheckInView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bmSendCheckInView.dismissDialog();
                }

                @Override
                public void SendFailed(int statusCode) {
                    // Unlike a failed check-in, a failed check-out only closes the dialog and
                    // shows no toast.
                    bmSendCheckInView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
