/*
 * Posts the approval screen's requests. params() starts each one with the signed-in manager's
 * staff and group ids, the call adds its own fields, and post() passes the answer text to the
 * listener or reports a failure without its status code. Check-ins are listed by date, and leaves
 * by date on one of two addresses depending on whether action types are given. Approvals send a
 * record id, a status, a remark and a group.
 */
package com.oppo.th.staff.mvp.pcm_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PcmApproveInteractor implements PcmApproveMvp.PcmApproveInteractor {

    private Context context;
    private ApiService apiService;

    public PcmApproveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /** The signed-in manager: the server lists by their staff id and group (an approval names the record's group). */
    private RequestParams params() {
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("group_id", userHelper.getGroup_id());
        return params;
    }

    private void post(String url, RequestParams params, final PcmApproveListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // statusCode is dropped; the presenter decides what message to show.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getCheckIn(String date, PcmApproveListener listener) {
        RequestParams params = params();
        params.put("date", date);
        post(URLService.getURL_PCM_LIST_TODATE(), params, listener);
    }

    /** actionIds is a list's text such as "[4, 5]"; null lists every leave type. */
    @Override
    public void getLeave(String date, String actionIds, PcmApproveListener listener) {
        RequestParams params = params();
        params.put("date", date);
        // The two cases use different addresses, and action_id is sent only on the filtered one.
        if (actionIds == null) {
            post(URLService.getURL_All_PC_LEAVE(), params, listener);
        } else {
            params.put("action_id", actionIds);
            post(URLService.getURL_All_PC_LEAVE_ACTION(), params, listener);
        }
    }

    @Override
    public void approveCheckIn(String chkId, String status, String remark, String dateTomorrow, String groupId, PcmApproveListener listener) {
        RequestParams params = params();
        // RequestParams keeps one value per key, so this replaces the manager's group_id from
        // params() with the record's group.
        params.put("group_id", groupId);
        params.put("chk_id", chkId);
        params.put("status", status);
        params.put("remark", remark);
        // Only check-in approval sends date_tomorrow; leave approval has no such field.
        params.put("date_tomorrow", dateTomorrow);
        post(URLService.getURL_PCM_APPROVE(), params, listener);
    }

    @Override
    public void approveLeave(String chkId, String status, String remark, String groupId, PcmApproveListener listener) {
        RequestParams params = params();
        // As in approveCheckIn, the record's group replaces the manager's group_id.
        params.put("group_id", groupId);
        params.put("chk_id", chkId);
        params.put("status", status);
        params.put("remark", remark);
        post(URLService.getURL_LEAVE_APPROVE(), params, listener);
    }
}
