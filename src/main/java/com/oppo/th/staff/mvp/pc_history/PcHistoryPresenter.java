/*
 * Checks connectivity, shows the loading dialog and asks PcHistoryInteractor for the given date.
 * It parses the reply into PcHistoryModel items for the view. The dialog is hidden after every
 * reply, whether the reply parsed, failed to parse or never arrived.
 */
package com.oppo.th.staff.mvp.pc_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Loads the PC's check-ins of one day ("yyyy-MM-dd"); the answer is a JSON array.
 */
public class PcHistoryPresenter implements PcHistoryMvp.PcHistoryPresenter {

    private Context context;
    private PcHistoryMvp.PcHistoryView view;
    private PcHistoryMvp.PcHistoryInteractor interactor;

    public PcHistoryPresenter(Context context, PcHistoryMvp.PcHistoryView view) {
        this.context = context;
        this.view = view;
        interactor = new PcHistoryInteractor(context);
    }

    @Override
    public void getPcHistory(String date) {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        view.showDialogLoading();
        interactor.getPcHistory(date, new PcHistoryListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                try {
                    // setupView gets whatever parseList returns, so an empty JSON array gives it
                    // an empty list. A malformed reply lands in the catch and shows a toast
                    // instead.
                    view.setupView(LoganSquare.parseList(response, PcHistoryModel.class));
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Unable to load history.", Toast.LENGTH_SHORT).show();
                }
                // Hiding after the try means the dialog closes on both the parsed path and the
                // unparseable path.
                view.hideDialogLoading();
            }

            @Override
            public void callFailure() {
                // A failed request only hides the dialog; the view gets no list and no message.
                view.hideDialogLoading();
            }
        });
    }
}
