/*
 * Holds the parsed dashboard reply in plain mutable fields, which its JSON mapper fills and reads,
 * with each product row as a nested SelloutItem.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * The older PC dashboard: the staff member's sellout per product, all products (sellout_all) and
 * the hero products alone (sellout_hero).
 */
public class DashboardModel {

    /**
     * Kept as the reply's text rather than a boolean, so callers compare strings.
     */
    private String success;
    private List<SelloutItem> selloutAll;
    private List<SelloutItem> selloutHero;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<SelloutItem> getSelloutAll() {
        return selloutAll;
    }

    /**
     * Stores the given list itself; null means the reply had no array under that key.
     */
    public void setSelloutAll(List<SelloutItem> selloutAll) {
        this.selloutAll = selloutAll;
    }

    public List<SelloutItem> getSelloutHero() {
        return selloutHero;
    }

    public void setSelloutHero(List<SelloutItem> selloutHero) {
        this.selloutHero = selloutHero;
    }

    public static class SelloutItem {

        private String productName;
        /**
         * Stays 0 when the reply omits qty or sends null.
         */
        private int qty;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }
}
