/*
 * Receives a send's raw response text on success, or the status code that ApiService reported on
 * failure.
 */
package com.oppo.th.staff.mvp.bm_send_check_in;

public interface BmSendCheckInListener {
    void SendSuccess(String result);
    void SendFailed(int statusCode);
}
