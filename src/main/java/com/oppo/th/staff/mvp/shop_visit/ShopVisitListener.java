/*
 * Callback pair that returns raw response text or a bare failure.
 */
package com.oppo.th.staff.mvp.shop_visit;

public interface ShopVisitListener {
    interface OnServiceShopVisitListener {
        void callSuccess(String result);
        void callFailure();
    }
}
