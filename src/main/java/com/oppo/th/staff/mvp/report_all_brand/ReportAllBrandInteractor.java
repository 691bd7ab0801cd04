/*
 * Builds the form for a competitor-report request and posts it through ApiService. It hands the
 * raw response, or the failure, back to the listener.
 */
package com.oppo.th.staff.mvp.report_all_brand;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

/**
 * Posts the staff id and the given params (key, value, key, value...; null values are left out).
 */
public class ReportAllBrandInteractor implements ReportAllBrandMvp.ReportAllBrandInteractor {

    private Context context;
    private ApiService apiService;

    public ReportAllBrandInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void post(String url, final ReportAllBrandListener listener, String... keysAndValues) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // Reads the varargs two at a time, so an odd trailing key has no value and is dropped. For
        // example (brand_id, 5, qty, null) sends staff_id and brand_id only.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is not passed on; the listener only learns that the call
                // failed.
                listener.callFailure();
            }
        });
    }
}
