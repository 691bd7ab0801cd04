/*
 * Receives one check-in request's response text, or a failure without status.
 */
package com.oppo.th.staff.mvp.pcm_check_in;

public interface PcmCheckInListener {

    void callSuccess(String response);

    void callFailure();
}
