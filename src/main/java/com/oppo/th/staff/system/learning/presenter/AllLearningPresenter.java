/*
 * Connects the learning view to the interactor. Each action first checks connectivity with
 * Utils.isConnectInternet. When offline it shows a toast and sends nothing. When online it calls
 * the interactor with a listener that parses the JSON with Gson and passes the model to the view.
 * getLearning, unLock and genCode show the loading dialog before the request and hide it in both
 * callbacks. postView shows no dialog and ignores the outcome.
 */
package com.oppo.th.staff.system.learning.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.system.learning.model.AllLearningModel;
import com.oppo.th.staff.system.learning.model.GenCodeModel;
import com.oppo.th.staff.utils.Utils;

public class AllLearningPresenter implements AllLearningMvp.AllLearningPresenter {

    private Context context;
    private AllLearningMvp.AllLearningView allLearningView;
    private AllLearningInteractor allLearningInteractor;

    public AllLearningPresenter(Context context, AllLearningMvp.AllLearningView allLearningView) {
        this.context = context;
        this.allLearningView = allLearningView;
        // The presenter creates its own interactor with the same context, so each presenter has
        // its own ApiService.
        allLearningInteractor = new AllLearningInteractor(context);
    }


    @Override
    public void getLearning(int learning_group) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown before the request starts, and both callbacks below hide it
            // again, so it does not stay on screen after the response arrives.
            allLearningView.showDialogLoading();
            allLearningInteractor.getLearning(learning_group,new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String response) {
                    AllLearningModel allLearningModel = new Gson().fromJson(response, AllLearningModel.class);
                    // The result reaches the view before the dialog is hidden.
                    allLearningView.resultLearning(allLearningModel);
                    allLearningView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    allLearningView.showFail();
                    allLearningView.hideDialogLoading();
                }
            });
        } else {
            // When offline, no dialog is shown and no request is made, so the view gets neither a
            // result nor showFail.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postView(int id) {
        if (Utils.isConnectInternet(context)) {
            // Both callbacks are empty and no dialog is used, so the view is never told whether
            // the view was recorded.
            allLearningInteractor.postView(id,new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String response) {

                }

                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void unLock(String id, int learning_id) {
        if (Utils.isConnectInternet(context)) {
            allLearningView.showDialogLoading();
            allLearningInteractor.unLock(id,learning_id,new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String response) {
                    // The unlock response is parsed into the same GenCodeModel that genCode uses,
                    // so the view handles both through resultAll.
                    GenCodeModel genCodeModel = new Gson().fromJson(response, GenCodeModel.class);
                    allLearningView.resultAll(genCodeModel);
                    allLearningView.hideDialogLoading();
                }

                // A failure is reported with showFail, as in getLearning, and the dialog is hidden.
                @Override
                public void callFailure() {
                    allLearningView.showFail();
                    allLearningView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void genCode(int id, int exam, int custom_id) {
        if (Utils.isConnectInternet(context)) {
            allLearningView.showDialogLoading();
            allLearningInteractor.genCode(id,exam,custom_id,new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String response) {
                    GenCodeModel genCodeModel = new Gson().fromJson(response, GenCodeModel.class);
                    allLearningView.resultAll(genCodeModel);
                    allLearningView.hideDialogLoading();
                }

                // A genCode failure only hides the dialog. Unlike getLearning and unLock, it does
                // not call showFail.
                @Override
                public void callFailure() {
                    allLearningView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
