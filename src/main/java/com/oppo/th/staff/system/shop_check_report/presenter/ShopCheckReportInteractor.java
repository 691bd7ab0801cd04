/*
 * Sends the two report GET requests through ApiService and hands the raw response string, or a
 * bare failure, to the caller's listener. Both requests carry the current staff id from
 * UserHelper, and the report request also adds the group id and the chosen area id. No parsing
 * happens here; ShopCheckReportPresenter turns the string into models.
 */
package com.oppo.th.staff.system.shop_check_report.presenter;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.utils.UserHelper;

public class ShopCheckReportInteractor implements ShopCheckReportMvp.ShopCheckReportInteractor {
    private Context context;
    private ApiService apiService;

    public ShopCheckReportInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getArea(final MainListener.OnServiceMainListener listener) {
        RequestParams requestParams = new RequestParams();
        // A new UserHelper is built at each call, so the staff id is read when the request is
        // made, not when the interactor is created.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.get("https://api.staff-portal.example/api/all-learning-get-area", requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped, so the listener only learns that the call
                // failed.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getReport(String areaId,final MainListener.OnServiceMainListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        requestParams.put("area_id", areaId);
        // Logs the three values sent under the tag inside_call.
        Log.d("inside_call", String.valueOf(new UserHelper(context).getStaffId()));
        Log.d("inside_call", String.valueOf(new UserHelper(context).getGroup_id()));
        Log.d("inside_call", String.valueOf(areaId));
        apiService.get("https://api.staff-portal.example/api/get-shop-check-report", requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
