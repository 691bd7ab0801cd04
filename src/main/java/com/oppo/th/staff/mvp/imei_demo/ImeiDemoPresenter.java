/*
 * Both actions go through online(), which shows a toast and stops when offline and otherwise opens
 * the loading dialog, before calling the interactor. The list reply is parsed as a bare array and
 * passed to setupView without a success check. The add reply is read as a string map. Only success
 * "COMPLETE" reaches showSuccessful; any other outcome shows the server's msg, or a fallback text,
 * as a toast and then showFail. A failed request always closes the dialog, but only addImei also
 * calls showFail.
 */
package com.oppo.th.staff.mvp.imei_demo;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.ImeiDemoListModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.Map;

/**
 * The staff member's live-demo IMEIs (a JSON array) and adding one; a refused IMEI shows the
 * server's msg.
 */
public class ImeiDemoPresenter implements ImeiDemoMvp.ImeiDemoPresenter {

    private Context context;
    private ImeiDemoMvp.ImeiDemoView view;
    private ImeiDemoMvp.ImeiDemoInteractor interactor;

    public ImeiDemoPresenter(Context context, ImeiDemoMvp.ImeiDemoView view) {
        this.context = context;
        this.view = view;
        interactor = new ImeiDemoInteractor(context);
    }

    @Override
    public void getImeiList() {
        if (!online()) return;
        interactor.getImeiList(new ImeiDemoListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                try {
                    // A parse error skips setupView, but the dialog is still closed below.
                    view.setupView(LoganSquare.parseList(response, ImeiDemoListModel.class));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Closed after setupView, so on success the list is already filled when the dialog
                // goes away.
                view.hideDialogLoading();
            }

            @Override
            public void callFailure() {
                // A failed list request only closes the dialog; no fail state is shown.
                view.hideDialogLoading();
            }
        });
    }

    @Override
    public void addImei(String storeId, String imei, String systemModel, String systemVersion) {
        if (!online()) return;
        interactor.addImei(storeId, imei, systemModel, systemVersion, new ImeiDemoListener() {
            @Override
            public void callSuccess(String response) {
                view.hideDialogLoading();
                String msg = null;
                try {
                    // Example: {"success":"COMPLETE"} parses to a map whose success entry matches,
                    // so showSuccessful runs and the toast is skipped.
                    Map<String, String> answer = LoganSquare.parseMap(response, String.class);
                    if ("COMPLETE".equals(answer.get("success"))) {
                        view.showSuccessful();
                        // Returning here skips the failure toast and showFail below.
                        return;
                    }
                    msg = answer.get("msg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // msg stays null after a parse error or when the reply has no msg entry, and
                // either case shows the fallback text.
                Toast.makeText(context, msg == null ? "Process Failed!" : msg, Toast.LENGTH_SHORT).show();
                view.showFail();
            }

            @Override
            public void callFailure() {
                view.hideDialogLoading();
                view.showFail();
            }
        });
    }

    /**
     * Opening the dialog is a side effect, so each caller must reach a callback that closes it.
     */
    private boolean online() {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            return true;
        }
        Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        return false;
    }
}
