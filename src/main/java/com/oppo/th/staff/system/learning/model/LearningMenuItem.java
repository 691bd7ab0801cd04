/*
 * Carries one learning-menu entry as Gson reads it from the JSON keys in the annotations.
 * LearningMenuAdapter shows its name and hands its id and name to ELearningViewActivity.newIntent
 * on click. Because it is Serializable and all its fields are ints or Strings, Java serialization
 * can write it whole.
 */
package com.oppo.th.staff.system.learning.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LearningMenuItem implements Serializable {

    @SerializedName("sub_id")
    private int subId;

    /**
     * Shown as the row text and sent as learning_name on click.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("order_by")
    private int orderBy;

    @SerializedName("section")
    private int section;

    /**
     * Sent as the id entry of the click map, as decimal text.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("learning_permission")
    private int learningPermission;

    @SerializedName("status")
    private int status;

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public int getSubId() {
        return subId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getSection() {
        return section;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLearningPermission(int learningPermission) {
        this.learningPermission = learningPermission;
    }

    public int getLearningPermission() {
        return learningPermission;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Lists each field under its JSON key, with values in single quotes.
     */
    @Override
    public String toString() {
        return
                "LearningMenuItem{" +
                        "sub_id = '" + subId + '\'' +
                        ",name = '" + name + '\'' +
                        ",order_by = '" + orderBy + '\'' +
                        ",section = '" + section + '\'' +
                        ",id = '" + id + '\'' +
                        ",learning_permission = '" + learningPermission + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
