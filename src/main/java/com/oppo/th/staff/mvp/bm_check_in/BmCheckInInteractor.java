/*
 * Builds the form parameters for the BM check-in page's three requests and sends each as a POST.
 * Each request carries the logged-in staff id, read from UserHelper at call time. The private post
 * method adapts ApiService callbacks to BmCheckInListener. The status URL depends on the stored
 * group id.
 */
package com.oppo.th.staff.mvp.bm_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class BmCheckInInteractor implements BmCheckInMvp.BmCheckInInteractor {

    private Context context;
    private ApiService apiService;

    public BmCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void checkStatus(BmCheckInListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // A group id of "32" picks the ABM status URL, and any other value picks the BM one;
        // because the literal is compared first, a null group id also gets the BM URL instead of
        // throwing.
        post("32".equals(new UserHelper(context).getGroup_id()) ? URLService.getURL_ABM_CHECK_IN_STATUS()
                : URLService.getURL_BM_CHECK_STATUS(), params, listener);
    }

    @Override
    public void sendAction(String storeId, String actionId, String workPerformance, BmCheckInListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        params.put("action_id", actionId);
        params.put("work_performance", workPerformance);
        post(URLService.getURL_BM_SEND_ACTION(), params, listener);
    }

    @Override
    public void sendConfirmForget(String chkId, BmCheckInListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("chk_id", chkId);
        // status_forget is fixed at "Y", so this request can only confirm a forgotten check-out,
        // never undo one.
        params.put("status_forget", "Y");
        post(URLService.getURL_BM_CONFIRM_FORGET(), params, listener);
    }

    /**
     * The HTTP status code is dropped here, so listeners only learn that a request failed, not
     * why.
     */
    private void post(String url, RequestParams params, final BmCheckInListener listener) {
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
