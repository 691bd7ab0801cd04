/*
 * Data holder for one group entry: three ints, two strings and a nested list of ResultSubItem.
 * Gson populates it through the @SerializedName keys, and the LoganSquare mapper populates it
 * through the setters. Both paths use the same JSON key names.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultLearningGroupItem {

    /**
     * Null when the input had no array under result_sub; in that case the mapper also writes no
     * key for it.
     */
    @SerializedName("result_sub")
    private List<ResultSubItem> resultSub;

    @SerializedName("learning_type")
    private int learningType;

    @SerializedName("sub_id")
    private String subId;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    /**
     * Plain int, so an absent learning_permission key reads as 0, both here and after a Gson
     * parse.
     */
    @SerializedName("learning_permission")
    private int learningPermission;

    @SerializedName("status")
    private int status;

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getResultSub.
     */
    public void setResultSub(List<ResultSubItem> resultSub) {
        this.resultSub = resultSub;
    }

    public List<ResultSubItem> getResultSub(){
        return resultSub;
    }

    public void setLearningType(int learningType) {
        this.learningType = learningType;
    }

    public int getLearningType(){
        return learningType;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubId(){
        return subId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setLearningPermission(int learningPermission) {
        this.learningPermission = learningPermission;
    }

    public int getLearningPermission(){
        return learningPermission;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus(){
        return status;
    }

    /**
     * result_sub is rendered with List.toString, which in turn calls each ResultSubItem's
     * toString.
     */
    @Override
    public String toString(){
        return
                "ResultLearningGroupItem{" +
                        "result_sub = '" + resultSub + '\'' +
                        ",learning_type = '" + learningType + '\'' +
                        ",sub_id = '" + subId + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",learning_permission = '" + learningPermission + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
