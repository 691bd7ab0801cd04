/*
 * Holds one area entry, a name and an int id, filled by Gson via @SerializedName or by the
 * LoganSquare mapper via the setters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultListAreaItem {

    @SerializedName("area_name")
    private String areaName;

    @SerializedName("id")
    private int id;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName(){
        return areaName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId(){
        return id;
    }

    /**
     * Shows both values under their JSON keys, for example area_name = 'North',id = '3'.
     */
    @Override
    public String toString(){
        return
                "ResultListAreaItem{" +
                        "area_name = '" + areaName + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
