/*
 * Asks the interactor for the day's counts. Only when the reply parses and its success field is
 * "COMPLETE" does the model reach the view's countCheckIn. A parse error is only logged, any other
 * success value is ignored, and a failed request does nothing, so the view keeps whatever it
 * showed before.
 */
package com.oppo.th.staff.mvp.count_sales_check_in;

import android.content.Context;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.CountCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * The counts come without a loading dialog, since they only decorate a menu; offline, nothing is
 * asked.
 */
public class CountSalesCheckInPresenter implements CountSalesCheckInMvp.CountSalesCheckInPresenter {

    private Context context;
    private CountSalesCheckInMvp.CountSalesCheckInView view;
    private CountSalesCheckInMvp.CountSalesCheckInInteractor interactor;

    public CountSalesCheckInPresenter(Context context, CountSalesCheckInMvp.CountSalesCheckInView view) {
        this.context = context;
        this.view = view;
        interactor = new CountSalesCheckInInteractor(context);
    }

    @Override
    public void getCount(String date) {
        if (!Utils.isConnectInternet(context)) {
            return;
        }
        interactor.getCount(date, new CountSalesCheckInListener() {
            @Override
            public void callSuccess(String response) {
                // The raw reply goes to the debug log before parsing, so a reply that fails to
                // parse can still be inspected.
                Log.d("DEV", response);
                try {
                    CountCheckInModel model = LoganSquare.parse(response, CountCheckInModel.class);
                    // The constant-first compare means a missing success field (null) just skips
                    // the view instead of throwing.
                    if ("COMPLETE".equals(model.getSuccess())) {
                        view.countCheckIn(model);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Left empty, so a failed request leaves the menu counts as they were.
            @Override
            public void callFailure() {
            }
        });
    }
}
