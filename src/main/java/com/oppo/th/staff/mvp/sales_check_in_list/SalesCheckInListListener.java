/*
 * Outcome callbacks for check-in list requests: the raw response body, or a failure.
 */
package com.oppo.th.staff.mvp.sales_check_in_list;

public interface SalesCheckInListListener {
    void callSuccess(String response);
    void callFailure();
}
