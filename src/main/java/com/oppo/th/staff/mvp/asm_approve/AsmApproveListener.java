/*
 * Callback pair that carries a raw reply or a failure.
 */
package com.oppo.th.staff.mvp.asm_approve;

public interface AsmApproveListener {
    void callSuccess(String response);
    void callFailure();
}
