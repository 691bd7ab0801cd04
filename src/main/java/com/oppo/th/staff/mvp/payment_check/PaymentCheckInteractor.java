/*
 * Fetches the payment list for the signed-in staff member. It sends their staff code as a GET
 * parameter through ApiService, then hands the raw response string, or a bare failure signal, to
 * the caller's listener. All parsing is left to the presenter that supplies the listener.
 */
package com.oppo.th.staff.mvp.payment_check;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PaymentCheckInteractor implements PaymentCheckMvp.PaymentCheckInteractor {

    private Context context;

    private ApiService apiService;

    public PaymentCheckInteractor(Context context)
    {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getCheckPayment(final PaymentCheckListener.OnServicePaymentCheckListener listener)
    {
        RequestParams params = new RequestParams();
        params.put("staff_code", new UserHelper(context).getStaffCode());
        apiService.get("http://api.company.example/api/payment-list", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped here, so the listener only learns that the
                // request failed.
                listener.callFailure();
            }
        });
    }
}
