/*
 * A pair of callbacks that carries a sales-history reply body or a bare failure.
 */
package com.oppo.th.staff.mvp.sales_history;

public interface HistoryListener {

    interface OnServiceHistoryListener{
        void callSuccess(String json);
        void callFailure();
    }

}
