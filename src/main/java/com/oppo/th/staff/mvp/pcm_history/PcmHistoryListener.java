/*
 * Receives a history request's raw response text or its failure.
 */
package com.oppo.th.staff.mvp.pcm_history;

public interface PcmHistoryListener {

    interface OnServicePcmListener {
        void callSuccess(String response);

        void callFailure();
    }
}
