/*
 * Callback for a check-in or check-out send: the raw reply on success, or the failure's status
 * code, which is 0 when the photo could not be opened.
 */
package com.oppo.th.staff.mvp.pc_send_check_in;

public interface PcSendCheckInListener {

    void sendSuccess(String response);
    void sendFailed(int statusCode);
}
