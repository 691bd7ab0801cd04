/*
 * Carries the PC list response text, or a failure, back to the presenter.
 */
package com.oppo.th.staff.mvp.pcm_pc_list;

public interface PcListListener {

    void callSuccess(String response);

    void callFailure();
}
