/*
 * Builds form parameters for the approval lists and posts them through ApiService, turning its
 * callback into an AbmListApproveListener call. The presenter chooses the URL and the filters;
 * this class only adds the staff and group ids from UserHelper.
 */
package com.oppo.th.staff.mvp.abm_list_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class AbmListApproveInteractor implements AbmListApproveMvp.AbmListApproveInteractor {

    private Context context;
    private ApiService apiService;

    public AbmListApproveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getCheckIn(String url, String date, String groupList, String areaId, String status, final AbmListApproveListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("date", date);
        params.put("group_list", groupList);
        params.put("area_id", areaId);
        params.put("status", status);
        post(url, params, listener);
    }

    @Override
    public void getArea(AbmListApproveListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        post(URLService.getURL_BOARD_AREA_LIST(), params, listener);
    }

    /**
     * The HTTP status code is dropped, so callers learn only that the request failed.
     */
    private void post(String url, RequestParams params, final AbmListApproveListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
