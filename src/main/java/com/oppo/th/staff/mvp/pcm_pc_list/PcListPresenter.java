/*
 * Checks connectivity, shows a loading dialog and asks PcListInteractor for the list. On success
 * it parses the body with LoganSquare into StaffDetailModel items for the view. The dialog is
 * hidden on both success and failure, and when offline only a toast appears and no request is
 * made.
 */
package com.oppo.th.staff.mvp.pcm_pc_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.StaffDetailModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/** The answer is a JSON array of PCs. */
public class PcListPresenter implements PcListMvp.PcListPresenter {

    private Context context;
    private PcListMvp.PcListView view;
    private PcListMvp.PcListInteractor interactor;

    public PcListPresenter(Context context, PcListMvp.PcListView view) {
        this.context = context;
        this.view = view;
        interactor = new PcListInteractor(context);
    }

    @Override
    public void getPcList() {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.getPcList(new PcListListener() {
                @Override
                public void callSuccess(String response) {
                    // Logs the raw body under the tag DEV.
                    Log.d("DEV", response);
                    // Hidden before parsing, so a parse error still clears the dialog.
                    view.hideDialogLoading();
                    try {
                        view.setupPcList(LoganSquare.parseList(response, StaffDetailModel.class));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A malformed body ends in this toast, and setupPcList is not called.
                        Toast.makeText(context, "Unable to load the PC list.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    // A failed request only clears the dialog; the view gets no list and no
                    // message.
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
