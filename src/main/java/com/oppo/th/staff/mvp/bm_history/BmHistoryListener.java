/*
 * A callback pair that carries a history request's raw JSON on success or signals a failure.
 */
package com.oppo.th.staff.mvp.bm_history;

public interface BmHistoryListener {
    interface OnServiceHistoryListener {
        void callSuccess(String resultJson);

        void callFailure();
    }
}
