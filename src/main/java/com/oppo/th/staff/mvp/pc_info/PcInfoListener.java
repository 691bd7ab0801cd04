/*
 * Callback for any PC information request: the raw reply text on success, or a failure without
 * detail.
 */
package com.oppo.th.staff.mvp.pc_info;

public interface PcInfoListener {

    void callSuccess(String response);

    void callFailure();
}
