/*
 * Plain holder for three JSON values: a creation-date string and two ints. Gson fills the fields
 * directly through the @SerializedName keys, while the LoganSquare mapper goes through the
 * setters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultApproveItem {

    @SerializedName("sv_date_create")
    private String svDateCreate;

    @SerializedName("sv_id")
    private int svId;

    @SerializedName("status")
    private int status;

    public void setSvDateCreate(String svDateCreate) {
        this.svDateCreate = svDateCreate;
    }

    public String getSvDateCreate(){
        return svDateCreate;
    }

    public void setSvId(int svId) {
        this.svId = svId;
    }

    public int getSvId(){
        return svId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus(){
        return status;
    }

    /**
     * Labels each value with its JSON key and quotes the ints too, so a status of 2 prints as
     * status = '2'.
     */
    @Override
    public String toString(){
        return
                "ResultApproveItem{" +
                        "sv_date_create = '" + svDateCreate + '\'' +
                        ",sv_id = '" + svId + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
