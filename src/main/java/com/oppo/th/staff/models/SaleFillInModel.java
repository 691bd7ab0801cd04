/*
 * Plain data holder filled by SaleFillInModel$$JsonObjectMapper through its setters, with no
 * checks.
 */
package com.oppo.th.staff.models;

/**
 * A product running low in one of the staff member's stores (api-sale-inventory-low).
 */
public class SaleFillInModel {

    private String storeName;
    private String productName;
    /**
     * An int, so it is 0 when the reply gives no qty or a non-numeric one.
     */
    private int qty;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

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
