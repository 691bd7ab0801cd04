/*
 * Groups the three roles of the payment check screen: the view shows a parsed model, the presenter
 * starts the request, and the interactor performs it and reports through a listener.
 */
package com.oppo.th.staff.mvp.payment_check;

import com.oppo.th.staff.models.payment.PaymentCheckModel;

public interface PaymentCheckMvp {

    interface PaymentCheckPresenter{
        void getCheckPayment();
    }

    interface PaymentCheckInteractor{
        void getCheckPayment(PaymentCheckListener.OnServicePaymentCheckListener paymentCheckListener);
    }

    interface PaymentCheckView{
        void checkPayment(PaymentCheckModel model);
    }
}
