/*
 * Contract for the visit history. The presenter loads the filter stores with getStore and the
 * visits with getVisitList. The interactor posts these requests and answers through
 * SalesVisitHistoryListener, and the view receives each parsed model through its own method.
 */
package com.oppo.th.staff.mvp.shop_visit_history_sales;

import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;

/**
 * Contract of the sales staff member's shop-visit history.
 */
public interface SalesVisitHistoryMvp {

    interface SalesVisitHistoryView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * The stores to filter by (resultListStore).
         */
        void listStore(StoreOrgAreaModel storeOrgAreaModel);

        void listVisit(ShopVisitHistoryModel shopVisitHistoryModel);

        void setupProductView(ShopVisitHistoryProductModel shopVisitHistoryProductModel);

        void showSuccessful();

        void showFail();
    }

    interface SalesVisitHistoryPresenter {
        void getStore();

        /**
         * storeIds and statusIds are bracketed lists such as "[501, 502]" and "[2, 1, 3]".
         */
        void getVisitList(String dateStart, String dateEnd, String storeIds, String statusIds);
    }

    interface SalesVisitHistoryInteractor {
        /**
         * getStore sends no filters; the stores come from the staff and group ids alone.
         */
        void getStore(SalesVisitHistoryListener listener);

        /**
         * Same filters as the presenter's getVisitList, plus the listener for the raw reply.
         */
        void getVisitList(String dateStart, String dateEnd, String storeIds, String statusIds, SalesVisitHistoryListener listener);
    }
}
