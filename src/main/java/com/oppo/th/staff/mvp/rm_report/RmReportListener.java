/*
 * Outcome callbacks for an RM report request: the raw response body, or a failure.
 */
package com.oppo.th.staff.mvp.rm_report;

public interface RmReportListener {

    void callSuccess(String response);
    void callFailure();
}
