/*
 * Checks connectivity, asks the interactor for the payment list, parses the returned JSON into a
 * PaymentCheckModel with LoganSquare and passes it to the view. Without a connection it shows a
 * toast instead and sends no request.
 */
package com.oppo.th.staff.mvp.payment_check;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.payment.PaymentCheckModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class PaymentCheckPresenter implements PaymentCheckMvp.PaymentCheckPresenter{

    private Context context;

    private PaymentCheckMvp.PaymentCheckView paymentView;

    private PaymentCheckInteractor paymentInteractor;

    public PaymentCheckPresenter(Context context, PaymentCheckMvp.PaymentCheckView paymentView)
    {
        this.context = context;
        this.paymentView = paymentView;
        paymentInteractor = new PaymentCheckInteractor(context);
    }

    @Override
    public void getCheckPayment()
    {
        // Connectivity is tested before anything else, so an offline user gets only a short toast
        // and the interactor is never called.
        if (Utils.isConnectInternet(context))
        {
            paymentInteractor.getCheckPayment(new PaymentCheckListener.OnServicePaymentCheckListener() {
                @Override
                public void callSuccess(String response)
                {
                    Log.d("DEV", response);

                    try
                    {
                        // A parse error goes to the IOException handler, which only prints the
                        // stack trace, so the view is not called for a malformed response.
                        PaymentCheckModel model = LoganSquare.parse(response, PaymentCheckModel.class);

                        paymentView.checkPayment(model);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {

                }
            });
        }
        else
        {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
