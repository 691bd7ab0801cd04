package com.oppo.th.staff.mvp.calculate_mobile;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;

/**
 * Asks for the trade-in choices of a store organisation (org_id) for the phone being sold
 * (mms_id) and hands the raw reply to the listener.
 */
public class CalculateMobileInteractor implements CalculateMobileMvp.CalculateInteractor {

    private ApiService apiService = new ApiService();

    @Override
    public void getMobileBrand(int orgId, int mmsId, final CalculateMobileListener listener) {
        RequestParams params = new RequestParams();
        params.put("org_id", orgId);
        params.put("mms_id", mmsId);
        apiService.post("https://api.staff-portal.example/api/mobile-calculate-mobile-brand", params, new ApiService.ApiServiceListener() {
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
