/*
 * Defines the three roles of the eleven-star screen and how they meet. The presenter's methods
 * match the interactor's one for one, minus the OnServiceListener argument, so each presenter call
 * lines up with one interactor request. The interactor hands back raw response strings while the
 * view's setup methods take typed models, so the string must be turned into a model before a view
 * method can take it. The view also has a loading dialog pair and plain success, failure and
 * message signals.
 */
package com.oppo.th.staff.mvp.eleven_star;

import com.oppo.th.staff.models.ElevenStarAttachModel;
import com.oppo.th.staff.models.ElevenStarDashboardModel;
import com.oppo.th.staff.models.ElevenStarMenuPcModel;
import com.oppo.th.staff.models.ElevenStarProductModel;
import com.oppo.th.staff.models.ElevenStarStaffModel;
import com.oppo.th.staff.models.ElevenStarSummaryModel;
import com.oppo.th.staff.models.EventFaceBookModel;
import com.oppo.th.staff.models.PromoterListModel;
import com.oppo.th.staff.models.SalesSkillQuestionModel;
import com.oppo.th.staff.models.StaffInfoModel;
import com.oppo.th.staff.mvp.eleven_star.ElevenStarListener.OnServiceListener;

import java.util.HashMap;
import java.util.List;

public interface ElevenStarMvp {
    /**
     * Each method here has an interactor counterpart with the same parameters plus a listener,
     * including both overloads of getPromoter and getAttach.
     */
    interface ElevenStarPresenter {
        void getElevenStarProduct();

        void getElevenStarStaff(int productId, String groupId);

        void getElevenStarQuestion(String topicId);

        void getElevenStarMenuPc(int productId);

        void getPromoterInfo(String staffCode);

        void sendPromoter(HashMap<String, String> fields, int topicId, String filePath);

        void getPromoter(int topicId);

        /**
         * staffId picks a staff other than the logged-in one, as in the matching interactor
         * overload.
         */
        void getPromoter(int topicId, String staffId);

        void getAttach(int topicId);

        void getAttachList(int topicId);

        void getAttachViewList(int topicId, String staffId);

        /**
         * liveId is passed through to the interactor overload that sends live_id.
         */
        void getAttach(int topicId, String staffId, int liveId);

        void sendAttach(int topicId, String attach);

        /**
         * All five ids and data are Strings, matching sendRolePlay on the interactor.
         */
        void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String data);

        void getDashboard(int productId);

        void getSummary(int productId);
    }

    /**
     * showDialogLoading and hideDialogLoading form a pair; showFail and showSuccessful carry no
     * detail, while showMsg takes the text to display.
     */
    interface ElevenStarView {
        void showDialogLoading();

        void hideDialogLoading();

        void showMsg(String text);

        void showFail();

        void showSuccessful();

        void setupProductList(List<ElevenStarProductModel.DataItem> products);

        void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems);

        void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> questions);

        void setupMenuPcView(List<ElevenStarMenuPcModel> data);

        void setupPromoterInfo(StaffInfoModel staffInfo);

        void setupPromoterList(List<PromoterListModel> data);

        void setupAttachView(ElevenStarAttachModel data);

        /**
         * Both attach-list setups take an EventFaceBookModel, in line with getAttachList and
         * getAttachViewList posting to the same endpoint.
         */
        void setupAttachList(EventFaceBookModel data);

        void setupAttachViewList(EventFaceBookModel data);

        void setupDashboard(ElevenStarDashboardModel data);

        void setupSummaryView(ElevenStarSummaryModel data);
    }

    /**
     * Every request method takes an OnServiceListener as its last parameter; the class of the same
     * name above implements it.
     */
    interface ElevenStarInteractor {
        void getElevenStarProduct(OnServiceListener listener);

        void getElevenStarStaff(int productId, String groupId, OnServiceListener listener);

        void getElevenStarQuestion(String topicId, OnServiceListener listener);

        void getElevenStarMenuPc(int productId, OnServiceListener listener);

        void getPromoterInfo(String staffCode, OnServiceListener listener);

        void sendPromoter(HashMap<String, String> fields, int topicId, String filePath, OnServiceListener listener);

        void getPromoter(int topicId, OnServiceListener listener);

        void getPromoter(int topicId, String staffId, OnServiceListener listener);

        void getAttach(int topicId, OnServiceListener listener);

        void getAttachList(int topicId, OnServiceListener listener);

        void getAttachViewList(int topicId, String staffId, OnServiceListener listener);

        void getAttach(int topicId, String staffId, int liveId, OnServiceListener listener);

        void sendAttach(int topicId, String attach, OnServiceListener listener);

        void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String data, OnServiceListener listener);

        void getDashboard(int productId, OnServiceListener listener);

        void getSummary(int productId, OnServiceListener listener);
    }
}
