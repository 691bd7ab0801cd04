/*
 * The presenter asks the interactor, which answers through ShopStockListener, and hands the parsed
 * DataItem list to the view between showing and hiding its loader.
 */
package com.oppo.th.staff.mvp.shop_stock;

import com.oppo.th.staff.models.ShopStockModel;

import java.util.List;

/**
 * Phone stock of the signed-in staff member's stores.
 */
public interface ShopStockMvp {

    interface ShopStockView {
        void showDialogLoading();

        void hideDialogLoading();

        void setupView(List<ShopStockModel.DataItem> stock);
    }

    interface ShopStockPresenter {
        void getStock();
    }

    interface ShopStockInteractor {
        void getStock(ShopStockListener listener);
    }
}
