/*
 * Plain mutable holder for one distributor, filled by its JSON mapper; all three values are kept
 * as text.
 */
package com.oppo.th.staff.models;

/**
 * A distributor the sales staff can order from, with the warehouse it ships from.
 */
public class DistributorModal {

    /**
     * Stays null when the reply omits distributor_id or sends null or a nested value for it.
     */
    private String distributorId;
    private String distributorName;
    private String warehouseId;

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
