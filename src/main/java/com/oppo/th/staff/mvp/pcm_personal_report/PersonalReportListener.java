/*
 * Carries the personal report response text, or a failure, back to the presenter.
 */
package com.oppo.th.staff.mvp.pcm_personal_report;

public interface PersonalReportListener {

    void callSuccess(String response);

    void callFailure();
}
