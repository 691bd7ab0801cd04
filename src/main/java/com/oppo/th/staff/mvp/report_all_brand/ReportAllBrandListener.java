/*
 * Outcome callbacks for a competitor-report request: the raw response body, or a failure.
 */
package com.oppo.th.staff.mvp.report_all_brand;

public interface ReportAllBrandListener {

    void callSuccess(String response);
    void callFailure();
}
