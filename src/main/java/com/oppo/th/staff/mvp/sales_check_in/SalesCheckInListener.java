/*
 * Outcome callbacks for check-in requests: the raw response body, or a failure.
 */
package com.oppo.th.staff.mvp.sales_check_in;

public interface SalesCheckInListener {
    void callSuccess(String response);
    void callFailure();
}
