/*
 * Sends the two learning report requests through ApiService and hands the raw response text to the
 * caller's listener without parsing it. Each request adds the staff id from UserHelper as a
 * parameter, and the report request also adds the group id and the chosen area id. Failures reach
 * the listener without the error code.
 */
package com.oppo.th.staff.system.learning_report.presenter;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.utils.UserHelper;

public class LearningReportInteractor implements LearningReportMvp.AllLearningInteractor {

    private Context context;
    private ApiService apiService;

    public LearningReportInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getArea(MainListener.OnServiceMainListener listener) {
        RequestParams params = new RequestParams();
        // A new UserHelper is built for each read, here and in getReport, so the ids are read when
        // the request is made.
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.get("https://api.staff-portal.example/api/all-learning-get-area", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getReport(String areaId, MainListener.OnServiceMainListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("area_id", areaId);
        // These three debug logs print the same values just put into the request.
        Log.d("inside_call", String.valueOf(new UserHelper(context).getStaffId()));
        Log.d("inside_call", String.valueOf(new UserHelper(context).getGroup_id()));
        Log.d("inside_call", String.valueOf(areaId));
        // The response is passed on as a string; the presenter parses it as a list of report rows.
        apiService.get("https://api.staff-portal.example/api/all-learning-report-e-test", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }
}
