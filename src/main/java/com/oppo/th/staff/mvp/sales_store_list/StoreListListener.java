/*
 * Callback through which StoreListInteractor returns the raw store-list reply or a failure.
 */
package com.oppo.th.staff.mvp.sales_store_list;

public interface StoreListListener {

    void callSuccess(String response);
    void callFailure();
}
