/*
 * Callback for the count request: raw reply text, or failure.
 */
package com.oppo.th.staff.mvp.count_sales_check_in;

public interface CountSalesCheckInListener {

    void callSuccess(String response);

    void callFailure();
}
