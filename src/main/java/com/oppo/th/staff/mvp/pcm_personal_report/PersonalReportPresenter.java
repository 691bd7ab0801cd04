/*
 * Requests a personal report when online and parses the answer into a ReportPcCheckInModel. Its
 * report_list is shown only when success is "COMPLETE". Any other success value, an unparsable
 * body or a failed request ends in showFail. The loading dialog is hidden in each of these cases,
 * while offline calls get only a toast.
 */
package com.oppo.th.staff.mvp.pcm_personal_report;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.ReportPcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class PersonalReportPresenter implements PersonalReportMvp.PersonalReportPresenter {

    private Context context;
    private PersonalReportMvp.PersonalReportView view;
    private PersonalReportMvp.PersonalReportInteractor interactor;

    public PersonalReportPresenter(Context context, PersonalReportMvp.PersonalReportView view) {
        this.context = context;
        this.view = view;
        interactor = new PersonalReportInteractor(context);
    }

    @Override
    public void getPersonalReport(String staffId, String storeId, String firstMonth) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.getPersonalReport(staffId, storeId, firstMonth, new PersonalReportListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        ReportPcCheckInModel model = LoganSquare.parse(response, ReportPcCheckInModel.class);
                        // setupView runs before showSuccessful, so the rows are in place by the
                        // time success is signalled.
                        if (model.getSuccess().equals("COMPLETE")) {
                            view.setupView(model.getReport_list());
                            view.showSuccessful();
                        } else {
                            view.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showFail();
                    }
                    // Reached after both the matched and the unmatched branch and after the catch,
                    // so the dialog is hidden whatever the parse outcome.
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                    // Here the dialog is hidden before the failure is shown, the reverse of the
                    // success path.
                    view.showFail();
                }
            });
        } else {
            // Offline, no dialog is shown and no request is sent.
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
