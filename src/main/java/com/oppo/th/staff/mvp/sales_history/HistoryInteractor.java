/*
 * Fetches the signed-in staff member's sales history. It posts their staff id to the sale-history
 * URL and passes the raw reply body, or a failure signal, to a listener the caller supplies. It
 * does no parsing itself.
 */
package com.oppo.th.staff.mvp.sales_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class HistoryInteractor  implements HistoryMvp.HistoryInteractor {

    private Context context;
    private ApiService apiService;

    public HistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void callServiceHistory(final HistoryListener.OnServiceHistoryListener listener) {

        String url = URLService.getURL_SALE_HISTORY();
        // A new UserHelper is built on every call rather than kept as a field, so the staff id is
        // looked up per request.
        UserHelper userHelper = new UserHelper(context);
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id",userHelper.getStaffId());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                listener.callSuccess(json);
            }

            @Override
            public void onFailure(int code) {
                // The HTTP failure code is dropped, and the listener only learns that the call
                // failed.
                listener.callFailure();
            }
        });
    }
}
