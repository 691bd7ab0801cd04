/*
 * Contracts for the active-questions screen: the presenter starts the fetch, the interactor
 * performs it through a PcActiveListener, and the view toggles a loading dialog and shows the
 * parsed topics or a message.
 */
package com.oppo.th.staff.mvp.pc_active;

import com.oppo.th.staff.models.CheckListTopicModel;

public interface PcActiveMvp {

    interface PcActiveView{

        void setupView(CheckListTopicModel checkListModel);

        void showDialogLoading();

        void hideDialogLoading();

        void showToast(String message);
    }

    interface PcActiveInteractor{

        void getQuestion(PcActiveListener responseListener);
    }

    interface PcActivePresenter{

        void getQuestion();
    }
}
