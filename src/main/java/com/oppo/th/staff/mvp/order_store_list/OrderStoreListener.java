/*
 * Callback through which store-order requests hand back a raw response string or report a failure.
 */
package com.oppo.th.staff.mvp.order_store_list;

public interface OrderStoreListener {
    void LoginSuccess(String res);
    void LoginFailed();
}
