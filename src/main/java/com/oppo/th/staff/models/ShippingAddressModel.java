/*
 * Holds a shipping id and an address as strings, which ShippingAddressModel$$JsonObjectMapper
 * fills and writes under shipping_id and address; both stay null until set.
 */
package com.oppo.th.staff.models;

/**
 * A delivery address of a distributor.
 */
public class ShippingAddressModel {

    private String shippingId;
    private String address;

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
