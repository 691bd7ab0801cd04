/*
 * Holds a history reply as a success string and a list of ShopVisitHistoryItem rows; both are
 * plain nullable fields with no checks, set and read only through the accessors.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * The shop visits of a history query.
 */
public class ShopVisitHistoryModel {

    private String success;
    private List<ShopVisitHistoryItem> resultStore;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ShopVisitHistoryItem> getResultStore() {
        return resultStore;
    }

    public void setResultStore(List<ShopVisitHistoryItem> resultStore) {
        this.resultStore = resultStore;
    }
}
