/*
 * Groups the history roles: the view shows a loading dialog and the parsed list, the presenter
 * asks for one date, and the interactor sends that request and answers through a
 * PcHistoryListener.
 */
package com.oppo.th.staff.mvp.pc_history;

import com.oppo.th.staff.models.PcHistoryModel;

import java.util.List;

public interface PcHistoryMvp {

    interface PcHistoryView {
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<PcHistoryModel> list);
    }

    interface PcHistoryPresenter {
        void getPcHistory(String date);
    }

    interface PcHistoryInteractor {
        void getPcHistory(String date, PcHistoryListener listener);
    }
}
