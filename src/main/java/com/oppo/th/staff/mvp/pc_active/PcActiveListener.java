/*
 * Callback through which PcActiveInteractor returns the raw question response or signals a
 * failure.
 */
package com.oppo.th.staff.mvp.pc_active;

public interface PcActiveListener {

    void callSuccess(String response);
    void callFailure();
}
