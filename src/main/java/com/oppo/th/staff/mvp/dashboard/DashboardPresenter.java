/*
 * Shows a toast when offline; otherwise it opens the loading dialog and requests the dashboard.
 * The reply is parsed as the newer model first. If its shop level is null, the same text is parsed
 * again as the older model and sent to receiveOld. The dialog closes after either branch, after a
 * parse error and after a failed request. The view is never given an error state.
 */
package com.oppo.th.staff.mvp.dashboard;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.DashboardModel;
import com.oppo.th.staff.models.DashboardNewModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Loads the PC dashboard. An answer that carries a shop_level is the newer dashboard (score cards);
 * any other answer is the older one (the sellout pager).
 */
public class DashboardPresenter implements DashboardMvp.DashboardPresenter {

    private Context context;
    private DashboardMvp.DashboardView dashboardView;
    private DashboardMvp.DashboardInteractor dashboardInteractor;

    public DashboardPresenter(Context context, DashboardMvp.DashboardView dashboardView) {
        this.context = context;
        this.dashboardView = dashboardView;
        dashboardInteractor = new DashboardInteractor(context);
    }

    @Override
    public void getDashboard() {
        if (Utils.isConnectInternet(context)) {
            dashboardView.showDialogLoading();
            dashboardInteractor.getDashboard(new DashboardListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // Parsing as the newer model acts as the probe: the two formats are told
                        // apart by one field alone, and no success value is checked.
                        DashboardNewModel model = LoganSquare.parse(response, DashboardNewModel.class);
                        if (model.getShopLevel() != null) {
                            dashboardView.receiveNew(model);
                        } else {
                            // The same string is parsed a second time, so an older answer costs
                            // two parses.
                            dashboardView.receiveOld(LoganSquare.parse(response, DashboardModel.class));
                        }
                    } catch (IOException e) {
                        // A parse error skips both receive calls but still falls through to hide
                        // the dialog.
                        e.printStackTrace();
                    }
                    // Outside the try, so the dialog closes whether or not parsing succeeded.
                    dashboardView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog; the view gets no dashboard and no
                    // message.
                    dashboardView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
