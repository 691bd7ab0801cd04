/*
 * Loads the list for a date when the device is online and shows a toast otherwise. When a reply
 * parses, the view gets showSuccessful and then setupView with the model. A network failure or a
 * parse failure leaves the view without any callback, and showFail is not called from here.
 */
package com.oppo.th.staff.mvp.timing_iot_list;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.TimingIotListModel;
import com.oppo.th.staff.mvp.timing_list.TimingListListener;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Unlike the serial-scan presenter, this presenter shows no loading dialog while the request runs.
 */
public class TimingIotListPresenter implements TimingIotListMvp.TimingIotListPresenter {
    private Context context;
    private TimingIotListMvp.TimingIotListView timingIotListView;
    private TimingIotListMvp.TimingIotListInteractor timingIotListInteractor;

    public TimingIotListPresenter(Context context, TimingIotListMvp.TimingIotListView view) {
        this.context = context;
        timingIotListView = view;
        timingIotListInteractor = new TimingIotListInteractor(context);
    }

    @Override
    public void getTimingIotList(String timing_date) {
        if (Utils.isConnectInternet(context)) {
            timingIotListInteractor.getTimingIotList(timing_date, new TimingListListener.OnServiceListener() {
                @Override
                public void callSuccess(String success) {
                    try {
                        TimingIotListModel timingIotListModel = LoganSquare.parse(success, TimingIotListModel.class);
                        // Both view calls sit inside the try block after parsing, so a malformed
                        // reply triggers neither of them.
                        timingIotListView.showSuccessful();
                        timingIotListView.setupView(timingIotListModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
