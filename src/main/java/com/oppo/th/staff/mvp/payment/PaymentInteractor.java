/*
 * Builds and sends the payment requests through ApiService. Two are GETs: one fetches the current
 * staff member's payment list, keyed by the staff code from UserHelper, and one fetches a single
 * payment's details by id. The third is a POST that submits a payment with attached files. Each
 * request passes the raw response to OnServicePaymentListener on success and calls callFailure
 * otherwise, dropping the status code.
 */
package com.oppo.th.staff.mvp.payment;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class PaymentInteractor implements PaymentMvp.PaymentInteractor {

    private Context context;
    private ApiService apiService;

    public PaymentInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getPayment(final PaymentListener.OnServicePaymentListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_code", new UserHelper(context).getStaffCode());
        apiService.get("https://hr.staffapp.example/api/payment/get_data", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }


    @Override
    public void getViewPayment(String paymentId, final PaymentListener.OnServicePaymentListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", paymentId);
        apiService.get("https://api.staffapp.example/api/payment-view", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void postPayment(String pathImage, String pathSign, String paymentId, int paymentType, final PaymentListener.OnServicePaymentListener listener) {
        RequestParams params = new RequestParams();
        params.put("payment_id", paymentId);
        // staff_id and staff_code come from the user data that UserHelper reads through the
        // context at call time.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("staff_code", new UserHelper(context).getStaffCode());
        // The type is sent as text, so 1 goes out as "1".
        params.put("payment_type", String.valueOf(paymentType));
        try {
            // the payment image is only sent for payment type 1; the signature always is
            if(paymentType==1) {
                // RequestParams.put with a File throws FileNotFoundException when the file does
                // not exist, and that exception sends a bad path to the catch below.
                params.put("img", new File(pathImage));
            }

            params.put("img_sig", new File(pathSign));

        } catch (FileNotFoundException e) {
            // A missing file is logged and reported as a failure, and the POST below is not sent.
            e.printStackTrace();
            listener.callFailure();
            return;
        }

        // Because params holds File entries, the loopj client sends this request as a multipart
        // form.
        apiService.post("https://api.staffapp.example/api/payment-post", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
