/*
 * Posts the signed-in user's staff_id with the requested date to the history URL through
 * ApiService. It passes the raw reply, or a failure without its status code, to the
 * PcHistoryListener.
 */
package com.oppo.th.staff.mvp.pc_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PcHistoryInteractor implements PcHistoryMvp.PcHistoryInteractor {

    private Context context;
    private ApiService apiService;

    public PcHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getPcHistory(String date, final PcHistoryListener listener) {
        RequestParams params = new RequestParams();
        // The staff id is read from a fresh UserHelper on each call rather than held in a field.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date", date);

        apiService.post(URLService.getURL_HISTORY(), params, new ApiService.ApiServiceListener() {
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
