/*
 * Each public method picks a URL and an Answer subclass and calls request, which checks the
 * connection, shows the loading dialog and posts through the interactor. Answer handles what every
 * reply shares: it logs, hides the dialog, and turns a failed call or unreadable JSON into
 * showFail. Subclasses only interpret a successful body. History serves both the one-brand call
 * and the full-history call, so both end in view.dataHistory.
 */
package com.oppo.th.staff.mvp.report_all_brand;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Competitor records: the brands with their models, the rows recorded (today's of one brand, or
 * all), and sending rows or a brand's total.
 */
public class ReportAllBrandPresenter implements ReportAllBrandMvp.ReportAllBrandPresenter {

    private Context context;
    private ReportAllBrandMvp.ReportAllBrandView view;
    private ReportAllBrandMvp.ReportAllBrandInteractor interactor;

    public ReportAllBrandPresenter(Context context, ReportAllBrandMvp.ReportAllBrandView view) {
        this.context = context;
        this.view = view;
        interactor = new ReportAllBrandInteractor(context);
    }

    @Override
    public void getBrandList() {
        // No extra pairs are given, so only staff_id is posted.
        request(URLService.getURL_COMPETITOR_BRAND(), new Answer() {
            @Override
            void complete(String response) throws IOException {
                CompetitorBrandModel model = LoganSquare.parse(response, CompetitorBrandModel.class);
                // Anything but the exact string COMPLETE, a null success included, shows the fail
                // state.
                if ("COMPLETE".equals(model.getSuccess())) {
                    view.dataBrand(model.getData());
                } else {
                    view.showFail();
                }
            }
        });
    }

    @Override
    public void getProductList(String brandId) {
        // Uses the same History parser as getHistory, so the view receives both answers through
        // dataHistory and cannot tell them apart by callback.
        request(URLService.getURL_VALUE_VIVO_RECORD(), new History(), "brand_id", brandId);
    }

    @Override
    public void getHistory() {
        request(URLService.getURL_HISTORY_COMPETITOR_BRAND(), new History());
    }

    @Override
    public void sendData(String storeId, String brandId, String qty, String jsonRows) {
        request(URLService.getURL_SEND_COMPETITOR_BRAND(), new Answer() {
            @Override
            void complete(String response) throws IOException {
                // The reply is read as a map and only its success key is checked, so no model
                // class is needed.
                if ("COMPLETE".equals(LoganSquare.parseMap(response, String.class).get("success"))) {
                    Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
                    view.sendSuccessful();
                } else {
                    Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
                    view.showFail();
                }
            }
        }, "store_id", storeId, "brand_id", brandId, "qty", qty, "data", jsonRows);
    }

    /**
     * Offline requests stop here with a toast. The dialog is never shown, so there is nothing to
     * hide.
     */
    private void request(String url, Answer answer, String... keysAndValues) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.post(url, answer, keysAndValues);
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    private abstract class Answer implements ReportAllBrandListener {

        abstract void complete(String response) throws IOException;

        @Override
        public void callSuccess(String response) {
            Log.d("DEV", response);
            // The dialog is hidden before complete runs, so it closes whatever the subclass then
            // does.
            view.hideDialogLoading();
            try {
                complete(response);
            } catch (IOException e) {
                e.printStackTrace();
                view.showFail();
            }
        }

        @Override
        public void callFailure() {
            view.hideDialogLoading();
            view.showFail();
        }
    }

    private class History extends Answer {
        @Override
        void complete(String response) throws IOException {
            ReportAllBrandHistoryModel model = LoganSquare.parse(response, ReportAllBrandHistoryModel.class);
            if ("COMPLETE".equals(model.getSuccess())) {
                view.dataHistory(model.getData());
            } else {
                view.showFail();
            }
        }
    }
}
