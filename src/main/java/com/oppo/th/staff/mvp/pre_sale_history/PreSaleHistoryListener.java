/*
 * Carries a pre-sale history response text, or a failure, back to the presenter.
 */
package com.oppo.th.staff.mvp.pre_sale_history;

public interface PreSaleHistoryListener {

    void callSuccess(String response);

    void callFailure();
}
