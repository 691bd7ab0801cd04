/*
 * Callback contract that returns a raw response string or a failure signal.
 */
package com.oppo.th.staff.mvp.shop_visit_history_pcm_asm;

public interface PcmAsmVisitHistoryListener {

    interface OnServicePcmAsmVisitHistoryListener{
        void callSuccess(String response);

        void callFailure();

    }
}
