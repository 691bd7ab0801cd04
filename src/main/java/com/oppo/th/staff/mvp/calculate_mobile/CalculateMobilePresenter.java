/*
 * Checks connectivity and opens the loading dialog, then asks the interactor for the brand choices
 * of an organisation and a phone. The reply is parsed into CalculateMobileModel. The loading
 * dialog closes on every outcome except the offline case, where it never opens.
 */
package com.oppo.th.staff.mvp.calculate_mobile;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.CalculateMobileModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Loads the trade-in choices into the view when the reply is COMPLETE.
 */
public class CalculateMobilePresenter implements CalculateMobileMvp.CalculatePresenter {

    private Context context;
    private CalculateMobileMvp.CalculateView calculateView;
    private CalculateMobileMvp.CalculateInteractor calculateInteractor;

    public CalculateMobilePresenter(Context context, CalculateMobileMvp.CalculateView calculateView) {
        this.context = context;
        this.calculateView = calculateView;
        // The interactor takes no context, so only this presenter touches the context.
        calculateInteractor = new CalculateMobileInteractor();
    }

    @Override
    public void getMobileBrand(int orgId, int mmsId) {
        if (Utils.isConnectInternet(context)) {
            calculateView.showDialogLoading();
            calculateInteractor.getMobileBrand(orgId, mmsId, new CalculateMobileListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        CalculateMobileModel model = LoganSquare.parse(response, CalculateMobileModel.class);
                        // Comparing from the literal means a null success value neither throws nor
                        // calls setupView; the view simply gets no data and no message.
                        if ("COMPLETE".equals(model.getSuccess())) {
                            calculateView.setupView(model);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only a parse error shows a message; a parsed reply with another success
                        // value is passed over silently.
                        Toast.makeText(context, "Unable to load trade-in choices.", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes after parsing, whichever branch ran.
                    calculateView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure closes the dialog with no message.
                    calculateView.hideDialogLoading();
                }
            });
        } else {
            // When offline nothing is sent and no dialog opens.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
