/*
 * Groups the notification roles: the view shows parsed notifications, the presenter starts a
 * fetch, and the interactor runs it and answers through a NotificationListener.
 */
package com.oppo.th.staff.mvp.notification;

import com.oppo.th.staff.models.NotificationModel;

import java.util.List;

public interface NotificationMvp {

    interface NotificationView{

        void setupView(List<NotificationModel> notificationModels);
    }

    interface NotificationPresenter{

        void getNotification();
    }

    interface NotificationInteractor{

        void getNotification(NotificationListener notificationListener);
    }
}
