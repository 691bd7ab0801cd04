/*
 * Fetches the timing list for a period and drives the screen from the reply. getTimingList checks
 * connectivity, shows the loading dialog and asks the interactor. On success it parses the JSON
 * into TimingListModel with LoganSquare. Only a COMPLETE status with a non-empty list fills the
 * view and reports success; every other parsed reply reports failure.
 */
package com.oppo.th.staff.mvp.timing_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.TimingListModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class TimingListPresenter implements TimingListMvp.TimingListPresenter {
    private Context context;
    private TimingListMvp.TimingListView timingListView;
    private TimingListMvp.TimingListInteractor timingListInteractor;

    public TimingListPresenter(Context context, TimingListMvp.TimingListView historyListView) {
        this.context = context;
        this.timingListView = historyListView;
        this.timingListInteractor = new TimingListInteractor(context);
    }

    @Override
    public void getTimingList(String mYearMonth) {
        // Without a connection only a toast appears; no request is sent and the view's loading or
        // fail methods are not touched.
        if (Utils.isConnectInternet(context)) {
            timingListView.showDialogLoading();
            timingListInteractor.getTimingList(mYearMonth, new TimingListListener.OnServiceListener() {
                @Override
                public void callSuccess(String jsonResponse) {
                    Log.d("DEV", jsonResponse);
                    try {
                        TimingListModel timingListModel = LoganSquare.parse(jsonResponse, TimingListModel.class);
                        // A status other than COMPLETE and an empty timing list both end in
                        // showFail, so the view cannot tell these cases apart.
                        if (timingListModel.getSuccess().equals("COMPLETE")) {
                            if (!timingListModel.getTiming().isEmpty()) {
                                timingListView.setupView(timingListModel.getTiming());
                                timingListView.showSuccessful();
                            } else {
                                timingListView.showFail();
                            }
                        } else {
                            timingListView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        timingListView.showFail();
                    }
                    timingListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    timingListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
