/*
 * Loads sales history for the view. After an internet check it shows a loading dialog, asks the
 * interactor for the reply, parses it with LoganSquare into SalesHistoryModel items and hands them
 * to the view. An empty list and a parse error both end in the view's failure state, while a
 * network failure only hides the dialog.
 */
package com.oppo.th.staff.mvp.sales_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.SalesHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class HistoryPresenter implements HistoryMvp.HistoryPresenter {

    private Context context;
    private HistoryMvp.HistoryInteractor historyInteractor;
    private HistoryMvp.HistoryView historyView;

    public HistoryPresenter(Context context, HistoryMvp.HistoryView historyView) {
        this.context = context;
        this.historyView = historyView;
        this.historyInteractor = new HistoryInteractor(context);
    }

    @Override
    public void getHistory() {
        // With no connection nothing is requested and no dialog opens; the user only sees a toast.
        if (Utils.isConnectInternet(context)){
            historyView.showDialogLoading();
            historyInteractor.callServiceHistory(new HistoryListener.OnServiceHistoryListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        List<SalesHistoryModel> salesHistoryModels = LoganSquare.parseList(json, SalesHistoryModel.class);
                        // A reply that parses to an empty list is treated like a failure, so
                        // setupView is never called with an empty list.
                        if (!salesHistoryModels.isEmpty()){
                            historyView.setupView(salesHistoryModels);
                            historyView.showSuccessful();
                        }else {
                            historyView.showFail();
                        }
                    } catch (IOException e) {
                        // A reply that fails to parse shows the failure state. The
                        // dialog is still hidden below.
                        e.printStackTrace();
                        historyView.showFail();
                    }
                    historyView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // There is no showFail call here, so a network failure leaves the view's
                    // previous content in place.
                    historyView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
