/*
 * Sends the accessory stock requests: each method puts the staff id from UserHelper and its own
 * fields into a form and posts it through ApiService to a path under URLService.API_PATH_API. The
 * shared post turns ApiService's callback into an AccStockListener call.
 */
package com.oppo.th.staff.mvp.acc_stock_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class AccStockInteractor implements AccStockMvp.AccStockInteractor {

    private Context context;
    private ApiService apiService;

    public AccStockInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getAccList(String storeId, String path, AccStockListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        post(path, params, listener);
    }

    @Override
    public void sendAddStock(String storeId, String goodId, String colorId, String qty, AccStockListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        params.put("good_id", goodId);
        params.put("color_id", colorId);
        params.put("qty", qty);
        // Fixed path; goodId, colorId and qty are passed on as the caller gives them, with no
        // checks.
        post("acc/stock-in", params, listener);
    }

    @Override
    public void sendStockOut(String accStockId, String qty, AccStockListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("acc_stock_id", accStockId);
        params.put("qty", qty);
        post("acc/stock-out", params, listener);
    }

    @Override
    public void getAccOutList(String storeId, String date, AccStockListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        params.put("date", date);
        post("acc/stock-out-list", params, listener);
    }

    private void post(String path, RequestParams params, final AccStockListener listener) {
        // Paths are joined with no separator added, so "acc/stock-in" becomes API_PATH_API +
        // "acc/stock-in"; on failure the HTTP status is dropped.
        apiService.post(URLService.API_PATH_API + path, params, new ApiService.ApiServiceListener() {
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
