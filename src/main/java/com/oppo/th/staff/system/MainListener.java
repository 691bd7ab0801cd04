/*
 * Callback pair for a service call, carrying raw JSON on success.
 */
package com.oppo.th.staff.system;

public interface MainListener {
    interface OnServiceMainListener {
        void callSuccess(String jsonResponse);
        void callFailure();
    }
}
