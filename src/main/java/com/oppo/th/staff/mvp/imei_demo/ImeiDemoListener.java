/*
 * Callback for the IMEI requests: raw reply text, or failure.
 */
package com.oppo.th.staff.mvp.imei_demo;

public interface ImeiDemoListener {

    void callSuccess(String response);
    void callFailure();
}
