/*
 * Both sends build their own fields and then share post. post adds check_hack, plus a photo that
 * Utils.write_hack makes from the file at path and the same checkHack value, then posts through
 * ApiService. The check-in takes staffId from its caller, while the check-out reads it from the
 * session.
 */
package com.oppo.th.staff.mvp.pc_send_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Posts the selfie check-in (with the work plan) and the selfie check-out (action 2 on the action
 * endpoint, with the note of the day's work), each with its photo as filepic.
 */
public class PcSendCheckInInteractor implements PcSendCheckInMvp.PcSendCheckInInteractor {

    private Context context;
    private ApiService apiService;

    public PcSendCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String storeId, String staffId, String path, String statusNewCheckIn, String workPlan, int checkHack, PcSendCheckInListener listener) {
        RequestParams params = new RequestParams();
        params.put("store_id", storeId);
        params.put("staff_id", staffId);
        params.put("new_check_in", statusNewCheckIn);
        params.put("work_plan", workPlan);
        post(URLService.getURL_SENT_SERVER(), params, path, checkHack, listener);
    }

    @Override
    public void sendCheckOut(String storeId, String note, String path, int checkHack, PcSendCheckInListener listener) {
        RequestParams params = new RequestParams();
        // Unlike sendData, this method reads the staff id from the stored session instead of
        // taking it from the caller.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        params.put("action_id", "2");
        params.put("work_performance", note);
        post(URLService.getURL_SENT_ACTION_SERVER(), params, path, checkHack, listener);
    }

    /** A photo that cannot be opened fails the send; nothing is posted. */
    private void post(String url, RequestParams params, String path, int checkHack, final PcSendCheckInListener listener) {
        // check_hack is sent as a field and is also the value passed to write_hack for the photo,
        // so both carry the same number.
        params.put("check_hack", checkHack);
        try {
            params.put("filepic", Utils.write_hack(new File(path), checkHack));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The listener gets sendFailed with 0, and the return keeps apiService from being
            // called. The presenter shown handles this like any failed send: the dialog closes and
            // an error shows.
            listener.sendFailed(0);
            return;
        }
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.sendSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // Unlike the other interactors, this one passes the HTTP status code through to
                // the listener.
                listener.sendFailed(statusCode);
            }
        });
    }
}
