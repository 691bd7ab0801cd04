/*
 * Callback pair that returns the raw birthday-list reply, or a failure, to the presenter.
 */
package com.oppo.th.staff.mvp.pc_birthday;

public interface PCbirthdayListener {

    interface OnServiceBirthdayListener
    {
        void callSuccess(String response);
        void callFailure();
    }
}
