/*
 * Callback for a leave request: the raw reply text on success, or a failure with no detail.
 */
package com.oppo.th.staff.mvp.pc_leave;

public interface PcLeaveListener {

    void callSuccess(String response);
    void callFailure();
}
