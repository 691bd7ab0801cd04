/*
 * Contracts for the check-list feature, split into view, presenter and interactor roles. The
 * presenter takes screen requests, the interactor posts them and answers through a listener, and
 * the reply is then turned into calls on the view.
 */
package com.oppo.th.staff.mvp.check_list_topic;

import com.oppo.th.staff.models.CheckListHistoryReportModel;
import com.oppo.th.staff.models.CheckListPcModel;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.models.ResponseModel;

import java.util.List;
import java.util.Map;

public interface CheckListMvp {

    interface CheckListView {
        void showSuccessful();
        void showFail();
        /**
         * Receives a message together with the ResponseModel params from the same reply.
         */
        void showMsg(String msg, ResponseModel.Params params);
        void setupView(List<CheckListTopicModel> topicModels);
        void showDialogLoading();
        void hideDialogLoading();
        void setupPcList(List<CheckListPcModel.PcListItem> pcListItems);
        /**
         * The two report callbacks share one model type, while the interactor posts to one of two
         * report endpoints depending on the topic id.
         */
        void setupCheckListReport(CheckListHistoryReportModel model);
        void setupPcActiveReport(CheckListHistoryReportModel model);
        void listArea(List<MultiAreaModel.ListArea> listAreas);

    }

    interface CheckListPresenter {
        void getTopicSpinner();
        void getTopic(String topic_id, String pc_id);
        /**
         * topic_id is an int here but a String in getTopic and getCheckListHistoryReport; topic 0
         * changes the endpoint and form that sendAnswer posts.
         */
        void sendAnswer(String pc_id, String myFile, int topic_id, String topic_name, Map<String, String> listParams);
        void getPcList(String area_id, String market_name_id, String store_id);
        void getShopCheckHistory(String topic_id, Map<String, String> params);
        void getCheckListHistoryReport(String topic_id, String area_id, String date);
        void getListArea();
        void getPcActiveList();
        void getListPcIndex();
    }

    /**
     * Each call returns at once and answers later through the listener with the raw reply text.
     */
    interface CheckListInteractor {
        void getTopicSpinner(CheckListListener.OnServiceListener listener);
        void getTopic(String topic_id , String pc_id, CheckListListener.OnServiceListener listener);
        void sendAnswer(String pc_id , String myFile, int topic_id, String topic_name, Map<String, String> listParams, CheckListListener.OnServiceListener listener);
        void getPcList(String area_id, String market_name_id, String store_id, CheckListListener.OnServiceListener listener);
        void getShopCheckHistory(String topic_id, Map<String, String> params, CheckListListener.OnServiceListener listener);
        void getCheckListHistoryReport(String topic_id, String area_id, String date, CheckListListener.OnServiceListener listener);
        void getListArea(CheckListListener.OnServiceListener listener);
        void getPcActiveList(CheckListListener.OnServiceListener listener);
        void getListPcIndex(CheckListListener.OnServiceListener listener);
    }
}
