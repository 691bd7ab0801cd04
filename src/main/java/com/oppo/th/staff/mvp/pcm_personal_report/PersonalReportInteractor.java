/*
 * Posts one staff member's store and month to one of two report URLs, chosen by the signed-in
 * user's group, and relays the raw answer or the failure to the listener.
 */
package com.oppo.th.staff.mvp.pcm_personal_report;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PersonalReportInteractor implements PersonalReportMvp.PersonalReportInteractor {

    private Context context;
    private ApiService apiService;

    public PersonalReportInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * A BM or ABM (groups "30", "32") reads the BM report; everyone else the PC one.
     */
    @Override
    public void getPersonalReport(String staffId, String storeId, String firstMonth, final PersonalReportListener listener) {
        // The group comes from the signed-in user, not from staffId, so the URL depends on who is
        // viewing, not on whose report it is.
        String group = new UserHelper(context).getGroup_id();
        String url = group.equals("30") || group.equals("32")
                ? URLService.getURL_PERSONAL_REPORT_BM() : URLService.getURL_PERSONAL_REPORT();
        RequestParams params = new RequestParams();
        // Here staff_id is the argument rather than the signed-in user's id, so the report asked
        // for can be another staff member's.
        params.put("staff_id", staffId);
        params.put("store_id", storeId);
        // firstMonth is sent under the key month.
        params.put("month", firstMonth);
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
