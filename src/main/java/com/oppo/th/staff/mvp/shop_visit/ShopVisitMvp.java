package com.oppo.th.staff.mvp.shop_visit;

import com.oppo.th.staff.models.ShopVisitItemModel;

import java.util.List;

/**
 * Contract of the shop visit: the stores to visit, the products to count and the save of a visit.
 */
public interface ShopVisitMvp {

    interface ShopVisitView {
        /**
         * The stores to visit (SalesStoreVisitListModel), also after a save.
         */
        void setupView(List list);

        /**
         * The products to count, each with its colours and no counts yet.
         */
        void setupProduct(List<ShopVisitItemModel> products);

        void showSuccessful();

        void showFail();

        void showDialogLoading();

        void hideDialogLoading();
    }

    interface ShopVisitPresenter {
        void getStoreList();

        void getProductList();

        void postSaveShopVisit(String imgLeft, String imgMid, String imgRight, String imgTable1, String imgTable2,
                               String imgTable3, String imgTable4, String imgTable5, String imgTable6,
                               String storeId, String remark, String shopVisitItem, String keepLocation);
    }

    interface ShopVisitInteractor {
        void getStoreList(ShopVisitListener.OnServiceShopVisitListener listener);

        void getProductList(ShopVisitListener.OnServiceShopVisitListener listener);

        void postSaveShopVisit(String imgLeft, String imgMid, String imgRight, String imgTable1, String imgTable2,
                               String imgTable3, String imgTable4, String imgTable5, String imgTable6,
                               String storeId, String remark, String shopVisitItem, String keepLocation,
                               ShopVisitListener.OnServiceShopVisitListener listener);
    }
}
