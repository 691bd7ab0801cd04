/*
 * Posts a history request for one date through ApiService and relays the raw response string, or a
 * bare failure, to the caller's listener. The staff id is added here, so callers supply only the
 * date.
 */
package com.oppo.th.staff.mvp.bm_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class BmHistoryInteractor implements BmHistoryMvp.BmHistoryInteractor {

    private Context context;
    private ApiService apiService;

    public BmHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getBmHistory(String date, final BmHistoryListener.OnServiceHistoryListener listener) {
        String url = URLService.getURL_BM_HISTORY();
        RequestParams params = new RequestParams();
        params.put("date", date);
        // The staff id is read through UserHelper with this interactor's context on every call,
        // not passed in by the caller.
        params.put("staff_id", new UserHelper(this.context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped here, so the history listener learns only that the
                // request failed, not why.
                listener.callFailure();
            }
        });
    }
}
