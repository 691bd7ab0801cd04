package com.oppo.th.staff.models;

/**
 * One competitor row to send (brand, model, units). The rows are posted as a JSON array made by
 * Gson, so the field names are the keys the server reads.
 */
public class ReportAllBrandModel {

    private String brand;
    private String product_id;
    private String product_name;
    private String unit;

    public ReportAllBrandModel(String brand, String productId, String productName, String unit) {
        this.brand = brand;
        this.product_id = productId;
        this.product_name = productName;
        this.unit = unit;
    }

    public String getBrand() {
        return brand;
    }

    public String getProductId() {
        return product_id;
    }

    public String getProductName() {
        return product_name;
    }

    public String getUnit() {
        return unit;
    }
}
