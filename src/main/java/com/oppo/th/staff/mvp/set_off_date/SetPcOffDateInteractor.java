/*
 * Posts a day off for one PC to the set off date endpoint, sending the chosen staff_id and date
 * together with the current user's id. The raw reply or the failure is relayed to the
 * SetPcOffDateListener.
 */
package com.oppo.th.staff.mvp.set_off_date;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class SetPcOffDateInteractor implements SetPcOffDateMvp.SetPcOffDateInteractor {

    private Context context;
    private ApiService apiService;

    public SetPcOffDateInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /** staff_id is the PC's; the manager goes as pcm_id. */
    @Override
    public void setPcOffDate(String staffId, String date, final SetPcOffDateListener listener) {
        RequestParams params = new RequestParams();
        // Unlike the other requests, staff_id here comes from the caller and not from UserHelper.
        params.put("staff_id", staffId);
        params.put("date", date);
        params.put("pcm_id", new UserHelper(context).getStaffId());
        apiService.post(URLService.getURL_SET_OFF_DATE(), params, new ApiService.ApiServiceListener() {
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
