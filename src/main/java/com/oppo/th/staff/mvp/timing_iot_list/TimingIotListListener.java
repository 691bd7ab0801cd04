/*
 * Callback pair for a list reply: success carries the raw string, failure carries a numeric
 * status.
 */
package com.oppo.th.staff.mvp.timing_iot_list;

public interface TimingIotListListener {

    interface OnServiceListener {
        void TimingIotSuccess(String success);

        void TimingIotFailure(int status);
    }
}
