/*
 * Holds a store list reply: a success string and the stores, each a StoreList with an id and a
 * name kept as strings.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Stores to filter by.
 */
public class MultiStoreModel {

    private String success;
    /**
     * Reached through getStoreList and setStoreList. It is null when the reply had no array under
     * store_list, and it may hold null entries.
     */
    private List<StoreList> store_list;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<StoreList> getStoreList() {
        return store_list;
    }

    public void setStoreList(List<StoreList> store_list) {
        this.store_list = store_list;
    }

    /**
     * One store.
     */
    public static class StoreList {

        private String store_id;
        private String store_name;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}
