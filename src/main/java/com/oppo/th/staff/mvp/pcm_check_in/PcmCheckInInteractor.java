/*
 * Posts the PC manager's own check-in requests. params() adds the signed-in staff and group ids to
 * each, the call adds its fields, and post() hands the answer text to the listener or reports a
 * bare failure. Status, leave status and check-out send nothing else. Check-in adds a store, leave
 * adds its type, time range and switch day, and history adds a date.
 */
package com.oppo.th.staff.mvp.pcm_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PcmCheckInInteractor implements PcmCheckInMvp.PcmCheckInInteractor {

    private Context context;
    private ApiService apiService;

    public PcmCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Uses a new UserHelper on every call, so the ids are read when each request is built.
     */
    private RequestParams params() {
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("group_id", userHelper.getGroup_id());
        return params;
    }

    private void post(String url, RequestParams params, final PcmCheckInListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code goes no further than here.
                listener.callFailure();
            }
        });
    }

    @Override
    public void checkStatus(PcmCheckInListener listener) {
        // Check-in status and leave status differ only in address; both send the same two ids.
        post(URLService.getURL_PCM_CHECK_IN_STATUS(), params(), listener);
    }

    @Override
    public void checkLeaveStatus(PcmCheckInListener listener) {
        post(URLService.getURL_PCM_LEAVE_STATUS(), params(), listener);
    }

    @Override
    public void checkIn(String storeId, PcmCheckInListener listener) {
        RequestParams params = params();
        params.put("store_id", storeId);
        post(URLService.getURL_PCM_SEND_CHECK_IN(), params, listener);
    }

    @Override
    public void checkOut(PcmCheckInListener listener) {
        // Check-out carries no store id, unlike check-in.
        post(URLService.getURL_PCM_CHECK_OUT(), params(), listener);
    }

    /** from and to are "yyyy-MM-dd HH:mm:00"; dateSwitch is the day worked instead, or "". */
    @Override
    public void sendLeave(String actionId, String from, String to, String dateSwitch, PcmCheckInListener listener) {
        RequestParams params = params();
        params.put("action_id", actionId);
        params.put("from", from);
        params.put("to", to);
        params.put("date_switch", dateSwitch);
        post(URLService.getURL_PCM_SEND_LEAVE(), params, listener);
    }

    @Override
    public void getHistory(String date, PcmCheckInListener listener) {
        RequestParams params = params();
        params.put("date", date);
        post(URLService.getURL_PCM_CHECK_IN_HISTORY(), params, listener);
    }
}
