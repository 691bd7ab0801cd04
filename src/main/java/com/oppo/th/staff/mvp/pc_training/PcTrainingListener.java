/*
 * Carries one training request's response text, or a failure without status.
 */
package com.oppo.th.staff.mvp.pc_training;

public interface PcTrainingListener {

    void callSuccess(String response);

    void callFailure();
}
