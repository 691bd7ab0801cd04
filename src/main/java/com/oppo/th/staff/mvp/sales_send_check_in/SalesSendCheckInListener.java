/*
 * Carries a check-in or check-out reply body, or a bare failure.
 */
package com.oppo.th.staff.mvp.sales_send_check_in;

public interface SalesSendCheckInListener {
    void SendSuccess(String json);
    void SendFailed();
}
