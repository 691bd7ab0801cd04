/*
 * Drives the BM check-in page through three requests that follow the same steps. Each checks
 * connectivity, opens the loading dialog, sends through the interactor and parses the reply as
 * PcCheckInModel. Only success "COMPLETE" counts as success. checkStatus copies nine status fields
 * into a map the view uses to enable its buttons, and the two send calls report back through view
 * callbacks. Failure handling differs per request: some failures use view.showToastError, some
 * toast straight through the context, and some close the dialog silently.
 */
package com.oppo.th.staff.mvp.bm_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class BmCheckInPresenter implements BmCheckInMvp.BmCheckInPresenter {

    private Context context;
    private BmCheckInMvp.BmCheckInView view;
    private BmCheckInMvp.BmCheckInInteractor interactor;

    public BmCheckInPresenter(Context context, BmCheckInMvp.BmCheckInView view) {
        this.context = context;
        this.view = view;
        // Built with the context because the interactor reads the staff id and group id through
        // UserHelper.
        interactor = new BmCheckInInteractor(context);
    }

    @Override
    public void checkStatus() {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.checkStatus(new BmCheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // The view reads these nine keys by name, so renaming a key here means
                            // changing the view's lookups too.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("status_check_in", model.getStatus_check_in());
                            params.put("status_check_out", model.getStatus_check_out());
                            params.put("status_lunch", model.getStatus_lunch());
                            params.put("status_break", model.getStatus_break());
                            params.put("store_name", model.getStore_name());
                            params.put("status_leave", model.getStatus_leave());
                            params.put("action_id", model.getAction_id());
                            params.put("forget", model.getForget());
                            params.put("chk_id", model.getChk_id());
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
                    // Unlike in the two send calls, the dialog here closes only after the view has
                    // updated its buttons, on both the success and the error path.
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; no message is shown and the
                    // buttons are left as they were.
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendAction(String storeId, String actionId, String workPerformance) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.sendAction(storeId, actionId, workPerformance, new BmCheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // Here the dialog closes before parsing, so it is already gone when
                    // sendComplete or showToastError runs.
                    view.hideDialogLoading();
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        // Any success value other than "COMPLETE", or a body that cannot be
                        // parsed, ends in the same showToastError.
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
                    view.hideDialogLoading();
                    view.showToastError();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendConfirmForget(String chkId) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.sendConfirmForget(chkId, new BmCheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    view.hideDialogLoading();
                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Confirmation success goes to the view; the two failure paths below
                            // toast directly and do not call the view.
                            view.cofirmForgetSuccess();
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    // A transport failure while confirming closes the dialog with no message.
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
