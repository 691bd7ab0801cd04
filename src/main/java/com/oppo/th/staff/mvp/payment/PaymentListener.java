/*
 * Declares the callback through which payment requests return a raw response or report a failure.
 */
package com.oppo.th.staff.mvp.payment;

public interface PaymentListener {
    interface OnServicePaymentListener{
        void callSuccess(String response);
        void callFailure();
    }
}
