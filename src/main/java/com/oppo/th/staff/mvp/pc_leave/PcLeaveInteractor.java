/*
 * Builds the leave requests: checking the form's status, sending a leave with an optional
 * certificate photo, and confirming a forgotten check-out. Each starts from params, which holds
 * only the signed-in staff_id, then adds its own fields and goes through post. post forwards the
 * raw reply, or a failure without a status code, to the PcLeaveListener.
 */
package com.oppo.th.staff.mvp.pc_leave;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class PcLeaveInteractor implements PcLeaveMvp.PcLeaveInteractor {

    private Context context;
    private ApiService apiService;

    public PcLeaveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void checkStatus(PcLeaveListener listener) {
        post(URLService.getURL_CHECK_LEAVE(), params(), listener);
    }

    /** The certificate photo, when there is one, goes as filepic. */
    @Override
    public void sendData(String actionId, String remark, String imgPath, String from, String to, String dateSwitch, PcLeaveListener listener) {
        RequestParams params = params();
        params.put("action_id", actionId);
        params.put("remark", remark);
        params.put("from", from);
        params.put("to", to);
        params.put("date_switch", dateSwitch);
        // A null or empty path skips the photo, and the leave is sent without filepic.
        if (imgPath != null && !imgPath.isEmpty()) {
            try {
                params.put("filepic", new File(imgPath));
            } catch (FileNotFoundException e) {
                // If the file cannot be opened, the error is only printed and the leave is still
                // posted, just without filepic.
                e.printStackTrace();
            }
        }
        post(URLService.getURL_SEND_LEAVE(), params, listener);
    }

    @Override
    public void sendConfirmForget(String chkId, PcLeaveListener listener) {
        RequestParams params = params();
        params.put("chk_id", chkId);
        // status_forget is always sent as "Y"; only chk_id changes from one confirmation to the
        // next.
        params.put("status_forget", "Y");
        post(URLService.getURL_PC_CONFIRM_FORGET(), params, listener);
    }

    /**
     * A new parameter set is made for each request, with the staff id read at call time.
     */
    private RequestParams params() {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        return params;
    }

    private void post(String url, RequestParams params, final PcLeaveListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            // The HTTP status code is dropped; listeners only learn that the call failed.
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
