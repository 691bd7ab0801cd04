package com.oppo.th.staff.mvp.acc_stock_list;

import com.oppo.th.staff.models.AccStockListModel;
import com.oppo.th.staff.models.AccStockOutModel;

import java.util.List;

/**
 * Accessory stock of a store: the item lists, adding stock, reporting a sale (stock-out) and the
 * month's stock-out report.
 */
public interface AccStockMvp {

    interface AccStockView {
        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();

        void setAccList(AccStockListModel accStockListModel);

        void setAccOutList(List<AccStockOutModel> accStockOutModels);
    }

    interface AccStockPresenter {
        /**
         * path is appended to URLService.API_PATH_API: "acc/stock-list" (goods that can be
         * stocked) or "acc/stock-in-list" (the store's stock).
         */
        void getAccList(String storeId, String path);

        void sendAddStock(String storeId, String goodId, String colorId, String qty);

        void sendStockOut(String accStockId, String qty);

        /**
         * date is "yyyy-MM-dd"; the report covers its month.
         */
        void getAccOutList(String storeId, String date);
    }

    interface AccStockInteractor {
        void getAccList(String storeId, String path, AccStockListener listener);

        void sendAddStock(String storeId, String goodId, String colorId, String qty, AccStockListener listener);

        void sendStockOut(String accStockId, String qty, AccStockListener listener);

        void getAccOutList(String storeId, String date, AccStockListener listener);
    }
}
