/*
 * Callback pair through which CalculateMobileInteractor returns a raw reply or a failure.
 */
package com.oppo.th.staff.mvp.calculate_mobile;

public interface CalculateMobileListener {

    void callSuccess(String response);

    void callFailure();
}
