/*
 * Callback for the survey request: raw reply text, or failure.
 */
package com.oppo.th.staff.mvp.customer_survey;

public interface CustomerSurveyListener {

    void callSuccess(String response);

    void callFailure();
}
