/*
 * Drives the BM leave page. Each call checks connectivity, opens the loading dialog, sends through
 * the interactor and parses the reply as PcCheckInModel, with success "COMPLETE" as the only
 * success. checkStatus hands the view three fields for enabling its buttons. sendData reports
 * through sendComplete or showToastError. When offline, a toast appears and no dialog opens.
 */
package com.oppo.th.staff.mvp.bm_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class BmLeavePresenter implements BmLeaveMvp.BmLeavePresenter {

    private Context context;
    private BmLeaveMvp.BmLeaveView view;
    private BmLeaveMvp.BmLeaveInteractor interactor;

    public BmLeavePresenter(Context context, BmLeaveMvp.BmLeaveView view) {
        this.context = context;
        this.view = view;
        // Built with the context because the interactor reads the staff id through UserHelper.
        interactor = new BmLeaveInteractor(context);
    }

    @Override
    public void checkStatus() {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.checkStatus(new BmLeaveListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Only three of the model's fields are passed on, under the key names
                            // the view looks up.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("status_leave", model.getStatus_leave());
                            params.put("action_id", model.getAction_id());
                            params.put("status_check_in", model.getStatus_check_in());
                            view.checkButtonEnable(params);
                        } else {
                            // A non-COMPLETE reply or a parse error toasts through the context and
                            // skips checkButtonEnable, so the buttons keep their earlier state.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes after parsing, on both the success and the error path.
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; no message is shown.
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendData(String actionId, String remark, String dateFrom, String dateTo) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.sendData(actionId, remark, dateFrom, dateTo, new BmLeaveListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // Here the dialog closes before parsing, so it is gone before sendComplete or
                    // showToastError runs.
                    view.hideDialogLoading();
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        // Any success value other than "COMPLETE", or a body that cannot be
                        // parsed, ends in showToastError.
                        if (model.getSuccess().equals("COMPLETE")) {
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
                public void callFailure() {
                    // A transport failure in sending also reaches showToastError, so the view
                    // cannot tell it apart from a rejected request.
                    view.hideDialogLoading();
                    view.showToastError();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
