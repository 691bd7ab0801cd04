/*
 * Builds POST requests for a check-in and a check-out and sends them through ApiService,
 * forwarding the raw response or the failure status code to a BmSendCheckInListener. sendData
 * posts the store, staff, location, work plan and group id. sendCheckOut posts the staff id, a
 * fixed action id and a work_performance value. Both add the check_hack flag and a filepic value
 * that Utils.write_hack builds from a file path and that same flag.
 */
package com.oppo.th.staff.mvp.bm_send_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;

public class BmSendCheckInInteractor implements BmSendCheckInMvp.BmSendCheckInInteractor {
    private Context context;
    private ApiService apiService;

    public BmSendCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String store_id, String staff_id, String path, String location, String message,int check_hack, final BmSendCheckInListener pcSendCheckInListener) {
        String url = URLService.getURL_BM_SEND_CHECK_IN();
        Log.e("URL", url);
        File file = new File(path);
        RequestParams params = new RequestParams();
        params.put("store_id", store_id);
        params.put("staff_id", staff_id);
        params.put("location", location);
        params.put("work_plan", message);
        params.put("group_id", new UserHelper(this.context).getGroup_id());
        params.put("check_hack", check_hack);
        Log.d("inside_bm",String.valueOf(store_id));
        Log.d("inside_bm",String.valueOf(staff_id));
        Log.d("inside_bm",String.valueOf(location));
        Log.d("inside_bm",String.valueOf(message));
        Log.d("inside_bm",String.valueOf(new UserHelper(this.context).getGroup_id()));
        Log.d("inside_bm_hack",String.valueOf(check_hack));

        // If the file cannot be opened, the exception is only printed and the request still goes
        // out, without a filepic entry.
        try {
            params.put("filepic", Utils.write_hack(file,check_hack));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcSendCheckInListener.SendSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                pcSendCheckInListener.SendFailed(statusCode);
            }
        });
    }

    @Override
    public void sendCheckOut(String staff_id, String store_id, String message, int check_hack , final BmSendCheckInListener listener) {
        Log.i("DEV", staff_id + " - 2");
        String url = URLService.getURL_BM_SEND_ACTION();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(this.context).getStaffId());
        // The action id is fixed at 2 for every call of this method.
        params.put("action_id", 2);
        params.put("work_performance", store_id);
        params.put("check_hack", check_hack);
        File file = new File(message);
        try {
            params.put("filepic", Utils.write_hack(file,check_hack));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.SendSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.SendFailed(statusCode);
            }
        });
    }
}
