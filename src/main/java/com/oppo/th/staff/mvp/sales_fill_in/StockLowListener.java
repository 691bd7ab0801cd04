/*
 * Callback for the low-stock request: callSuccess receives the raw response body, and callFailure
 * signals failure without an error code.
 */
package com.oppo.th.staff.mvp.sales_fill_in;

public interface StockLowListener {
    interface OnServiceStockLowListener {
        void callSuccess(String response);

        void callFailure();
    }
}
