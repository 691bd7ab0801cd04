/*
 * Posts the staff id and group id, both read from the saved session through UserHelper, together
 * with the given date to the PC check-in count URL. It passes the raw reply text to the listener
 * unchanged, and the presenter does the parsing. On a failed request the status code is dropped
 * and the listener gets a bare callFailure.
 */
package com.oppo.th.staff.mvp.count_sales_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class CountSalesCheckInInteractor implements CountSalesCheckInMvp.CountSalesCheckInInteractor {

    private Context context;
    private ApiService apiService;

    public CountSalesCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getCount(String date, final CountSalesCheckInListener listener) {
        // The ids are read when the request is built, on each call, not when the interactor is
        // constructed.
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("group_id", userHelper.getGroup_id());
        params.put("date", date);
        apiService.post(URLService.getURL_COUNT_PC_CHECK_IN(), params, new ApiService.ApiServiceListener() {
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
