/*
 * Callback through which SetPcOffDateInteractor returns the raw reply or a failure.
 */
package com.oppo.th.staff.mvp.set_off_date;

public interface SetPcOffDateListener {

    void callSuccess(String response);

    void callFailure();
}
