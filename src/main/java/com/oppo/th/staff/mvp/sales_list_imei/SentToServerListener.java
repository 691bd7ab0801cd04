/*
 * Callbacks that report the IMEI batch post's reply body or its failure.
 */
package com.oppo.th.staff.mvp.sales_list_imei;

public interface SentToServerListener {
    void SentSuccess(String json);
    void SentFailed();
}
