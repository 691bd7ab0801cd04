package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * A way the customer buys the new phone, with the purchase support it adds to a trade-in.
 */
public class ListBuyItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("po_support")
    private int poSupport;

    public ListBuyItem(int id, String name, int poSupport) {
        this.id = id;
        this.name = name;
        this.poSupport = poSupport;
    }

    public int getId() {
        return id;
    }

    public int getPoSupport() {
        return poSupport;
    }

    /** The purchase spinner shows this. */
    @Override
    public String toString() {
        return name;
    }
}
