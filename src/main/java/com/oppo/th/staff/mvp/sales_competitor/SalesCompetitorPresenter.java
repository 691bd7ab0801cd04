/*
 * Drives the competitor count pages. Each call checks connectivity, shows the loader and hands the
 * request to SalesCompetitorInteractor with an Answer callback. Answer parses the reply into
 * SalesCompetitorStoreModel and turns it into view calls, so the loader shown by online() is
 * hidden on every reply and every failure. The list request and the save share this callback and
 * differ only by the list flag.
 */
package com.oppo.th.staff.mvp.sales_competitor;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.SalesCompetitorStoreModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Both answers are SalesCompetitorStoreModel; success "COMPLETE" means it worked.
 */
public class SalesCompetitorPresenter implements SalesCompetitorMvp.SalesCompetitorPresenter {

    private Context context;
    private SalesCompetitorMvp.SalesCompetitorView view;
    private SalesCompetitorMvp.SalesCompetitorInteractor interactor;

    public SalesCompetitorPresenter(Context context, SalesCompetitorMvp.SalesCompetitorView view) {
        this.context = context;
        this.view = view;
        interactor = new SalesCompetitorInteractor(context);
    }

    @Override
    public void getStoreList() {
        if (online()) {
            interactor.getStoreList(new Answer(true));
        }
    }

    @Override
    public void postCompetitor(String storeId, String unitB, String pcB, String unitH, String pcH, String unitS, String pcS,
                               String unitO, String pcO, String unitR, String pcR) {
        if (online()) {
            interactor.postCompetitor(storeId, unitB, pcB, unitH, pcH, unitS, pcS, unitO, pcO, unitR, pcR, new Answer(false));
        }
    }

    /**
     * Shared gate for both requests: offline, it toasts and returns false, so no request is made
     * and no loader appears; online, it also shows the loader, which the Answer callback then has
     * to hide.
     */
    private boolean online() {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return false;
        }
        view.showDialogLoading();
        return true;
    }

    private class Answer implements SalesCompetitorListener {

        /**
         * true for the store list, whose model goes to setupView.
         */
        private final boolean list;

        Answer(boolean list) {
            this.list = list;
        }

        @Override
        public void callSuccess(String response) {
            Log.d("DEV", response);
            view.hideDialogLoading();
            try {
                SalesCompetitorStoreModel model = LoganSquare.parse(response, SalesCompetitorStoreModel.class);
                // Comparing from the literal side means a missing success key counts as failure
                // instead of throwing.
                if ("COMPLETE".equals(model.getSuccess())) {
                    // Only the store list passes its model to setupView; a save with COMPLETE goes
                    // straight to showSuccessful.
                    if (list) {
                        view.setupView(model);
                    }
                    view.showSuccessful();
                } else {
                    view.showFail();
                }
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
}
