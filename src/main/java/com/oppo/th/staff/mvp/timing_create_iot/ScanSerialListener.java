/*
 * Callback contract the interactor uses to return a raw reply string, a failure status, or upload
 * progress.
 */
package com.oppo.th.staff.mvp.timing_create_iot;

public interface ScanSerialListener {

    interface OnServiceListener {
        void callSuccess(String success);

        void callFailure(int status);

        void onProgress(long bytesWritten, long totalSize);
    }
}
