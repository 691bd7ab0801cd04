/*
 * Loads the low-stock list into the view when the device is online. getStockLow shows the loading
 * dialog and has StockLowInteractor post the request. It parses the JSON array reply with
 * LoganSquare and calls either setupView plus showSuccessful or showFail. The dialog is hidden
 * once a reply or a failure arrives. Offline, only a toast is shown and no request is made.
 */
package com.oppo.th.staff.mvp.sales_fill_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.SaleFillInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class StockLowPresenter implements StockLowMvp.StockLowPresenter {
    private Context context;
    private StockLowMvp.StockLowView stockLowView;
    private StockLowMvp.StockLowInteractor stockLowInteractor;

    public StockLowPresenter(Context context, StockLowMvp.StockLowView stockLowView) {
        this.context = context;
        this.stockLowView = stockLowView;
        stockLowInteractor = new StockLowInteractor(context);
    }

    @Override
    public void getStockLow() {
        // When offline the dialog is never opened, so neither callback has to close it.
        if (Utils.isConnectInternet(context)) {
            stockLowView.showDialogLoading();
            stockLowInteractor.callServiceStockLow(new StockLowListener.OnServiceStockLowListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // parseList expects a JSON array of SaleFillInModel; a malformed body
                        // throws IOException and lands in the catch below.
                        List<SaleFillInModel> saleFillInModelList = LoganSquare.parseList(response, SaleFillInModel.class);
                        // An empty array counts as a failure: the view gets showFail, and
                        // setupView is not called.
                        if (!saleFillInModelList.isEmpty()) {
                            stockLowView.setupView(saleFillInModelList);
                            stockLowView.showSuccessful();
                        } else {
                            stockLowView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        stockLowView.showFail();
                    }
                    // Placed after the try/catch so the dialog closes even when parsing throws. In
                    // that case showFail is called.
                    stockLowView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Network failure only closes the dialog; unlike the empty and unparseable
                    // cases, showFail is not called here.
                    stockLowView.hideDialogLoading();
                }
            });

        } else {
            // Offline path: a short toast, with no call to the interactor and no dialog.
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
