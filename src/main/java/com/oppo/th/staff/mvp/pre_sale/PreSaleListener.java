/*
 * Carries a pre-sale response text, or a failure, back to the presenter.
 */
package com.oppo.th.staff.mvp.pre_sale;

public interface PreSaleListener {

    void callSuccess(String response);

    void callFailure();
}
