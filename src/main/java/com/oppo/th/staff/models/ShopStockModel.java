/*
 * Holds one stock reply: the success string and a list of DataItem rows, each with a store name, a
 * product name and an integer quantity. ShopStockModel$$JsonObjectMapper and the DataItem mapper
 * fill these through the setters.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Phone stock of the staff member's stores: one row per store and product with its quantity.
 */
public class ShopStockModel {

    private String success;
    /**
     * Null when the reply had no data array; the list can also hold null entries for elements that
     * were not objects.
     */
    private List<DataItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public static class DataItem {
        private String store_name;
        private String product_name;
        /**
         * Stays 0 when the row has no qty key.
         */
        private int qty;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }
}
