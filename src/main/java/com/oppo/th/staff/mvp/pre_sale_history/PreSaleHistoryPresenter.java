/*
 * Fetches the distributor pick list without a dialog and the history with a loading dialog,
 * parsing both JSON answers with LoganSquare. For the history, an empty list leads to showError
 * and a non-empty one to showSuccess, and the list is passed to setupListView in both cases. Parse
 * errors and failed history requests end in showError.
 */
package com.oppo.th.staff.mvp.pre_sale_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.DistributorModal;
import com.oppo.th.staff.models.PreSaleHistoryListModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Both answers are JSON arrays. An empty history shows the no-data state.
 */
public class PreSaleHistoryPresenter implements PreSaleHistoryMvp.PreSaleHistoryPresenter {

    private Context context;
    private PreSaleHistoryMvp.PreSaleHistoryView view;
    private PreSaleHistoryMvp.PreSaleHistoryInteractor interactor;

    public PreSaleHistoryPresenter(Context context, PreSaleHistoryMvp.PreSaleHistoryView view) {
        this.context = context;
        this.view = view;
        interactor = new PreSaleHistoryInteractor(context);
    }

    @Override
    public void getDistributor() {
        // No loading dialog and no offline toast for this call. A parse error or a failed request
        // calls nothing on the view.
        if (Utils.isConnectInternet(context)) {
            interactor.getDistributor(new PreSaleHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    try {
                        view.resDistributor(LoganSquare.parseList(response, DistributorModal.class));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                }
            });
        }
    }

    @Override
    public void getHistory(String soNo, String presaleNo, String distributorId, String status, String startDate, String endDate) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.getHistory(soNo, presaleNo, distributorId, status, startDate, endDate, new PreSaleHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // Hidden before parsing, so the dialog clears even when parsing throws.
                    view.hideDialogLoading();
                    try {
                        List<PreSaleHistoryListModel> list = LoganSquare.parseList(response, PreSaleHistoryListModel.class);
                        if (list.isEmpty()) {
                            view.showError();
                        } else {
                            view.showSuccess();
                        }
                        // Runs for an empty list too, so the view always receives the query's
                        // result.
                        view.setupListView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a parse error setupListView is not called; only showError is.
                        view.showError();
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                    // A failed request is reported the same way as an empty or unparsable answer.
                    view.showError();
                }
            });
        } else {
            // Offline, no dialog is shown and no request is sent.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
