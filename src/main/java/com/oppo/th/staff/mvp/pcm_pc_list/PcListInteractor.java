/*
 * Posts the signed-in user's staff_id and group_id to the PC report list URL and relays the raw
 * response, or the failure, to the PcListListener.
 */
package com.oppo.th.staff.mvp.pcm_pc_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PcListInteractor implements PcListMvp.PcListInteractor {

    private Context context;
    private ApiService apiService;

    public PcListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getPcList(final PcListListener listener) {
        // A new UserHelper is built from the stored context on every request.
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("group_id", userHelper.getGroup_id());
        // The body is passed on unparsed; PcListPresenter turns it into models.
        apiService.post(URLService.getURL_PCM_REPORT_PC_LIST(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is discarded; the listener only learns that the call failed.
                listener.callFailure();
            }
        });
    }
}
