/*
 * Callback pair through which BmCheckInInteractor returns a raw reply or a failure.
 */
package com.oppo.th.staff.mvp.bm_check_in;

public interface BmCheckInListener {

    void callSuccess(String response);

    void callFailure();
}
