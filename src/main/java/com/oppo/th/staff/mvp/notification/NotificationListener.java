/*
 * Callback for a notification request: the raw reply text on success, or a failure with no detail.
 */
package com.oppo.th.staff.mvp.notification;

public interface NotificationListener {

    void callSuccess(String response);
    void callFailure();
}
