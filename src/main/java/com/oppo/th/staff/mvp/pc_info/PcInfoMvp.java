package com.oppo.th.staff.mvp.pc_info;

import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.PcInfoModel;

/**
 * The PC information pages: product info, news, PC levels, the questions and the resignation
 * request.
 */
public interface PcInfoMvp {

    interface PcInfoView {
        void showDialogLoading();

        void hideDialogLoading();

        /** A list page's items, or the resignation status. */
        void setupView(PcInfoModel model);

        void setupQuestions(CheckListTopicModel model);

        void showMsg(String msg);

        void showFail();
    }

    interface PcInfoPresenter {
        void getProductInfo();

        void getNewsInfo();

        void getPcLevel();

        void getQuestions();

        /** answer: the choices ("100", "50" or "0") of the questions in order, comma-separated. */
        void sendAnswer(String answer);

        void getResignationStatus();

        void sendResignation(String remark);
    }

    interface PcInfoInteractor {
        void getProductInfo(PcInfoListener listener);

        void getNewsInfo(PcInfoListener listener);

        void getPcLevel(PcInfoListener listener);

        void getQuestions(PcInfoListener listener);

        void sendAnswer(String answer, PcInfoListener listener);

        void getResignationStatus(PcInfoListener listener);

        void sendResignation(String remark, PcInfoListener listener);
    }
}
