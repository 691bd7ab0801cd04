package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * A condition a traded-in phone can be in, with its grade and what it takes off the price.
 */
public class ListConditionItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("grade")
    private String grade;

    @SerializedName("deduct")
    private int deduct;

    public ListConditionItem(int id, String name, String grade, int deduct) {
        this.id = id;
        this.name = name;
        this.grade = grade;
        this.deduct = deduct;
    }

    public int getId() {
        return id;
    }

    public String getGrade() {
        return grade;
    }

    public int getDeduct() {
        return deduct;
    }

    /** The condition spinner shows this. */
    @Override
    public String toString() {
        return name + " (" + grade + ")";
    }
}
