package com.oppo.th.staff.models;

/**
 * One row of an RM report: a name (area, model or competitor brand) and the units summed for it.
 */
public class RmReportSelloutModel {

    private String name;
    private String qty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
