/*
 * Callback for a history request: the raw reply text on success, or a failure with no status code.
 */
package com.oppo.th.staff.mvp.pc_history;

public interface PcHistoryListener {

    void callSuccess(String response);
    void callFailure();
}
