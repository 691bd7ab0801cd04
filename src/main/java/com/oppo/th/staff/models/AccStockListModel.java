/*
 * A plain holder for one list response: a success value and its rows, filled by its
 * JsonObjectMapper and read back through the getters.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Accessory rows of one store: the goods that can be stocked (acc/stock-list) or the stock the
 * store holds (acc/stock-in-list, where acc_id names the stock row and stock is its count).
 */
public class AccStockListModel {

    /**
     * The server's success value, kept as the text it was sent as; nothing here checks it.
     */
    private String success;
    /**
     * Null when the response had no data array or had something other than an array; it may hold
     * null entries for elements that were not objects.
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

    /**
     * One row; which of accId and goodId identifies it depends on the endpoint. Text fields
     * missing from the JSON stay null.
     */
    public static class DataItem {
        private String accId;
        private String goodId;
        private String colorId;
        private String goodName;
        private String colorName;
        /**
         * Stays 0 when the key is missing, since an int cannot be null.
         */
        private int stock;

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
