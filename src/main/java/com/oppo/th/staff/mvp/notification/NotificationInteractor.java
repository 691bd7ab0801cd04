/*
 * Requests the notifications. It posts the signed-in user's staff_id and group_id, read from
 * UserHelper at call time, to the notification URL through ApiService. It forwards the raw reply
 * string, or a bare failure, to the NotificationListener.
 */
package com.oppo.th.staff.mvp.notification;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class NotificationInteractor implements NotificationMvp.NotificationInteractor{

    private Context context;
    private ApiService apiService;

    public NotificationInteractor(Context context){
        this.context = context;
        apiService   = new ApiService();
    }

    @Override
    public void getNotification(final NotificationListener notificationListener) {

        String url = URLService.getURL_NOTIFICATION();

        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        // A new UserHelper is built on each call, so both ids are whatever the session holds at
        // the moment of the request.
        params.put("staff_id", userHelper.getStaffId());
        params.put("group_id", userHelper.getGroup_id());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                notificationListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped; the listener only learns that the call failed.
                notificationListener.callFailure();
            }
        });
    }
}
