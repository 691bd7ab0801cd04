/*
 * Connects the learning report view to the interactor. Each request first checks the internet
 * connection, then asks the interactor for data and turns the returned JSON into a list of models
 * for the view. When offline, only a toast is shown and nothing is requested. The report request
 * wraps the call in the view's loading dialog, which both outcomes close, while the area request
 * shows no dialog.
 */
package com.oppo.th.staff.system.learning_report.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.system.learning_report.model.LearningAreaModel;
import com.oppo.th.staff.system.learning_report.model.LearningReportModel;
import com.oppo.th.staff.utils.Utils;

import java.lang.reflect.Type;
import java.util.List;

public class LearningReportPresenter implements LearningReportMvp.AllLearningPresenter {

    private Context context;

    private LearningReportInteractor allLearningInteractor;
    private LearningReportMvp.AllLearningView allLearningView;

    public LearningReportPresenter(Context context, LearningReportMvp.AllLearningView allLearningView ) {
        this.context = context;
        this.allLearningView = allLearningView;
        allLearningInteractor = new LearningReportInteractor(context);
    }

    @Override
    public void getArea() {
        if (Utils.isConnectInternet(context)) {
            allLearningInteractor.getArea(new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String data) {
                    // The anonymous TypeToken subclass keeps the List element type, which Gson
                    // needs to build LearningAreaModel objects rather than generic maps.
                    Type listType = new TypeToken<List<LearningAreaModel>>() {
                    }.getType();
                    List<LearningAreaModel> yourList = new Gson().fromJson(data, listType);
                    allLearningView.resultArea(yourList);
                }

                @Override
                public void callFailure() {
                    // A failed area request only shows a toast; the view's showFail is not called
                    // here or in getReport.
                    Toast.makeText(context, "Unable to load the report. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getReport(String areaId) {
        if (Utils.isConnectInternet(context)) {
            allLearningView.showDialogLoading();
            allLearningInteractor.getReport(areaId, new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String data) {
                    Type listType = new TypeToken<List<LearningReportModel>>() {
                    }.getType();
                    List<LearningReportModel> yourList = new Gson().fromJson(data, listType);
                    // The view gets the parsed list before the loading dialog is closed.
                    allLearningView.resultReport(yourList);
                    allLearningView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // The dialog opened before the request is closed here too, so a failed call
                    // does not leave it showing.
                    allLearningView.hideDialogLoading();
                    Toast.makeText(context, "Unable to load the report. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
