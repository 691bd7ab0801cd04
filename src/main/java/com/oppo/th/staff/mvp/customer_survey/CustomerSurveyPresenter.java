/*
 * Stops with a toast when offline; otherwise it opens the loading dialog and asks the interactor
 * for the topics. Both reply paths close the dialog before anything else. A parsed "COMPLETE"
 * reply with a non-empty data list goes to setupView, followed by showSuccessful. A parse error
 * takes the same showFail path as a refused reply or a failed request.
 */
package com.oppo.th.staff.mvp.customer_survey;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.CustomerSurveyModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Loads the survey topics. A "COMPLETE" reply with topics shows them; anything else shows the
 * view's no-data state.
 */
public class CustomerSurveyPresenter implements CustomerSurveyMvp.CustomerSurveyPresenter {

    private Context context;
    private CustomerSurveyMvp.CustomerSurveyView view;
    private CustomerSurveyMvp.CustomerSurveyInteractor interactor;

    public CustomerSurveyPresenter(Context context, CustomerSurveyMvp.CustomerSurveyView view) {
        this.context = context;
        this.view = view;
        interactor = new CustomerSurveyInteractor(context);
    }

    @Override
    public void getCustomerSurvey() {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog opens only after the connection check passes, so the offline path never needs
        // to hide it.
        view.showDialogLoading();
        interactor.getCustomerSurvey(new CustomerSurveyListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                // Hidden before parsing, so the dialog closes even when the reply does not parse.
                view.hideDialogLoading();
                try {
                    CustomerSurveyModel model = LoganSquare.parse(response, CustomerSurveyModel.class);
                    // Example: {"success":"COMPLETE","data":[]} has an empty list and goes to
                    // showFail rather than to an empty setupView.
                    if ("COMPLETE".equals(model.getSuccess()) && !model.getData().isEmpty()) {
                        view.setupView(model.getData());
                        view.showSuccessful();
                    } else {
                        view.showFail();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A reply that is not valid for the model is treated like a refused one.
                    view.showFail();
                }
            }

            @Override
            public void callFailure() {
                view.hideDialogLoading();
                view.showFail();
            }
        });
    }
}
