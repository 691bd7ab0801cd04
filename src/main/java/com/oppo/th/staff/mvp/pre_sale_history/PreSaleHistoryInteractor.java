/*
 * Posts the distributor list request and the pre-sale history query, each tagged with the
 * signed-in user's staff_id. A shared helper relays the raw answer or the failure.
 */
package com.oppo.th.staff.mvp.pre_sale_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PreSaleHistoryInteractor implements PreSaleHistoryMvp.PreSaleHistoryInteractor {

    private Context context;
    private ApiService apiService;

    public PreSaleHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getDistributor(PreSaleHistoryListener listener) {
        RequestParams params = new RequestParams();
        // This is the same distributor request that PreSaleInteractor sends for the order form.
        params.put("staff_id", new UserHelper(context).getStaffId());
        post(URLService.getURL_API_DISTRIBUTORS_LIST(), params, listener);
    }

    @Override
    public void getHistory(String soNo, String presaleNo, String distributorId, String status, String startDate, String endDate, PreSaleHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // All six filters are put on every call under the server's names, so soNo goes out as
        // sales_order_no and presaleNo as presales_no.
        params.put("sales_order_no", soNo);
        params.put("presales_no", presaleNo);
        params.put("distributor_id", distributorId);
        params.put("status", status);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        post(URLService.getURL_API_LIST_PRE_SALES_ORDER(), params, listener);
    }

    /**
     * The failure's status code is dropped; the listener only learns that the call failed.
     */
    private void post(String url, RequestParams params, final PreSaleHistoryListener listener) {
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
