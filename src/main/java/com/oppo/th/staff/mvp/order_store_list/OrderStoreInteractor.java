/*
 * Sends the store-order requests as POSTs through ApiService: getOrder posts a store_id to fetch
 * that store's orders, and getDeleteOrder posts an order sn to delete it. Each call builds fresh
 * RequestParams and passes the raw response string to the caller's OrderStoreListener on success,
 * or calls LoginFailed on failure, so all parsing is left to the presenter.
 */
package com.oppo.th.staff.mvp.order_store_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;

public class OrderStoreInteractor implements OrderStoreMvp.OrderStoreInteracter {
    private Context context;
    private ApiService apiService;

    public OrderStoreInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getOrder(String store_id, final OrderStoreListener listener) {
        String url = URLService.getURL_GET_ORDER_STORE();
        RequestParams params = new RequestParams();
        params.put("store_id", store_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.LoginSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.LoginFailed();
            }
        });
    }

    @Override
    public void getDeleteOrder(String sn, final OrderStoreListener listener){
        String url = URLService.getURL_DELETE_ORDER();
        RequestParams params = new RequestParams();
        params.put("sn", sn);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.LoginSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.LoginFailed();
            }
        });
    }
}
