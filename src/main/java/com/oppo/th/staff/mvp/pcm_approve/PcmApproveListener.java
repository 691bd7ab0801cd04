/*
 * Receives one approval request's response text, or a failure without status.
 */
package com.oppo.th.staff.mvp.pcm_approve;

public interface PcmApproveListener {

    void callSuccess(String response);

    void callFailure();
}
