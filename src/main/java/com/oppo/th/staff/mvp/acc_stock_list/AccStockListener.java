/*
 * Callback for one accessory stock request: the response text, or a plain failure.
 */
package com.oppo.th.staff.mvp.acc_stock_list;

public interface AccStockListener {

    void callSuccess(String response);

    void callFailure();
}
