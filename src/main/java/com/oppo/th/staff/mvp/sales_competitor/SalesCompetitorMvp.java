package com.oppo.th.staff.mvp.sales_competitor;

import com.oppo.th.staff.models.SalesCompetitorStoreModel;

/**
 * Contract of the competitor count pages: the store list and the save of one store's counts.
 */
public interface SalesCompetitorMvp {

    interface SalesCompetitorView {
        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();

        void setupView(SalesCompetitorStoreModel salesCompetitorStoreModel);
    }

    interface SalesCompetitorPresenter {
        void getStoreList();

        /**
         * Unit and pc counts of the five competitor brands B, H, S, O and R.
         */
        void postCompetitor(String storeId, String unitB, String pcB, String unitH, String pcH, String unitS, String pcS,
                            String unitO, String pcO, String unitR, String pcR);
    }

    interface SalesCompetitorInteractor {
        void getStoreList(SalesCompetitorListener listener);

        void postCompetitor(String storeId, String unitB, String pcB, String unitH, String pcH, String unitS, String pcS,
                            String unitO, String pcO, String unitR, String pcR, SalesCompetitorListener listener);
    }
}
