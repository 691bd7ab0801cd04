/*
 * Sends a tracking entry through SalesTrackingInteractor and maps the reply to the view. After a
 * connectivity check it shows the loader. The callback hides the loader, parses the reply into
 * SalesSendResultModel and reports either the total or a failure message.
 */
package com.oppo.th.staff.mvp.sales_tracking;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.SalesSendResultModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * The reply has the keys of SalesSendResultModel: success, msg and total.
 */
public class SalesTrackingPresenter implements SalesTrackingMvp.SalesTrackingPresenter {

    private Context context;
    private SalesTrackingMvp.SalesTrackingView view;
    private SalesTrackingMvp.SalesTrackingInteractor interactor;

    public SalesTrackingPresenter(Context context, SalesTrackingMvp.SalesTrackingView view) {
        this.context = context;
        this.view = view;
        interactor = new SalesTrackingInteractor(context);
    }

    @Override
    public void sendTracking(String trackA, String trackB) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.sendTracking(trackA, trackB, new SalesTrackingListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // The loader is hidden before parsing, so it closes whatever the reply holds.
                    view.hideDialogLoading();
                    try {
                        SalesSendResultModel model = LoganSquare.parse(response, SalesSendResultModel.class);
                        // On COMPLETE the server's total goes to showSuccess; any other success
                        // value shows the server's msg, so the text the user sees comes from the
                        // reply.
                        if (model.getSuccess().equals("COMPLETE")) {
                            view.showSuccess(model.getTotal());
                        } else {
                            view.showFail(model.getMsg());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A reply that isn't valid JSON and a failed request show the same fixed
                        // message.
                        view.showFail("Send Data Error");
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                    view.showFail("Send Data Error");
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
