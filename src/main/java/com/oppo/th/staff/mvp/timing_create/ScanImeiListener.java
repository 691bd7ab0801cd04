/*
 * Callbacks through which the interactor reports a raw response, a failure or upload byte counts.
 */
package com.oppo.th.staff.mvp.timing_create;

public interface ScanImeiListener {
    interface OnServiceListener {
        void callSuccess(String responseString);

        void callFailure();

        void onProgress(long bytesWritten, long totalSize);
    }
}
