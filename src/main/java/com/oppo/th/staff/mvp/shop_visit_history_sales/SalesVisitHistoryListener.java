/*
 * Callback through which SalesVisitHistoryInteractor returns the raw history reply or a failure.
 */
package com.oppo.th.staff.mvp.shop_visit_history_sales;

public interface SalesVisitHistoryListener {

    void callSuccess(String response);

    void callFailure();
}
