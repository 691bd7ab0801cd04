/*
 * Posts the RM report query to whichever URL the presenter gives: staff id, regional market, and
 * the month from Utils.dateNow. It forwards the raw answer, or the failure, to the listener.
 */
package com.oppo.th.staff.mvp.rm_report;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

public class RmReportInteractor implements RmReportMvp.RmReportInteractor {

    private Context context;
    private ApiService apiService;

    public RmReportInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getReport(String url, final RmReportListener listener) {
        // A new UserHelper is made on each call instead of being kept in a field.
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("regional_market", userHelper.getRegional_market());
        params.put("month", Utils.dateNow());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped; the presenter only hears that the call failed.
                listener.callFailure();
            }
        });
    }
}
