/*
 * Each action runs online first, which opens the dialog, then hands the interactor an Answer.
 * Answer closes the dialog, parses the reply into a string map and branches on its success value.
 * Subclasses supply complete and may override fail. Only the leave send overrides fail, so the
 * status check and the forget confirmation report failures with a generic toast. The map given to
 * complete is a modifiable copy, which lets checkStatus add a key before passing it on.
 */
package com.oppo.th.staff.mvp.pc_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

/**
 * The leave form's status (every key of the answer, with "status_leave_new" also under
 * "new_leave" as the check-in status has it), sending a leave, and confirming a forgotten
 * check-out.
 */
public class PcLeavePresenter implements PcLeaveMvp.PcLeavePresenter {

    private Context context;
    private PcLeaveMvp.PcLeaveView view;
    private PcLeaveMvp.PcLeaveInteractor interactor;

    public PcLeavePresenter(Context context, PcLeaveMvp.PcLeaveView view) {
        this.context = context;
        this.view = view;
        interactor = new PcLeaveInteractor(context);
    }

    @Override
    public void checkStatus() {
        // Offline here only shows the toast from online; no view error callback runs.
        if (!online()) return;
        interactor.checkStatus(new Answer() {
            @Override
            void complete(HashMap<String, String> data) {
                // If the answer has no status_leave_new, new_leave is stored as null, which
                // HashMap allows.
                data.put("new_leave", data.get("status_leave_new"));
                view.checkButtonEnable(data);
            }
        });
    }

    @Override
    public void sendData(String actionId, String remark, String imgPath, String from, String to, String dateSwitch) {
        if (!online()) {
            // Unlike the other actions, the leave send also calls showToastError with null when
            // offline, after the toast from online.
            view.showToastError(null);
            return;
        }
        interactor.sendData(actionId, remark, imgPath, from, to, dateSwitch, new Answer() {
            @Override
            void complete(HashMap<String, String> data) {
                view.sendComplete();
            }

            /** Submit was locked while sending; the view unlocks it with the message. */
            @Override
            void fail(String msg) {
                view.showToastError(msg);
            }
        });
    }

    @Override
    public void sendConfirmForget(String chkId) {
        if (!online()) return;
        interactor.sendConfirmForget(chkId, new Answer() {
            @Override
            void complete(HashMap<String, String> data) {
                view.cofirmForgetSuccess();
            }
        });
    }

    private boolean online() {
        if (Utils.isConnectInternet(context)) {
            view.showDialog();
            return true;
        }
        Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Parses an answer; "COMPLETE" goes to complete, anything else to fail with its msg. */
    private abstract class Answer implements PcLeaveListener {

        abstract void complete(HashMap<String, String> data);

        /**
         * The default ignores msg and shows the same toast for every failure.
         */
        void fail(String msg) {
            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void callSuccess(String response) {
            Log.d("DEV", response);
            view.dismissDialog();
            try {
                // parseMap reads the reply as a JSON object whose values are parsed as String.
                // Copying it into a new HashMap gives complete a map it may change.
                HashMap<String, String> data = new HashMap<>(LoganSquare.parseMap(response, String.class));
                // Putting the literal first keeps a missing success key from throwing; such a
                // reply goes to fail with its msg, which may be null.
                if ("COMPLETE".equals(data.get("success"))) {
                    complete(data);
                } else {
                    fail(data.get("msg"));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An unparseable reply and a transport failure both call fail with null, so an
                // override of fail must accept a null message.
                fail(null);
            }
        }

        @Override
        public void callFailure() {
            view.dismissDialog();
            fail(null);
        }
    }
}
