/*
 * Posts the stored staff id to the active-questions endpoint and passes the raw response, or a
 * failure, to the given PcActiveListener. The constructor is package-private, so only classes in
 * this package, such as PcActivePresenter, can create it.
 */
package com.oppo.th.staff.mvp.pc_active;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PcActiveInteractor implements PcActiveMvp.PcActiveInteractor{

    private Context context;
    private ApiService apiService;

    PcActiveInteractor(Context context){
        this.context = context;
        apiService   = new ApiService();
    }

    @Override
    public void getQuestion(final PcActiveListener pcEventReceiveListener) {

        String url = "http://api.company.example/api/pc-active-questions";

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcEventReceiveListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is discarded; the listener only learns that the call failed.
                pcEventReceiveListener.callFailure();
            }
        });
    }
}
