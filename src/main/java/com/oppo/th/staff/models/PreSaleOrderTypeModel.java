/*
 * Holds an order type's id and name as strings through plain accessors with no checks; both stay
 * null until set.
 */
package com.oppo.th.staff.models;

/**
 * A pre-sale order type.
 */
public class PreSaleOrderTypeModel {

    private String orderTypeId;
    private String orderTypeName;

    public String getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(String orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }
}
