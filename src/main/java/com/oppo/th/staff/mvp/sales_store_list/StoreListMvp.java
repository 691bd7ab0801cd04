/*
 * Contract for loading the sales store list: the presenter calls the interactor, which reports
 * through StoreListListener, and the presenter drives the view's loader, list and result calls.
 */
package com.oppo.th.staff.mvp.sales_store_list;

import com.oppo.th.staff.models.SalesStoreListModel;

import java.util.List;

public interface StoreListMvp {

    interface StoreListView {

        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<SalesStoreListModel> data);
        void showSuccessful();
        void showFail();
    }

    interface StoreListPresenter {

        void getStoreList();
    }

    interface StoreListInteractor {

        void getStoreList(StoreListListener storeListListener);
    }
}
