/*
 * Callback contract for sales-expense requests: callSuccess receives the raw response body and
 * callFailure receives an error code.
 */
package com.oppo.th.staff.mvp.sales_expense;

public interface SalesExpenseListener {
    interface OnServiceSalesExpenseListener {
        void callSuccess(String response);

        void callFailure(int error);
    }
}
