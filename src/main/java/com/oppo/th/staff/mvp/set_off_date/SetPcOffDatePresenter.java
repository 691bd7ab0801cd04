/*
 * Sends a PC's day off through SetPcOffDateInteractor and reports the result to the view. After a
 * connectivity check it shows the loader. The callback hides the loader, parses the reply into
 * ResponseModel and calls sendComplete or sendFail.
 */
package com.oppo.th.staff.mvp.set_off_date;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.ResponseModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class SetPcOffDatePresenter implements SetPcOffDateMvp.SetPcOffDatePresenter {

    private Context context;
    private SetPcOffDateMvp.SetPcOffDateView view;
    private SetPcOffDateMvp.SetPcOffDateInteractor interactor;

    public SetPcOffDatePresenter(Context context, SetPcOffDateMvp.SetPcOffDateView view) {
        this.context = context;
        this.view = view;
        interactor = new SetPcOffDateInteractor(context);
    }

    /** The server's msg is shown when it refuses the day. */
    @Override
    public void setPcOffDate(String staffId, String date) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.setPcOffDate(staffId, date, new SetPcOffDateListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // Hiding the loader first means it closes on every reply, whether the reply
                    // parses or not.
                    view.hideDialogLoading();
                    try {
                        ResponseModel model = LoganSquare.parse(response, ResponseModel.class);
                        // Only a success of COMPLETE calls sendComplete; a reply that can't be
                        // parsed and a failed request both fall back to the same fixed retry text.
                        if (model.getSuccess().equals("COMPLETE")) {
                            view.sendComplete();
                        } else {
                            view.sendFail(model.getMsg());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.sendFail("Please try again.");
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                    view.sendFail("Please try again.");
                }
            });
        } else {
            // Offline, the toast is the only feedback and the interactor is never called.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
