/*
 * Holds one pre-sale order as thirteen String fields with a plain getter and setter each and no
 * checks. The Parcelable wrapper builds it through the no-argument constructor and sets fields
 * directly by name, bypassing the setters, so logic added to a setter does not run when a model is
 * read from a parcel. The JSON mapper goes through the setters and getters instead.
 */
package com.oppo.th.staff.models;

import org.parceler.Parcel;

/**
 * One pre-sale order of the history list (api-list-pre-sales-order). CreatePreSaleActivity gets it
 * through Parcels.wrap to edit it, so renaming a field also means changing the name strings in
 * PreSaleHistoryListModel$$Parcelable.
 */
@Parcel
public class PreSaleHistoryListModel {

    /**
     * The JSON mapper fills this from the key presales_no through setPresalesNo, while the parcel
     * code reads and writes it under the field name presalesNo; the other fields follow the same
     * pairing.
     */
    private String presalesNo;
    private String salesOrderNo;
    private String adminRemark;
    private String orderType;
    private String requestDate;
    private String warehouseId;
    private String shippingId;
    /**
     * useCn is plain text like the rest; nothing here gives it a boolean meaning.
     */
    private String useCn;
    private String distributorId;
    private String sellRemark;
    private String distributorName;
    private String deliveryAddress;
    /**
     * status holds whatever string arrives and stays null when the JSON has no status key.
     */
    private String status;

    public String getPresalesNo() {
        return presalesNo;
    }

    public void setPresalesNo(String presalesNo) {
        this.presalesNo = presalesNo;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
    }

    public void setSalesOrderNo(String salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }

    public String getAdminRemark() {
        return adminRemark;
    }

    public void setAdminRemark(String adminRemark) {
        this.adminRemark = adminRemark;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public String getUseCn() {
        return useCn;
    }

    public void setUseCn(String useCn) {
        this.useCn = useCn;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getSellRemark() {
        return sellRemark;
    }

    public void setSellRemark(String sellRemark) {
        this.sellRemark = sellRemark;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
