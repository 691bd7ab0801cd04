/*
 * Callback pair through which the interactor hands back raw JSON or a failure.
 */
package com.oppo.th.staff.mvp.timing_list;

public interface TimingListListener {
    public interface OnServiceListener {
        void callSuccess(String jsonResponse);

        void callFailure();
    }
}
