/*
 * Callback pair through which check-list requests return a raw reply or a failure.
 */
package com.oppo.th.staff.mvp.check_list_topic;

public interface CheckListListener {

    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
