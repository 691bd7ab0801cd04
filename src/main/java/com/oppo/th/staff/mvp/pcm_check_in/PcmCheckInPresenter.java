/*
 * Drives the manager's check-in screen: each method checks the connection, shows the loading
 * dialog and posts through the interactor with a listener that hides the dialog first. Status
 * requests share statusListener(), which passes the whole model to showStatus. Check-in, check-out
 * and leave share sendListener(), which calls sendComplete. On any other success value, both
 * listeners show the model's remark. History parses its array straight into setupHistory.
 */
package com.oppo.th.staff.mvp.pcm_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Status and sends answer a PcCheckInModel (success "COMPLETE", else remark tells why); the
 * history answers a JSON array of check-ins.
 */
public class PcmCheckInPresenter implements PcmCheckInMvp.PcmCheckInPresenter {

    private Context context;
    private PcmCheckInMvp.PcmCheckInView view;
    private PcmCheckInMvp.PcmCheckInInteractor interactor;

    public PcmCheckInPresenter(Context context, PcmCheckInMvp.PcmCheckInView view) {
        this.context = context;
        this.view = view;
        interactor = new PcmCheckInInteractor(context);
    }

    @Override
    public void checkStatus() {
        if (online()) {
            // Each call makes a new listener, so two requests in flight answer separately, and
            // each answer calls hideDialogLoading.
            view.showDialogLoading();
            // This is the same listener as in checkLeaveStatus, so the view cannot tell the two
            // answers apart by callback.
            interactor.checkStatus(statusListener());
        }
    }

    @Override
    public void checkLeaveStatus() {
        if (online()) {
            view.showDialogLoading();
            interactor.checkLeaveStatus(statusListener());
        }
    }

    @Override
    public void checkIn(String storeId) {
        if (online()) {
            view.showDialogLoading();
            // Check-in, check-out and leave all end in sendComplete, and the callback does not say
            // which one was sent.
            interactor.checkIn(storeId, sendListener());
        }
    }

    @Override
    public void checkOut() {
        if (online()) {
            view.showDialogLoading();
            interactor.checkOut(sendListener());
        }
    }

    @Override
    public void sendLeave(String actionId, String from, String to, String dateSwitch) {
        if (online()) {
            view.showDialogLoading();
            interactor.sendLeave(actionId, from, to, dateSwitch, sendListener());
        }
    }

    @Override
    public void getHistory(String date) {
        if (online()) {
            view.showDialogLoading();
            interactor.getHistory(date, new PcmCheckInListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    view.hideDialogLoading();
                    try {
                        view.setupHistory(LoganSquare.parseList(response, PcHistoryModel.class));
                    } catch (IOException e) {
                        // A malformed history is only printed: setupHistory is not called and no
                        // message shows.
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    // A failed history request also shows no message.
                    view.hideDialogLoading();
                }
            });
        }
    }

    /**
     * Opens no dialog itself; callers show it only after this returns true, so offline calls open
     * none.
     */
    private boolean online() {
        if (Utils.isConnectInternet(context)) {
            return true;
        }
        Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        return false;
    }

    private PcmCheckInListener statusListener() {
        return new PcmCheckInListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                view.hideDialogLoading();
                try {
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        view.showStatus(model);
                    } else {
                        view.showToastError(model.getRemark());
                    }
                } catch (IOException e) {
                    // A status answer that does not parse is only printed, while a send answer
                    // that does not parse shows a retry toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void callFailure() {
                view.hideDialogLoading();
            }
        };
    }

    private PcmCheckInListener sendListener() {
        return new PcmCheckInListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                view.hideDialogLoading();
                try {
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        view.sendComplete();
                    } else {
                        view.showToastError(model.getRemark());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showToastError("Please try again.");
                }
            }

            @Override
            public void callFailure() {
                // A failed send always shows a toast, unlike a failed status or history request.
                view.hideDialogLoading();
                view.showToastError("Please try again.");
            }
        };
    }
}
