/*
 * Contracts that tie the e-learning screen's three layers together. The view calls the presenter
 * with user input, the presenter calls the interactor with a listener, and parsed models come back
 * to the view through its list and result methods. The loading methods bracket requests on the
 * view side.
 */
package com.oppo.th.staff.mvp.e_learning;

import com.oppo.th.staff.models.LearningCheckModel;
import com.oppo.th.staff.models.LearningGroupModel;
import com.oppo.th.staff.models.LearningListModel;
import com.oppo.th.staff.models.LearningMainTypeModel;

public interface SalesLearningMvp {

    /**
     * Network layer; every method delivers its result through the listener argument rather than a
     * return value.
     */
    interface SalesLearningInteractor{
        void getLearningType(SalesLearningListener.OnServiceSalesLearningListener serviceSalesLearningListener);
        void getLearningGroup(String learningId,SalesLearningListener.OnServiceSalesLearningListener serviceSalesLearningListener);
        void getLearningGroupSub(String learningId,SalesLearningListener.OnServiceSalesLearningListener serviceSalesLearningListener);
        void getLearningList(String groupId,SalesLearningListener.OnServiceSalesLearningListener serviceSalesLearningListener);
        /**
         * Parameter names here do not bind values: implementations receive them by position, and
         * SalesLearningInteractor posts the second one as order_by.
         */
        void postCodeCreate(String knowledgeId,String integralCoin,String learningGroup,SalesLearningListener.OnServiceSalesLearningListener serviceSalesLearningListener);
        void postCodeCheck(String scanQR,String StaffId,SalesLearningListener.OnServiceSalesLearningListener serviceSalesLearningListener);
    }

    /**
     * Takes only the user's inputs; the implementation supplies the listener and handles
     * connectivity and the loading dialog.
     */
    interface SalesLearningPresenter{
        void getLearningType();
        void getLearningGroup(String learningId);
        void getLearningGroupSub(String learningId);
        void getLearningList(String groupId);
        void postCodeCreate(String knowledgeId,String integralCoin,String learningGroup);
        void postCodeCheck(String scanQR,String StaffId);
    }

    interface SalesLearningView{
        void showDialogLoading();
        void hideDialogLoading();
        void listLearningMainType(LearningMainTypeModel listLearningMainType);
        void listLearningMainGroup(LearningGroupModel LearningGroupModel);
        void listLearningMainList(LearningListModel LearningListModel);
        void resultCodeCreate(LearningCheckModel learningCheckModel);
        void resultCodeCheck(LearningCheckModel learningCheckModel);
        void showSuccessful();
        void showFail();
    }

}
