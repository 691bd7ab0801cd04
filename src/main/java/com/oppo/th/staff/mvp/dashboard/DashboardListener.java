/*
 * Callback for the dashboard request: raw reply text, or failure.
 */
package com.oppo.th.staff.mvp.dashboard;

public interface DashboardListener {

    void callSuccess(String response);
    void callFailure();
}
