/*
 * Connects the payment view to PaymentInteractor: when offline, each action shows a toast and
 * returns; otherwise it shows the loading dialog and starts the request. On a reply it logs the
 * raw body, parses it with LoganSquare and passes the result to the view. The list and detail
 * requests pass their parsed models straight to the view, while a submission picks showSuccessful
 * or showFail from the reply's payment status. Parse errors show a toast, and every failure
 * callback only hides the dialog.
 */
package com.oppo.th.staff.mvp.payment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PaymentListModel;
import com.oppo.th.staff.models.PaymentStatusModel;
import com.oppo.th.staff.models.PaymentViewModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class PaymentPresenter implements PaymentMvp.PaymentPresenter{

    private Context context;
    private PaymentMvp.PaymentView paymentView;
    private PaymentInteractor paymentInteractor;
    public PaymentPresenter(Context context,PaymentMvp.PaymentView paymentView) {
        this.context=context;
        this.paymentView=paymentView;
        paymentInteractor=new PaymentInteractor(context);
    }

    @Override
    public void getPayment() {
        if (Utils.isConnectInternet(context)){

            paymentView.showDialogLoading();
            paymentInteractor.getPayment(new PaymentListener.OnServicePaymentListener() {
                @Override
                public void callSuccess(String response) {
                    // The full response body is written to the debug log under the tag "DEV".
                    Log.d("DEV",response);
                    try {
                        // If parsing throws, listPayment is skipped and the toast is shown
                        // instead.
                        List<PaymentListModel> listModels=LoganSquare.parseList(response,PaymentListModel.class);
                        paymentView.listPayment(listModels);
                        paymentView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Could not read the payment list.", Toast.LENGTH_SHORT).show();
                    }

                    // This runs after the try too. On success hideDialogLoading is called twice;
                    // on a parse error it runs once, after the toast.
                    paymentView.hideDialogLoading();
                }

                @Override
                public void callFailure() {

                    paymentView.hideDialogLoading();

                }
            });
        }else{

            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getViewPayment(String paymentId) {
        if (Utils.isConnectInternet(context)) {
            paymentView.showDialogLoading();
            paymentInteractor.getViewPayment(paymentId, new PaymentListener.OnServicePaymentListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PaymentViewModel paymentViewModel = LoganSquare.parse(response, PaymentViewModel.class);
                        paymentView.viewPayment(paymentViewModel);
                        paymentView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Could not read the payment details.", Toast.LENGTH_SHORT).show();
                    }
                    // This runs whether or not parsing succeeded, so the dialog is hidden even
                    // after the parse-error toast.
                    paymentView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    paymentView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void postPayment(String pathImage, String pathSign, String paymentId, int paymentType) {
        if (Utils.isConnectInternet(context)) {

            // The dialog is shown before the interactor call because postPayment can call
            // callFailure synchronously when a file is missing, and that hide must come after this
            // show.
            paymentView.showDialogLoading();
            paymentInteractor.postPayment(pathImage, pathSign, paymentId, paymentType, new PaymentListener.OnServicePaymentListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PaymentStatusModel status = LoganSquare.parse(response, PaymentStatusModel.class);
                        // Only a payment status of exactly 1 counts as success; any other value,
                        // such as 0, shows the fail state.
                        if (status.getPaymentStatus() == 1) {
                            paymentView.showSuccessful();
                        } else {
                            paymentView.showFail();
                        }
                        paymentView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unreadable reply leaves the outcome unknown, so neither
                        // showSuccessful nor showFail runs and the toast asks the user to check
                        // the status.
                        Toast.makeText(context, "Could not read the server reply. Please check the payment status.", Toast.LENGTH_LONG).show();
                    }
                    paymentView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Besides network errors, this also fires before any request is sent when an
                    // upload file is missing.
                    paymentView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
