/*
 * Groups the history screen's contracts: the presenter takes a date, the interactor fetches it,
 * and the view receives parsed rows and the loading dialog calls.
 */
package com.oppo.th.staff.mvp.bm_history;

import com.oppo.th.staff.models.PcHistoryModel;

import java.util.List;

public interface BmHistoryMvp {
    interface BmHistoryPresenter {
        void getBmHistory(String date);
    }

    interface BmHistoryInteractor {
        void getBmHistory(String date, BmHistoryListener.OnServiceHistoryListener listener);
    }

    interface BmHistoryView {
        void setupView(List<PcHistoryModel> list);

        void showDialogLoading();

        void hideDialogLoading();
    }
}
