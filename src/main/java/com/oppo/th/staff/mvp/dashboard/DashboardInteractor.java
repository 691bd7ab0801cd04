/*
 * Posts the signed-in staff id to the PC dashboard URL and forwards the raw reply text, or a
 * failure without its status code, to the listener. Telling the newer dashboard format from the
 * older one is left to the presenter.
 */
package com.oppo.th.staff.mvp.dashboard;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class DashboardInteractor implements DashboardMvp.DashboardInteractor {

    private Context context;
    private ApiService apiService;

    public DashboardInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getDashboard(final DashboardListener listener) {
        RequestParams params = new RequestParams();
        // The staff id is read from the saved session at request time.
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(URLService.getURL_PC_DASHBOARD(), params, new ApiService.ApiServiceListener() {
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
