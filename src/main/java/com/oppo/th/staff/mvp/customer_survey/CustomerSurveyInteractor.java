/*
 * Posts the signed-in staff id to the survey list address and forwards the raw reply text, or a
 * failure without its status code, to the listener. Parsing and choosing what the view shows are
 * left to the presenter.
 */
package com.oppo.th.staff.mvp.customer_survey;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class CustomerSurveyInteractor implements CustomerSurveyMvp.CustomerSurveyInteractor {

    private Context context;
    private ApiService apiService;

    public CustomerSurveyInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /** URLService has no getter for the survey list, so the address is written here. */
    @Override
    public void getCustomerSurvey(final CustomerSurveyListener listener) {
        String url = "http://backend.staffapp.example/mobile/api-customer-survey";

        RequestParams params = new RequestParams();
        // The staff id is read from the saved session each time a request is built.
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // Only the fact of failure is passed on; the status code stops here.
                listener.callFailure();
            }
        });
    }
}
