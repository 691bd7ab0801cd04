/*
 * Callback pair that carries the raw payment response, or a failure, back to the presenter.
 */
package com.oppo.th.staff.mvp.payment_check;

public interface PaymentCheckListener {

    interface OnServicePaymentCheckListener{
        void callSuccess(String response);
        void callFailure();
    }
}
