/*
 * Nested callback reports a call's outcome: a result string on success, nothing on failure.
 */
package com.oppo.th.staff.mvp.shop_visit_history;

public interface ShopVisitHistoryListener {
    interface OnServiceShopVisitHistoryListener {
        void callSuccess(String result);
        void callFailure();
    }
}
