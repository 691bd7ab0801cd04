/*
 * Every action follows one path: start checks connectivity and opens the loading dialog, the
 * interactor posts, and answer wraps a Reader that parses the reply once the dialog is closed. The
 * Reader decides what the view gets. list serves the product, news, level and resignation-status
 * pages, while the question and send actions supply their own readers. A parse error and a failed
 * request both close the dialog and end in showFail.
 */
package com.oppo.th.staff.mvp.pc_info;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.PcInfoModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Loads and sends for the PC information pages. Lists and the resignation status reach the view
 * when success is "COMPLETE" (else showFail); the answer to a send is shown as its msg.
 */
public class PcInfoPresenter implements PcInfoMvp.PcInfoPresenter {

    private Context context;
    private PcInfoMvp.PcInfoView view;
    private PcInfoMvp.PcInfoInteractor interactor;

    public PcInfoPresenter(Context context, PcInfoMvp.PcInfoView view) {
        this.context = context;
        this.view = view;
        interactor = new PcInfoInteractor(context);
    }

    /**
     * Lets each action parse the reply its own way while declaring IOException, which
     * LoganSquare's parse methods throw and answer catches.
     */
    private interface Reader {
        void read(String response) throws IOException;
    }

    /** False (with a toast) when offline; otherwise shows the loading dialog. */
    private boolean start() {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return false;
        }
        view.showDialogLoading();
        return true;
    }

    private PcInfoListener answer(final Reader reader) {
        return new PcInfoListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV", response);
                // The dialog is hidden before reading, so a reader that starts another request, as
                // sendResignation does, can open it again without it being closed right after.
                view.hideDialogLoading();
                try {
                    reader.read(response);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showFail();
                }
            }

            @Override
            public void callFailure() {
                view.hideDialogLoading();
                view.showFail();
            }
        };
    }

    private PcInfoListener list() {
        return answer(response -> {
            PcInfoModel model = LoganSquare.parse(response, PcInfoModel.class);
            // Only the exact string "COMPLETE" shows content; e.g. "FAIL", or no success value at
            // all, goes to showFail.
            if ("COMPLETE".equals(model.getSuccess())) view.setupView(model);
            else view.showFail();
        });
    }

    @Override
    public void getProductInfo() {
        // When start returns false, the request is never made and no listener is built.
        if (start()) interactor.getProductInfo(list());
    }

    @Override
    public void getNewsInfo() {
        if (start()) interactor.getNewsInfo(list());
    }

    @Override
    public void getPcLevel() {
        if (start()) interactor.getPcLevel(list());
    }

    @Override
    public void getResignationStatus() {
        if (start()) interactor.getResignationStatus(list());
    }

    @Override
    public void getQuestions() {
        if (start()) interactor.getQuestions(answer(response -> {
            CheckListTopicModel model = LoganSquare.parse(response, CheckListTopicModel.class);
            if ("COMPLETE".equals(model.getSuccess())) view.setupQuestions(model);
            else view.showFail();
        }));
    }

    @Override
    public void sendAnswer(String answer) {
        // The msg is shown whatever the success value is, so the server's text alone decides what
        // the user reads.
        if (start()) interactor.sendAnswer(answer, answer(response ->
                view.showMsg(LoganSquare.parse(response, PcInfoModel.class).getMsg())));
    }

    /** A stored request reloads the status, which then locks the form. */
    @Override
    public void sendResignation(String remark) {
        if (start()) interactor.sendResignation(remark, answer(response -> {
            PcInfoModel model = LoganSquare.parse(response, PcInfoModel.class);
            view.showMsg(model.getMsg());
            // Only a "COMPLETE" reply reloads the status, and that reload runs start again, so it
            // re-checks connectivity and reopens the dialog.
            if ("COMPLETE".equals(model.getSuccess())) getResignationStatus();
        }));
    }
}
