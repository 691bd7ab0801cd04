/*
 * The three report kinds differ only in URL. Each goes through getReport, which checks the
 * connection, shows the dialog and asks the interactor. A successful body is parsed into a list of
 * RmReportSelloutModel and handed to setupView.
 */
package com.oppo.th.staff.mvp.rm_report;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.RmReportSelloutModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class RmReportPresenter implements RmReportMvp.RmReportPresenter {

    private Context context;
    private RmReportMvp.RmReportView view;
    private RmReportMvp.RmReportInteractor interactor;

    public RmReportPresenter(Context context, RmReportMvp.RmReportView view) {
        this.context = context;
        this.view = view;
        interactor = new RmReportInteractor(context);
    }

    @Override
    public void getSelloutByArea() {
        getReport(URLService.getURL_SELLOUT_BY_AREA());
    }

    @Override
    public void getSelloutByModel() {
        getReport(URLService.getURL_SELLOUT_BY_MODEL());
    }

    @Override
    public void getReportVivo() {
        getReport(URLService.getURL_RM_REPORT_LIST());
    }

    /** The answer is a JSON array of {name, qty}. */
    private void getReport(String url) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.getReport(url, new RmReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // On a parse error the view keeps its old list, and the user gets a toast
                        // instead.
                        view.setupView(LoganSquare.parseList(response, RmReportSelloutModel.class));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load report.", Toast.LENGTH_SHORT).show();
                    }
                    // Hidden after setupView so the dialog covers the list being filled. This line
                    // runs on both the parsed path and the error path.
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed call only closes the dialog: no message is shown and the view is
                    // left as it was.
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
