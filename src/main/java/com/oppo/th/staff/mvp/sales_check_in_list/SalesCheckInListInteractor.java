/*
 * Builds the forms for the sales check-in lists and for lunch approval, each with the user's staff
 * id. They go through a shared post helper that turns ApiService callbacks into
 * SalesCheckInListListener calls.
 */
package com.oppo.th.staff.mvp.sales_check_in_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class SalesCheckInListInteractor implements SalesCheckInListMvp.SalesCheckInListInteractor {

    private Context context;
    private ApiService apiService;

    public SalesCheckInListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /** Every list is asked for with the user's staff_id and the day. */
    @Override
    public void getList(String url, String date, SalesCheckInListListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date", date);
        post(url, params, listener);
    }

    @Override
    public void approveLunch(String chkId, SalesCheckInListListener listener) {
        // Approval sends chk_id and no date. getList posts to the same URL with a date and no
        // chk_id, so the two calls differ only in the fields they send.
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("chk_id", chkId);
        post(URLService.getURL_APPROVE_LUNCH(), params, listener);
    }

    private void post(String url, RequestParams params, final SalesCheckInListListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped; callers only get callFailure.
                listener.callFailure();
            }
        });
    }
}
