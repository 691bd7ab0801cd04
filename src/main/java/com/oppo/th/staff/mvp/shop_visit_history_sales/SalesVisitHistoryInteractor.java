/*
 * Fetches the sales visit history. getStore asks for the stores to filter by, and getVisitList
 * asks for the visits in a date range. Both post to fixed addresses through one private post
 * helper, which relays the raw reply or the failure to the SalesVisitHistoryListener.
 */
package com.oppo.th.staff.mvp.shop_visit_history_sales;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class SalesVisitHistoryInteractor implements SalesVisitHistoryMvp.SalesVisitHistoryInteractor {

    private Context context;
    private ApiService apiService;

    public SalesVisitHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStore(SalesVisitHistoryListener listener) {
        post("http://api.visit-service.example/api/shop-history-sales-store-list", staff(), listener);
    }

    @Override
    public void getVisitList(String dateStart, String dateEnd, String storeIds, String statusIds, SalesVisitHistoryListener listener) {
        // Dates and filter values are passed through unchanged, so the bracketed list text from
        // the caller is sent as is.
        RequestParams params = staff();
        params.put("dates", dateStart);
        params.put("datee", dateEnd);
        params.put("store_id", storeIds);
        params.put("sv_status_id", statusIds);
        post("http://api.visit-service.example/api/shop-visit-history-sales", params, listener);
    }

    /**
     * Base parameters shared by both requests: a new RequestParams with the staff and group ids
     * from UserHelper, to which getVisitList adds its filters.
     */
    private RequestParams staff() {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        return params;
    }

    private void post(String url, RequestParams params, final SalesVisitHistoryListener listener) {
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
