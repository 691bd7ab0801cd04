package com.oppo.th.staff.models;

/**
 * An order of a store (order/get-order-store); the delete reply (order/delete-order) uses only status,
 * 1 when the order was deleted.
 */
public class OrderStoreModel {

    private String sn;
    private String orderDate;
    private String total;
    private int status;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
