/*
 * Callback through which ShopStockInteractor returns the raw stock reply or a failure.
 */
package com.oppo.th.staff.mvp.shop_stock;

public interface ShopStockListener {

    void callSuccess(String response);

    void callFailure();
}
