/*
 * Fetches the low-stock list for the signed-in staff member. callServiceStockLow posts the staff
 * id from UserHelper to the URL returned by URLService and forwards the raw response to the
 * listener. On failure the HTTP error code is dropped, so callFailure carries no detail.
 */
package com.oppo.th.staff.mvp.sales_fill_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class StockLowInteractor implements StockLowMvp.StockLowInteractor {
    private Context context;
    private ApiService apiService;

    public StockLowInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void callServiceStockLow(final StockLowListener.OnServiceStockLowListener listener) {
        String url = URLService.getURL_SALE_STOCK_LOW();

        final RequestParams requestParams = new RequestParams();

        // The staff id is the only parameter, and a new UserHelper reads it on every call.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }


}
