/*
 * Builds the forms for the sales check-in status query and for a leave request, both carrying the
 * user's staff id. Both go through one shared post helper, which turns ApiService callbacks into
 * SalesCheckInListener calls.
 */
package com.oppo.th.staff.mvp.sales_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class SalesCheckInInteractor implements SalesCheckInMvp.SalesCheckInInteractor {

    private Context context;
    private ApiService apiService;

    public SalesCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void checkStatus(SalesCheckInListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        post(URLService.getURL_SALES_CHECK_IN_STATUS(), params, listener);
    }

    @Override
    public void sendLeave(String actionId, String remark, String dateFrom, String dateTo, SalesCheckInListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("action_id", actionId);
        params.put("remark", remark);
        // The dates are sent as given; nothing here checks their format or that from comes before
        // to.
        params.put("from", dateFrom);
        params.put("to", dateTo);
        post(URLService.getURL_SALES_SEND_LEAVE(), params, listener);
    }

    /**
     * Every request passes through here, so a failure's status code is dropped and the listener
     * only gets callFailure.
     */
    private void post(String url, RequestParams params, final SalesCheckInListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
