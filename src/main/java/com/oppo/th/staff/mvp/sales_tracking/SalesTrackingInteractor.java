/*
 * Posts one tracking entry to the sale tracking endpoint: the two parts go as track_a and track_b,
 * together with the staff_id from UserHelper. The raw reply or the failure is handed to the
 * SalesTrackingListener.
 */
package com.oppo.th.staff.mvp.sales_tracking;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class SalesTrackingInteractor implements SalesTrackingMvp.SalesTrackingInteractor {

    private Context context;
    private ApiService apiService;

    public SalesTrackingInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendTracking(String trackA, String trackB, final SalesTrackingListener listener) {
        RequestParams params = new RequestParams();
        // The caller passes only the two parts; the staff id is taken from UserHelper on each
        // call.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("track_a", trackA);
        params.put("track_b", trackB);
        apiService.post(URLService.getURL_SALE_TRACKING(), params, new ApiService.ApiServiceListener() {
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
