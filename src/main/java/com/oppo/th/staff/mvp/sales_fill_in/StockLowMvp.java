/*
 * Contracts for the low-stock screen. The view displays a list of SaleFillInModel and the
 * presenter starts the load. The interactor performs the request and reports back through
 * StockLowListener.
 */
package com.oppo.th.staff.mvp.sales_fill_in;

import com.oppo.th.staff.models.SaleFillInModel;

import java.util.List;

public interface StockLowMvp {

    interface StockLowView {

        void setupView(List<SaleFillInModel> list);

        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();
    }

    interface StockLowInteractor {
        void callServiceStockLow(StockLowListener.OnServiceStockLowListener listener);
    }

    interface  StockLowPresenter{

        void getStockLow();

    }

}
