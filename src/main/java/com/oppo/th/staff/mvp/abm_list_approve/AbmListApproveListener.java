/*
 * Callback for one request: the raw response text, or a bare failure.
 */
package com.oppo.th.staff.mvp.abm_list_approve;

public interface AbmListApproveListener {

    void callSuccess(String response);
    void callFailure();
}
