/*
 * Callback pair that carries a raw response string or a bare failure.
 */
package com.oppo.th.staff.mvp.e_learning;

public interface SalesLearningListener {


    public interface OnServiceSalesLearningListener{
        void callSuccess(String response);
        void callFailure();
    }


}
