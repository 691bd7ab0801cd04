/*
 * Holds the competitor-history response: a success string and a list of rows, each with a brand
 * name, product id, product name and unit as text. The LoganSquare mapper fills it through the
 * setters and maps the JSON keys brand_name, product_id, product_name and unit onto these
 * camelCase fields.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Competitor rows a PC has recorded: brand, model and units (a whole number as text).
 */
public class ReportAllBrandHistoryModel {

    private String success;
    /**
     * Null when the response has no array under data, and empty for "[]".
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

        private String brandName;
        private String productId;
        private String productName;
        /**
         * Kept as text, so nothing here checks or converts the unit value.
         */
        private String unit;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
