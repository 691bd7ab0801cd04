/*
 * Runs the accessory stock screens: each call checks the connection, shows the loading dialog,
 * lets AccStockInteractor post the request and parses the answer with LoganSquare. getAccList
 * fills the view from AccStockListModel and getAccOutList from a plain JSON list of
 * AccStockOutModel, while both saves share sendListener, which reports success or failure back to
 * the view. Without a connection only a toast is shown.
 */
package com.oppo.th.staff.mvp.acc_stock_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.AccStockListModel;
import com.oppo.th.staff.models.AccStockOutModel;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class AccStockPresenter implements AccStockMvp.AccStockPresenter {

    private Context context;
    private AccStockMvp.AccStockView accStockView;
    private AccStockMvp.AccStockInteractor accStockInteractor;

    /**
     * The interactor is created here with the same context, so each presenter has its own.
     */
    public AccStockPresenter(Context context, AccStockMvp.AccStockView accStockView) {
        this.context = context;
        this.accStockView = accStockView;
        accStockInteractor = new AccStockInteractor(context);
    }

    @Override
    public void getAccList(String storeId, String path) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.getAccList(storeId, path, new AccStockListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AccStockListModel model = LoganSquare.parse(response, AccStockListModel.class);
                        // A status other than "COMPLETE" leaves the view's list unchanged and only
                        // shows a toast.
                        if (model.getSuccess().equals("COMPLETE")) {
                            accStockView.setAccList(model);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // A parse error is only logged; the list stays as it was and the dialog
                        // still closes below.
                        e.printStackTrace();
                    }
                    accStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog: no toast and no call to showFail,
                    // unlike the save requests.
                    accStockView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendAddStock(String storeId, String goodId, String colorId, String qty) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.sendAddStock(storeId, goodId, colorId, qty, sendListener());
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendStockOut(String accStockId, String qty) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.sendStockOut(accStockId, qty, sendListener());
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both saves answer {success, remark}: "COMPLETE" reports success, anything else shows the
     * server's remark (or a plain failure text) and reports failure.
     */
    private AccStockListener sendListener() {
        return new AccStockListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                // The dialog closes before parsing, so it is gone whichever branch follows.
                accStockView.hideDialogLoading();
                try {
                    // Parsed as PcCheckInModel only for its success and remark fields.
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
                        accStockView.showSuccessful();
                    } else {
                        // Example: {"success":"FAIL","remark":"Out of stock"} shows "Out of
                        // stock"; the same answer with a null remark shows "Process Failed!".
                        Toast.makeText(context, model.getRemark() != null ? model.getRemark() : "Process Failed!", Toast.LENGTH_SHORT).show();
                        accStockView.showFail();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
                    accStockView.showFail();
                }
            }

            @Override
            public void callFailure() {
                // A network failure takes the same path as a refused save: close the dialog, show
                // a toast, call showFail.
                accStockView.hideDialogLoading();
                Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
                accStockView.showFail();
            }
        };
    }

    @Override
    public void getAccOutList(String storeId, String date) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.getAccOutList(storeId, date, new AccStockListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The answer is a JSON array of the month's stock-outs.
                        List<AccStockOutModel> list = LoganSquare.parseList(response, AccStockOutModel.class);
                        // The list goes to the view as parsed; a parse error leaves the previous
                        // report on screen while the dialog still closes.
                        accStockView.setAccOutList(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    accStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As in getAccList, a failed request only closes the dialog.
                    accStockView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
