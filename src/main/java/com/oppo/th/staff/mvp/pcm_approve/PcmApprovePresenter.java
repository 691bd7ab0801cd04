/*
 * Drives the approval screen: each method checks the connection, shows the loading dialog and
 * calls the interactor with one of two kinds of listener. listListener() parses a PcmHistoryModel
 * and fills the list and the four counts. approveListener() parses a ResponseModel and reports
 * approveComplete or the server's message. Both hide the dialog first, a new listener is made for
 * each request, and all listeners share only the view.
 */
package com.oppo.th.staff.mvp.pcm_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcmHistoryModel;
import com.oppo.th.staff.models.ResponseModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class PcmApprovePresenter implements PcmApproveMvp.PcmApprovePresenter {

    private Context context;
    private PcmApproveMvp.PcmApproveView view;
    private PcmApproveMvp.PcmApproveInteractor interactor;

    public PcmApprovePresenter(Context context, PcmApproveMvp.PcmApproveView view) {
        this.context = context;
        this.view = view;
        interactor = new PcmApproveInteractor(context);
    }

    @Override
    public void getCheckIn(String date) {
        // Unlike the training presenter, online() here opens no dialog; each caller shows it after
        // the check.
        if (online()) {
            view.showDialogLoading();
            interactor.getCheckIn(date, listListener());
        }
    }

    @Override
    public void getLeave(String date, String actionIds) {
        if (online()) {
            view.showDialogLoading();
            interactor.getLeave(date, actionIds, listListener());
        }
    }

    @Override
    public void approveCheckIn(String chkId, String status, String remark, String dateTomorrow, String groupId) {
        if (online()) {
            view.showDialogLoading();
            interactor.approveCheckIn(chkId, status, remark, dateTomorrow, groupId, approveListener());
        }
    }

    @Override
    public void approveLeave(String chkId, String status, String remark, String groupId) {
        if (online()) {
            view.showDialogLoading();
            interactor.approveLeave(chkId, status, remark, groupId, approveListener());
        }
    }

    private boolean online() {
        if (Utils.isConnectInternet(context)) {
            return true;
        }
        Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        return false;
    }

    private PcmApproveListener listListener() {
        return new PcmApproveListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                view.hideDialogLoading();
                try {
                    PcmHistoryModel model = LoganSquare.parse(response, PcmHistoryModel.class);
                    // Only COMPLETE updates the view; otherwise setupView and showTotal are not
                    // called and the server's message is shown.
                    if (model.getSuccess().equals("COMPLETE")) {
                        view.setupView(model.getPc_list());
                        // The counts go in the order waiting, approved, rejected, total, each as
                        // the server's text.
                        view.showTotal(model.getCount_wait(), model.getCount_approve(), model.getCount_reject(), model.getList_total());
                    } else {
                        view.showToastError(model.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // An answer that does not parse shows a fixed retry message instead of a
                    // server text.
                    view.showToastError("Please try again.");
                }
            }

            @Override
            public void callFailure() {
                // A failed list request closes the dialog silently, while a failed approval also
                // shows a toast.
                view.hideDialogLoading();
            }
        };
    }

    private PcmApproveListener approveListener() {
        return new PcmApproveListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                view.hideDialogLoading();
                try {
                    ResponseModel model = LoganSquare.parse(response, ResponseModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        view.approveComplete();
                    } else {
                        // A list answer's error is read from message, while an approval's error is
                        // read from msg.
                        view.showToastError(model.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showToastError("Please try again.");
                }
            }

            @Override
            public void callFailure() {
                view.hideDialogLoading();
                view.showToastError("Please try again.");
            }
        };
    }
}
