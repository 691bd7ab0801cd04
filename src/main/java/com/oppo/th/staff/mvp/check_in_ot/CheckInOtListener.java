/*
 * Callback pair through which the interactor hands back a raw reply or a failure.
 */
package com.oppo.th.staff.mvp.check_in_ot;

public interface CheckInOtListener {

    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
