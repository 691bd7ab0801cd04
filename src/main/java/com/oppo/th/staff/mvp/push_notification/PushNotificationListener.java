/*
 * Callback pair through which a push-notification request reports its outcome.
 */
package com.oppo.th.staff.mvp.push_notification;

public interface PushNotificationListener {

    void callSuccess(String response);
    void callFailure();
}
