/*
 * Checks connectivity, shows a loading dialog and asks the interactor for one date's history. It
 * then parses the JSON reply into a list of PcHistoryModel for the view. The dialog is hidden on
 * both the success and the failure callback.
 */
package com.oppo.th.staff.mvp.bm_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class BmHistoryPresenter implements BmHistoryMvp.BmHistoryPresenter {

    private Context context;
    private BmHistoryMvp.BmHistoryView bmHistoryView;
    private BmHistoryInteractor bmHistoryInteractor;

    public BmHistoryPresenter(Context context, BmHistoryMvp.BmHistoryView bmHistoryView) {
        this.context = context;
        this.bmHistoryView = bmHistoryView;
        bmHistoryInteractor = new BmHistoryInteractor(context);
    }

    @Override
    public void getBmHistory(String date) {
        // Without a connection no request is made and no dialog is shown, only a toast.
        if(Utils.isConnectInternet(context)) {
            bmHistoryView.showDialogLoading();
            bmHistoryInteractor.getBmHistory(date, new BmHistoryListener.OnServiceHistoryListener() {
                @Override
                public void callSuccess(String resultJson) {
                    Log.d("DEV", resultJson);
                    List<PcHistoryModel> list = null;
                    try {
                        // If parsing throws, setupView is skipped and the view keeps its previous
                        // rows, but the dialog is still hidden below.
                        list = LoganSquare.parseList(resultJson, PcHistoryModel.class);
                        bmHistoryView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bmHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    // A failure only hides the dialog, and the user sees no message.
                    bmHistoryView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
