/*
 * Runs every check-list request through the same steps. online() checks connectivity and opens the
 * loading dialog, the interactor sends, and an Answer subclass parses the reply. Answer closes the
 * dialog first and turns a parse error or a transport failure into showFail. Replies come in four
 * shapes: topic lists, PC lists from three requests sharing pcListAnswer, history reports from two
 * requests sharing reportAnswer, and areas.
 */
package com.oppo.th.staff.mvp.check_list_topic;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.CheckListHistoryReportModel;
import com.oppo.th.staff.models.CheckListPcModel;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.models.ResponseModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.Map;

/**
 * Check-lists of PCs. Topic "0" is the PC Active check-list, whose report goes to
 * setupPcActiveReport; every other topic's to setupCheckListReport.
 */
public class CheckListPresenter implements CheckListMvp.CheckListPresenter {

    private Context context;
    private CheckListMvp.CheckListView view;
    private CheckListMvp.CheckListInteractor interactor;

    public CheckListPresenter(Context context, CheckListMvp.CheckListView view) {
        this.context = context;
        this.view = view;
        interactor = new CheckListInteractor(context);
    }

    /** Turns a successful answer into view calls; anything else shows the fail state. */
    private abstract class Answer implements CheckListListener.OnServiceListener {
        /**
         * Subclasses supply only this parsing step; an IOException thrown here, such as
         * LoganSquare failing on a malformed body, becomes showFail in callSuccess.
         */
        abstract void handle(String response) throws IOException;

        @Override
        public void callSuccess(String response) {
            Log.d("DEV", response);
            // The dialog closes before handle runs, so it also closes when handle throws.
            view.hideDialogLoading();
            try {
                handle(response);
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
    }

    /**
     * This has a side effect: returning true means the loading dialog is already open. It should
     * therefore be called only right before a request whose Answer will close the dialog. A false
     * return shows just a toast.
     */
    private boolean online() {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            return true;
        }
        Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** The topics answer a JSON array (topic_id, topic_name). */
    @Override
    public void getTopicSpinner() {
        if (!online()) return;
        interactor.getTopicSpinner(new Answer() {
            @Override
            void handle(String response) throws IOException {
                // Topics come as a bare JSON array with no success field, so any reply that parses
                // goes straight to setupView.
                view.setupView(LoganSquare.parseList(response, CheckListTopicModel.class));
            }
        });
    }

    @Override
    public void getTopic(String topic_id, String pc_id) {
        if (!online()) return;
        interactor.getTopic(topic_id, pc_id, new Answer() {
            @Override
            void handle(String response) throws IOException {
                // Same array shape as the spinner topics, but filtered by topic and PC id on the
                // request side.
                view.setupView(LoganSquare.parseList(response, CheckListTopicModel.class));
            }
        });
    }

    @Override
    public void sendAnswer(String pc_id, String myFile, int topic_id, String topic_name, Map<String, String> listParams) {
        if (!online()) return;
        interactor.sendAnswer(pc_id, myFile, topic_id, topic_name, listParams, new Answer() {
            @Override
            void handle(String response) throws IOException {
                // No success check is made here; the reply's msg and params go to showMsg, and the
                // view judges them.
                ResponseModel model = LoganSquare.parse(response, ResponseModel.class);
                view.showMsg(model.getMsg(), model.getParams());
            }
        });
    }

    /**
     * Three PC-list requests share this handler, and each call builds a fresh instance, so no
     * state passes between requests.
     */
    private Answer pcListAnswer() {
        return new Answer() {
            @Override
            void handle(String response) throws IOException {
                CheckListPcModel model = LoganSquare.parse(response, CheckListPcModel.class);
                if (model.getSuccess().equals("COMPLETE")) {
                    view.setupPcList(model.getPc_list());
                } else {
                    view.showFail();
                }
            }
        };
    }

    @Override
    public void getPcList(String area_id, String market_name_id, String store_id) {
        if (online()) interactor.getPcList(area_id, market_name_id, store_id, pcListAnswer());
    }

    @Override
    public void getPcActiveList() {
        if (online()) interactor.getPcActiveList(pcListAnswer());
    }

    @Override
    public void getListPcIndex() {
        if (online()) interactor.getListPcIndex(pcListAnswer());
    }

    @Override
    public void getShopCheckHistory(final String topic_id, Map<String, String> params) {
        // Both history requests pass their topic id to reportAnswer; for example, topic "0" ends
        // in setupPcActiveReport and topic "3" in setupCheckListReport.
        if (online()) interactor.getShopCheckHistory(topic_id, params, reportAnswer(topic_id));
    }

    @Override
    public void getCheckListHistoryReport(String topic_id, String area_id, String date) {
        if (online()) interactor.getCheckListHistoryReport(topic_id, area_id, date, reportAnswer(topic_id));
    }

    private Answer reportAnswer(final String topicId) {
        return new Answer() {
            @Override
            void handle(String response) throws IOException {
                CheckListHistoryReportModel model = LoganSquare.parse(response, CheckListHistoryReportModel.class);
                if (!model.getSuccess().equals("COMPLETE")) {
                    view.showFail();
                } else if (topicId.equals("0")) {
                    view.setupPcActiveReport(model);
                } else {
                    view.setupCheckListReport(model);
                }
            }
        };
    }

    @Override
    public void getListArea() {
        if (!online()) return;
        interactor.getListArea(new Answer() {
            @Override
            void handle(String response) throws IOException {
                // The areas reply is handled the same way: its list reaches the view only when
                // success is "COMPLETE", and showFail is called otherwise.
                MultiAreaModel model = LoganSquare.parse(response, MultiAreaModel.class);
                if (model.getSuccess().equals("COMPLETE")) {
                    view.listArea(model.getList_area());
                } else {
                    view.showFail();
                }
            }
        });
    }
}
