/*
 * Sends the four check-in requests for the stored staff member: a check action, a status query, a
 * training status query and a forgotten-check confirmation. Each method builds RequestParams
 * starting with the staff id from UserHelper and posts them to a URL taken from URLService. It
 * then passes the raw reply, or a bare failure, to the supplied CheckInListener. Apart from the
 * shared ApiService instance, nothing is kept between calls, so this class imposes no call order
 * and leaves all parsing to the presenter.
 */
package com.oppo.th.staff.mvp.pc_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class CheckInInteractor implements CheckInMvp.CheckInteractor{

    private Context context;
    private ApiService apiService;

    public CheckInInteractor(Context context){
        this.context = context;
        apiService   = new ApiService();
    }

    @Override
    public void check(String storeId, String actionId, String workPerformance, final CheckInListener checkInListener) {

        // Logs the store and action ids under the "DEV" tag before the request is built.
        Log.i("DEV",storeId+" - "+actionId);

        String url = URLService.getURL_SENT_ACTION_SERVER();
        RequestParams param = new RequestParams();
        param.put("staff_id",new UserHelper(context).getStaffId());
        param.put("store_id",storeId);
        param.put("action_id",actionId);
        // All three caller values are posted as given, with no checks for null or empty strings
        // here; only the staff id comes from stored user data.
        param.put("work_performance", workPerformance);

        apiService.post(url, param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                checkInListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // Each onFailure in this class drops the HTTP status code, so callers cannot tell
                // one kind of failure from another.
                checkInListener.callFailure();
            }
        });
    }

    @Override
    public void checkStatus(final CheckInListener checkInListener) {

        // Only the staff id is posted. The reply is passed on untouched for the presenter to parse
        // into the status fields it gives the view.
        String url = URLService.getURL_CHECK_STATUS();

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                checkInListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                checkInListener.callFailure();
            }
        });
    }

    @Override
    public void checkStatusTraining(final CheckInListener checkInListener) {
        // Same staff-id-only request as checkStatus, but to the count-status URL; the presenter
        // reads check_count_status and status_check_in from this reply.
        String url = URLService.getURL_CHECK_COUNT_STATUS();

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                checkInListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                checkInListener.callFailure();
            }
        });
    }

    @Override
    public void sendConfirmForget(String chkId, final CheckInListener checkInListener) {
        String url = URLService.getURL_PC_CONFIRM_FORGET();

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("chk_id", chkId);
        // status_forget is fixed at "Y" on every call; only chkId varies between calls.
        params.put("status_forget", "Y");

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                checkInListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                checkInListener.callFailure();
            }
        });
    }
}
