package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * A fault a traded-in phone can have, and what it takes off the price.
 */
public class ListProblemItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("deduct")
    private int deduct;

    public ListProblemItem(int id, String name, int deduct) {
        this.id = id;
        this.name = name;
        this.deduct = deduct;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDeduct() {
        return deduct;
    }
}
