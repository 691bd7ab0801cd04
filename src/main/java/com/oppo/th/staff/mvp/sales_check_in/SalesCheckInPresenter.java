/*
 * Drives the sales check-in page. checkStatus reads today's state and hands it to the view as a
 * string map; sendLeave posts a leave request and reports done or error. Both check the
 * connection, show the loading dialog, call the interactor, and parse the answer as PcCheckInModel
 * with LoganSquare.
 */
package com.oppo.th.staff.mvp.sales_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class SalesCheckInPresenter implements SalesCheckInMvp.SalesCheckInPresenter {

    private Context context;
    private SalesCheckInMvp.SalesCheckInView view;
    private SalesCheckInMvp.SalesCheckInInteractor interactor;

    public SalesCheckInPresenter(Context context, SalesCheckInMvp.SalesCheckInView view) {
        this.context = context;
        this.view = view;
        interactor = new SalesCheckInInteractor(context);
    }

    @Override
    public void checkStatus() {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.checkStatus(new SalesCheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        // The answer must carry a success field, and only the exact value COMPLETE
                        // reaches the view.
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Values are copied as the model returns them. HashMap accepts nulls,
                            // so a field the model leaves null reaches the view as a null value
                            // under its key, not as a missing key.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("status_check_in", model.getStatus_check_in());
                            params.put("status_check_out", model.getStatus_check_out());
                            params.put("store_name", model.getStore_name());
                            params.put("status_leave", model.getStatus_leave());
                            params.put("action_id", model.getAction_id());
                            params.put("new_check_in", model.getNew_check_in());
                            params.put("remark", model.getRemark());
                            view.checkButtonEnable(params);
                        } else {
                            // A non-COMPLETE answer only shows a toast; checkButtonEnable is not
                            // called, so the buttons stay as they were.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog is hidden last, after the view has set its buttons, on both the
                    // parsed path and the error path.
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed status call closes the dialog without any message, unlike a failure
                    // in sendLeave.
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendLeave(String actionId, String remark, String dateFrom, String dateTo) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.sendLeave(actionId, remark, dateFrom, dateTo, new SalesCheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // Here the dialog closes before parsing, so sendComplete and showToastError
                    // run with it already gone.
                    view.hideDialogLoading();
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            view.sendComplete();
                        } else {
                            // A refused leave and unreadable JSON both end in showToastError.
                            view.showToastError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showToastError();
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                    view.showToastError();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
