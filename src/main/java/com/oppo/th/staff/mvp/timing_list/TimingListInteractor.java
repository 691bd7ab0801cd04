/*
 * Sends the timing-list request for one date on behalf of the signed-in staff member and relays
 * the raw reply. getTimingList builds a form POST with the staff id from UserHelper and the given
 * date, hands it to its ApiService, and forwards the outcome to the caller's listener.
 */
package com.oppo.th.staff.mvp.timing_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class TimingListInteractor implements TimingListMvp.TimingListInteractor {
    private Context context;
    private ApiService apiService;

    public TimingListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getTimingList(String date, final TimingListListener.OnServiceListener listener) {
        String postUrl = URLService.getURL_TIMING_LIST_HISTORY();
        RequestParams params = new RequestParams();
        // A new UserHelper is built on every call, so the staff id is looked up per request rather
        // than kept in a field.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date", date);
        apiService.post(postUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is discarded here, so the listener only learns that the
                // request failed.
                listener.callFailure();
            }
        });
    }
}
