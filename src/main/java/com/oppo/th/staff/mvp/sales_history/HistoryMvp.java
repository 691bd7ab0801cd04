/*
 * Contracts that wire up the sales-history screen: the view drives the presenter, the presenter
 * asks the interactor, and the interactor answers through a HistoryListener callback.
 */
package com.oppo.th.staff.mvp.sales_history;

import com.oppo.th.staff.models.SalesHistoryModel;

import java.util.List;

public interface HistoryMvp {

    interface HistoryInteractor{
        void callServiceHistory(HistoryListener.OnServiceHistoryListener listener);
    }

    interface HistoryView{
        void setupView(List<SalesHistoryModel> list);
        void showSuccessful();
        void showFail();
        void showDialogLoading();
        void hideDialogLoading();
    }

    interface HistoryPresenter{
        void getHistory();
    }

}
