/*
 * Callback through which SalesTrackingInteractor returns the raw tracking reply or a failure.
 */
package com.oppo.th.staff.mvp.sales_tracking;

public interface SalesTrackingListener {
    void callSuccess(String response);
    void callFailure();
}
