/*
 * Builds both live-demo requests on a shared base. params() starts each request with the signed-in
 * staff id. post() sends the params through ApiService and forwards the raw reply text, or a
 * failure without its status code, to the listener. getImeiList sends only that base; addImei adds
 * the store id, IMEI, system model and system version before posting.
 */
package com.oppo.th.staff.mvp.imei_demo;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

/**
 * URLService has no getter for the live-demo IMEIs, so the two paths are named here under the
 * mobile API.
 */
public class ImeiDemoInteractor implements ImeiDemoMvp.ImeiDemoInteractor {

    /**
     * Both addresses are fixed when the class loads, from the API path plus an endpoint name.
     */
    private static final String URL_IMEI_LIST = URLService.API_PATH + "api-imei-live-demo";
    private static final String URL_ADD_IMEI = URLService.API_PATH + "api-add-imei-live-demo";

    private Context context;
    private ApiService apiService;

    public ImeiDemoInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getImeiList(ImeiDemoListener listener) {
        // The list request carries nothing but the staff id.
        post(URL_IMEI_LIST, params(), listener);
    }

    @Override
    public void addImei(String storeId, String imei, String systemModel, String systemVersion, ImeiDemoListener listener) {
        RequestParams params = params();
        params.put("store_id", storeId);
        params.put("imei", imei);
        params.put("system_model", systemModel);
        params.put("system_version", systemVersion);
        post(URL_ADD_IMEI, params, listener);
    }

    /**
     * Each call makes new params, so fields added for one request never carry into another.
     */
    private RequestParams params() {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        return params;
    }

    private void post(String url, RequestParams params, final ImeiDemoListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped; the presenter only learns that the request failed.
                listener.callFailure();
            }
        });
    }
}
