package com.oppo.th.staff.mvp.notification;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.NotificationModel;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Fetches the announcements active for the user's group. The answer is a JSON array; once it is
 * read, today is stored as notificationCreateAt so the mains fetch at most once a day, and the
 * view is called only when there is something to show.
 */
public class NotificationPresenter implements NotificationMvp.NotificationPresenter{

    private Context context;
    private NotificationMvp.NotificationView notificationView;
    private NotificationMvp.NotificationInteractor notificationInteractor;

    public NotificationPresenter(Context context, NotificationMvp.NotificationView notificationView){
        this.context = context;
        this.notificationView = notificationView;
        notificationInteractor = new NotificationInteractor(context);
    }

    @Override
    public void getNotification() {

        if (Utils.isConnectInternet(context)){

            notificationInteractor.getNotification(new NotificationListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV", response);

                    try {
                        List<NotificationModel> notificationModels = LoganSquare.parseList(response, NotificationModel.class);

                        new UserHelper(context).setNotificationCreateAt(Utils.getDateNow());

                        if (notificationModels != null && !notificationModels.isEmpty()) {
                            notificationView.setupView(notificationModels);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
