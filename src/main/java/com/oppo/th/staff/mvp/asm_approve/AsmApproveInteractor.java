/*
 * Chooses the approval URL from the record's group id, builds one form shared by check-in and
 * leave answers, adds the fields each kind needs and posts it through ApiService. The result
 * reaches the caller as AsmApproveListener calls, with the HTTP status dropped.
 */
package com.oppo.th.staff.mvp.asm_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.Permission;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.util.Arrays;

/**
 * Sends the approver's answer. The URL follows the group of the record (PCM, TMS, Sales Admin, and
 * the sales URL for every other group); the approver is the signed-in user.
 */
public class AsmApproveInteractor implements AsmApproveMvp.AsmApproveInteractor {

    private Context context;
    private ApiService apiService;

    public AsmApproveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void approveCheckIn(String chkId, String status, String remark, String newCheckIn, String groupId, String remarkApprove, AsmApproveListener listener) {
        // The tests run in order: a group id found in both arrays takes the PCM URL, and "12"
        // reaches the admin URL only when neither array holds it. The "12" test compares exact
        // text.
        String url = Arrays.asList(Permission.permission_group_pcm).contains(groupId) ? URLService.getURL_ASM_APPROVE_PCM()
                : Arrays.asList(Permission.permission_group_tms).contains(groupId) ? URLService.getURL_ASM_APPROVE_TMS()
                : "12".equals(groupId) ? URLService.getURL_ASM_APPROVE_ADMIN()
                : URLService.getURL_ASM_APPROVE();
        // The shared fields come first; new_check_in and remark_approve are added only for
        // check-ins.
        RequestParams params = params(chkId, status, remark, groupId);
        params.put("new_check_in", newCheckIn);
        params.put("remark_approve", remarkApprove);
        post(url, params, listener);
    }

    @Override
    public void approveLeave(String chkId, String status, String remark, String dateTomorrow, String groupId, AsmApproveListener listener) {
        // Same group order as approveCheckIn, with each group on its own leave URL, so both chains
        // pick the same group for a given id.
        String url = Arrays.asList(Permission.permission_group_pcm).contains(groupId) ? URLService.getURL_ASM_APPROVE_PCM_LEAVE()
                : Arrays.asList(Permission.permission_group_tms).contains(groupId) ? URLService.getURL_ASM_APPROVE_TMS_LEAVE()
                : "12".equals(groupId) ? URLService.getURL_ASM_APPROVE_ADMIN_LEAVE()
                : URLService.getURL_ASM_APPROVE_LEAVE();
        RequestParams params = params(chkId, status, remark, groupId);
        // Leave answers carry date_tomorrow instead of the check-in fields.
        params.put("date_tomorrow", dateTomorrow);
        post(url, params, listener);
    }

    /** Null values (no remark) are left out of the form. */
    private RequestParams params(String chkId, String status, String remark, String groupId) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("chk_id", chkId);
        params.put("status", status);
        params.put("remark", remark);
        params.put("group_id", groupId);
        return params;
    }

    private void post(String url, RequestParams params, final AsmApproveListener listener) {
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
