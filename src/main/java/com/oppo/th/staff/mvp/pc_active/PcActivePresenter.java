/*
 * Fetches the active checklist questions when the device is online. It shows a loading dialog,
 * calls the interactor, parses the reply into a CheckListTopicModel with LoganSquare, and either
 * hands the model to the view or toasts the server's message. The dialog is hidden after an
 * accepted reply, a rejected reply, an unparseable reply and a failed call.
 */
package com.oppo.th.staff.mvp.pc_active;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class PcActivePresenter implements PcActiveMvp.PcActivePresenter {

    private PcActiveMvp.PcActiveView pcActiveView;
    private Context context;
    private PcActiveMvp.PcActiveInteractor pcActiveInteractor;

    public PcActivePresenter(PcActiveMvp.PcActiveView pcActiveView, Context context){
        this.pcActiveView = pcActiveView;
        this.context = context;
        pcActiveInteractor = new PcActiveInteractor(context);
    }

    @Override
    public void getQuestion() {
        // When offline, no loading dialog is shown and the interactor is not called; only a toast
        // appears.
        if (Utils.isConnectInternet(context)){

            pcActiveView.showDialogLoading();

            pcActiveInteractor.getQuestion(new PcActiveListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV", response);
                    try {
                        CheckListTopicModel checkListModel = LoganSquare.parse(response, CheckListTopicModel.class);

                        // Only the exact string "COMPLETE" in the success field counts as success.
                        // Any other value is treated as a rejection, and the server's msg text is
                        // shown through the view's showToast.
                        if (checkListModel.getSuccess().equals("COMPLETE")){
                            pcActiveView.setupView(checkListModel);
                        }else {
                            pcActiveView.showToast(checkListModel.getMsg());
                        }

                        pcActiveView.hideDialogLoading();

                    } catch (IOException e) {
                        // A parse error prints the stack trace and still closes the dialog, but
                        // the view gets neither a model nor a message.
                        e.printStackTrace();
                        pcActiveView.hideDialogLoading();
                    }
                }

                @Override
                public void callFailure() {
                    pcActiveView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
