/*
 * Declares the payment contracts: the presenter exposes list, detail and submit actions that take
 * the interactor's arguments minus the listener, the interactor answers through
 * PaymentListener.OnServicePaymentListener, and the view gets loading toggles, the parsed models
 * and a success or fail result.
 */
package com.oppo.th.staff.mvp.payment;

import com.oppo.th.staff.models.PaymentListModel;
import com.oppo.th.staff.models.PaymentViewModel;

import java.util.List;

public interface PaymentMvp {
    interface PaymentView{
        void showDialogLoading();
        void hideDialogLoading();
        void listPayment(List<PaymentListModel> list);
        void viewPayment(PaymentViewModel viewModel);
        void showSuccessful();
        void showFail();
    }

    interface PaymentPresenter{
        void getPayment();
        void getViewPayment(String paymentId);
        void postPayment(String pathImage, String pathSign, String paymentId, int paymentType);
    }

    interface PaymentInteractor{
        void getPayment(PaymentListener.OnServicePaymentListener listener);
        void getViewPayment(String paymentId, PaymentListener.OnServicePaymentListener listener);
        void postPayment(String pathImage, String pathSign, String paymentId, int paymentType, PaymentListener.OnServicePaymentListener listener);
    }
}
