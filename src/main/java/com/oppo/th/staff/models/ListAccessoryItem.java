package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * An accessory handed in with a traded-in phone (box, charger), and what it adds to the price.
 */
public class ListAccessoryItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private int price;

    public ListAccessoryItem(int id, String name, int price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
