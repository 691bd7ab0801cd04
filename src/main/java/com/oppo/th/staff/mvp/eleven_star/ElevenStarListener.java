/*
 * Reports a request's outcome: the raw response text, or a bare failure.
 */
package com.oppo.th.staff.mvp.eleven_star;

public interface ElevenStarListener {
    interface OnServiceListener {
        void callSuccess(String result);

        void callFailure();
    }
}
