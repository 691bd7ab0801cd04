/*
 * Callback pair through which BmLeaveInteractor returns a raw reply or a failure.
 */
package com.oppo.th.staff.mvp.bm_leave;

public interface BmLeaveListener {

    void callSuccess(String response);

    void callFailure();
}
