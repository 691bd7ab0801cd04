/*
 * Callback through which the competitor interactor returns a raw reply or a failure.
 */
package com.oppo.th.staff.mvp.sales_competitor;

public interface SalesCompetitorListener {

    void callSuccess(String response);

    void callFailure();
}
