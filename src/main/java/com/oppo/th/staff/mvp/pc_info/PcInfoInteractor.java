/*
 * Builds the requests of the PC information pages. Each public method takes a new staff_id-only
 * parameter set from staff, adds at most one field of its own, and hands URL, parameters and
 * listener to the shared post helper. post wraps the PcInfoListener in an ApiService callback, so
 * each call answers with either the raw reply string or a failure with no status code.
 */
package com.oppo.th.staff.mvp.pc_info;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

/**
 * Posts the signed-in user's staff_id (plus the page's fields) and passes the raw reply on.
 */
public class PcInfoInteractor implements PcInfoMvp.PcInfoInteractor {

    private Context context;
    private ApiService apiService;

    public PcInfoInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * A new RequestParams is made on each call, so fields added for one request never carry into
     * another. The staff id is read from the session at that moment.
     */
    private RequestParams staff() {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        return params;
    }

    private void post(String url, RequestParams params, final PcInfoListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped here, so presenters cannot tell one failure from
                // another.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getProductInfo(PcInfoListener listener) {
        post(URLService.getURL_PRODUCT_INFO(), staff(), listener);
    }

    @Override
    public void getNewsInfo(PcInfoListener listener) {
        post(URLService.getURL_NEWS_INFO(), staff(), listener);
    }

    @Override
    public void getPcLevel(PcInfoListener listener) {
        post(URLService.getURL_LIST_PC_LEVEL(), staff(), listener);
    }

    @Override
    public void getQuestions(PcInfoListener listener) {
        post(URLService.getURL_PC_QUESTIONS(), staff(), listener);
    }

    @Override
    public void sendAnswer(String answer, PcInfoListener listener) {
        RequestParams params = staff();
        // The free-text field is the only thing added to the staff-only set; sendResignation below
        // adds "remark" in the same way.
        params.put("answer", answer);
        post(URLService.getURL_PC_SEND_ANSWER(), params, listener);
    }

    @Override
    public void getResignationStatus(PcInfoListener listener) {
        post(URLService.getURL_RESINGNATION_STATUS(), staff(), listener);
    }

    @Override
    public void sendResignation(String remark, PcInfoListener listener) {
        RequestParams params = staff();
        params.put("remark", remark);
        post(URLService.getURL_SEND_RESINGNATION(), params, listener);
    }
}
