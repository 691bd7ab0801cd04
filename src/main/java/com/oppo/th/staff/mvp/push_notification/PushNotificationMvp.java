/*
 * Contracts of the push-notification page: the view shows loading, the message list and a success
 * or empty state; the presenter starts the load; the interactor runs it and answers through
 * PushNotificationListener.
 */
package com.oppo.th.staff.mvp.push_notification;

import com.oppo.th.staff.models.PushNotificationModel;

import java.util.List;

public interface PushNotificationMvp {

    interface PushNotificationView{

        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<PushNotificationModel.PushMsg> msg);
        void showSuccessful();
        void showFail();
    }

    interface PushNotificationPresenter{

        void getPushNotification();
    }

    interface PushNotificationInteractor{

        void getPushNotification(PushNotificationListener pushNotificationListener);
    }
}
