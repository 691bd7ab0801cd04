/*
 * Fetches the records for one date for the signed-in staff member. It posts staff_id and the date
 * through ApiService and passes the raw reply string to a TimingListListener callback from the
 * timing_list package. The service's failure status is not forwarded, because that listener's
 * callFailure takes no arguments.
 */
package com.oppo.th.staff.mvp.timing_iot_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.mvp.timing_list.TimingListListener;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class TimingIotListInteractor implements TimingIotListMvp.TimingIotListInteractor {
    private Context context;
    private ApiService apiService;

    public TimingIotListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getTimingIotList(String timing_date, final TimingListListener.OnServiceListener listener) {

        RequestParams params = new RequestParams();
        // The staff id is read through a new UserHelper on each call, so the request always uses
        // the current stored identity.
        params.put("staff_id", new UserHelper(this.context).getStaffId());
        params.put("date", timing_date);

        apiService.post("https://api.staff-portal.example/api/" + "tining/timing-iot-list", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                // The status argument is discarded here.
                listener.callFailure();
            }
        });
    }
}
