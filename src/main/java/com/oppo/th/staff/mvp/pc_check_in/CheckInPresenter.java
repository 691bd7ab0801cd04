/*
 * Drives the check-in screen. Each public method checks connectivity, shows a loading dialog,
 * calls the matching CheckInInteractor method and parses the reply into a PcCheckInModel with
 * LoganSquare. A "COMPLETE" success field leads to a view callback: sendComplete,
 * checkButtonEnable or cofirmForgetSuccess. Any other value, or a parse error, leads to an error
 * toast, shown through the view for check and directly through Toast for the other three. When
 * offline, each method only shows a connect-to-internet toast and sends nothing.
 */
package com.oppo.th.staff.mvp.pc_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class CheckInPresenter implements CheckInMvp.CheckPresenter{

    private Context context;
    private CheckInMvp.CheckView checkView;
    private CheckInMvp.CheckInteractor checkInteractor;

    public CheckInPresenter(Context context, CheckInMvp.CheckView checkView){
        this.context = context;
        this.checkView = checkView;
        // The interactor is created here with the same context, so each presenter owns its own
        // CheckInInteractor.
        checkInteractor = new CheckInInteractor(context);
    }

    @Override
    public void check(String storeId, String actionId, String workPerformance) {

        // Connectivity is checked first; offline, the dialog never opens, so there is nothing to
        // hide.
        if (Utils.isConnectInternet(context)){

            checkView.showDialogLoading();

            checkInteractor.check(storeId, actionId, workPerformance, new CheckInListener() {
                @Override
                public void callSuccess(String response) {

                    // Logs the raw server reply under the "DEV" tag before parsing.
                    Log.d("DEV", response);

                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);

                        // Only the exact "COMPLETE" string means the action was accepted; any
                        // other value calls showToastError and skips sendComplete.
                        if (model.getSuccess().equals("COMPLETE"))
                        {
                            checkView.sendComplete();
                        }
                        else
                            {
                            checkView.showToastError();
                        }

                        checkView.hideDialogLoading();

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error is reported through the same showToastError hook as a
                        // rejected reply, so the view cannot tell the two apart.
                        checkView.showToastError();
                    }
                    // Runs after the try/catch, so the dialog is also hidden when parsing fails.
                    checkView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only hides the dialog; no error message is shown for it.
                    checkView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkStatus()
    {
        // Same connectivity gate as check; offline, only a toast is shown.
        if (Utils.isConnectInternet(context))
        {
            checkView.showDialogLoading();

            checkInteractor.checkStatus(new CheckInListener() {
                @Override
                public void callSuccess(String response)
                {
                    Log.d("DEV", response);

                    try
                    {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);

                        // On "COMPLETE", the status fields are copied into a map for the view. On
                        // any other status, or a parse error, the presenter shows a toast itself
                        // through the Context instead of calling the view.
                        if (model.getSuccess().equals("COMPLETE"))
                        {
                            // The map carries thirteen string keys that the view must match
                            // exactly. new_leave is filled from getStatus_leave_new, so that key
                            // differs from the getter's name. Values are stored as the model
                            // returns them, with no null or default substitution.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("status_check_in", model.getStatus_check_in());
                            params.put("status_check_out", model.getStatus_check_out());
                            params.put("status_lunch", model.getStatus_lunch());
                            params.put("status_break", model.getStatus_break());
                            params.put("store_name", model.getStore_name());
                            params.put("status_leave", model.getStatus_leave());
                            params.put("action_id", model.getAction_id());
                            params.put("new_check_in", model.getNew_check_in());
                            params.put("new_leave", model.getStatus_leave_new());
                            params.put("remark", model.getRemark());
                            params.put("forget", model.getForget());
                            params.put("chk_id", model.getChk_id());
                            params.put("follow_lock", model.getFollow_lock());

                            // The view decides from these values which buttons to enable; the
                            // presenter applies no logic to them.
                            checkView.checkButtonEnable(params);
                        }
                        else
                            {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }

                    // Hidden after the try/catch, so the dialog closes on accepted, rejected and
                    // unparseable replies alike.
                    checkView.hideDialogLoading();
                }

                @Override
                public void callFailure() {

                    // A failed status request closes the dialog without any toast, so the view
                    // keeps its previous button state.
                    checkView.hideDialogLoading();
                }
            });
        }
        else
            {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkStatusTraining() {
        if (Utils.isConnectInternet(context)){

            checkView.showDialogLoading();

            checkInteractor.checkStatusTraining(new CheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);

                        // Same "COMPLETE" rule as checkStatus, but this reply comes from the
                        // training count-status request.
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Only two keys are sent here, status_check_in and check_count_status.
                            // The other keys that checkStatus fills are absent, so a get on them
                            // in the view returns null.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("status_check_in", model.getStatus_check_in());
                            params.put("check_count_status", model.getCheck_count_status());

                            checkView.checkButtonEnable(params);

                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }

                    // As in checkStatus, the dialog is hidden once after parsing, whatever the
                    // outcome.
                    checkView.hideDialogLoading();
                }

                @Override
                public void callFailure() {

                    // The failure path only closes the dialog.
                    checkView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendConfirmForget(String chkId) {

        if (Utils.isConnectInternet(context)){

            checkView.showDialogLoading();

            checkInteractor.sendConfirmForget(chkId, new CheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    // Here the dialog is hidden before parsing, so it is already closed when the
                    // success callback or error toast runs, and the branches below do not hide it
                    // again.
                    checkView.hideDialogLoading();

                    try {
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);

                        if (model.getSuccess().equals("COMPLETE")) {
                            // Called only when the server confirms with "COMPLETE"; the view
                            // decides what to refresh afterwards.
                            checkView.cofirmForgetSuccess();

                        } else {
                            // A rejected confirmation shows a toast directly through the Context
                            // rather than through the view's showToastError.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void callFailure() {

                    // A failed confirmation request closes the dialog and shows no message.
                    checkView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
