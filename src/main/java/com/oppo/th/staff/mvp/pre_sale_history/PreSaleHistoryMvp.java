package com.oppo.th.staff.mvp.pre_sale_history;

import com.oppo.th.staff.models.DistributorModal;
import com.oppo.th.staff.models.PreSaleHistoryListModel;

import java.util.List;

/**
 * Contract of the pre-sale history screen.
 */
public interface PreSaleHistoryMvp {

    interface PreSaleHistoryView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * The query found orders; setupListView follows.
         */
        void showSuccess();

        /**
         * The query found nothing or failed.
         */
        void showError();

        void setupListView(List<PreSaleHistoryListModel> preSaleHistoryListModels);

        void resDistributor(List<DistributorModal> distributorModals);
    }

    interface PreSaleHistoryPresenter {
        void getDistributor();

        /**
         * Empty strings mean "any". status is the status spinner's position (0 = all).
         */
        void getHistory(String soNo, String presaleNo, String distributorId, String status, String startDate, String endDate);
    }

    interface PreSaleHistoryInteractor {
        void getDistributor(PreSaleHistoryListener listener);

        void getHistory(String soNo, String presaleNo, String distributorId, String status, String startDate, String endDate, PreSaleHistoryListener listener);
    }
}
