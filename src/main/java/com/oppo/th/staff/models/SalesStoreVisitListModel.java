/*
 * Holds a store's id and name as plain strings, which SalesStoreVisitListModel$$JsonObjectMapper
 * fills and writes under the keys store_id and store_name.
 */
package com.oppo.th.staff.models;

/**
 * A store the staff member can visit (visitshop-store-*).
 */
public class SalesStoreVisitListModel {

    private String storeId;
    private String storeName;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
