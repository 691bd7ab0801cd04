/*
 * Sends an approver's answer to one check-in or leave, then turns the reply into a screen outcome.
 * Both approve calls check connectivity, open the loading dialog and pass the request to the
 * interactor with a fresh listener from listener(). That listener parses the reply as
 * PcCheckInModel and closes the screen only when success is "COMPLETE". Otherwise it shows the
 * server's remark or "Process Failed!". getCurrentDate does not use the network and answers at
 * once with the device date.
 */
package com.oppo.th.staff.mvp.asm_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class AsmApprovePresenter implements AsmApproveMvp.AsmApprovePresenter {

    private AsmApproveMvp.AsmApproveView view;
    private Context context;
    private AsmApproveMvp.AsmApproveInteractor interactor;

    public AsmApprovePresenter(AsmApproveMvp.AsmApproveView view, Context context) {
        this.view = view;
        this.context = context;
        // One interactor per presenter, built with the same context the presenter uses for its
        // connectivity check and toasts.
        interactor = new AsmApproveInteractor(context);
    }

    /** No URL serves the date, so the device's today is used. */
    @Override
    public void getCurrentDate() {
        view.showCurrentDate(Utils.getDateNow());
    }

    @Override
    public void approveCheckIn(String chkId, String status, String remark, String newCheckIn, String groupId, String remarkApprove) {
        // When offline nothing is sent and the loading dialog never opens, so no hideDialogLoading
        // call is owed; the toast goes through the context, not the view.
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.approveCheckIn(chkId, status, remark, newCheckIn, groupId, remarkApprove, listener());
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void approveLeave(String chkId, String status, String remark, String dateTomorrow, String groupId) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.approveLeave(chkId, status, remark, dateTomorrow, groupId, listener());
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both approve requests share this reply handling, so a change here affects check-in and leave
     * answers alike.
     */
    private AsmApproveListener listener() {
        return new AsmApproveListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                // The dialog closes before parsing, so it also closes when the body cannot be
                // parsed.
                view.hideDialogLoading();
                try {
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        view.intentComplete();
                    } else {
                        // A reply whose success is not "COMPLETE" shows its own remark; for
                        // example, success "FAIL" with no remark shows "Process Failed!".
                        view.showToastError(model.getRemark() == null ? "Process Failed!" : model.getRemark());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showToastError("Process Failed!");
                }
            }

            @Override
            public void callFailure() {
                view.hideDialogLoading();
                view.showToastError("Process Failed!");
            }
        };
    }
}
