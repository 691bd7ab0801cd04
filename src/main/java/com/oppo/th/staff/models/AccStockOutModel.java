package com.oppo.th.staff.models;

/**
 * One accessory stock-out (a reported sale) of a store: the item, its colour, how many and when.
 */
public class AccStockOutModel {

    private String goodName;
    private String colorName;
    private int qty;
    private String dateOut;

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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getDateOut() {
        return dateOut;
    }

    public void setDateOut(String dateOut) {
        this.dateOut = dateOut;
    }
}
