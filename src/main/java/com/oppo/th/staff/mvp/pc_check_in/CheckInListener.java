/*
 * Callback shared by all four CheckInInteractor requests, returning the raw reply or a failure.
 */
package com.oppo.th.staff.mvp.pc_check_in;

public interface CheckInListener {

    void callSuccess(String response);
    void callFailure();
}
