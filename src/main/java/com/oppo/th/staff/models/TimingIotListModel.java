/*
 * Holds the list of timing IoT items from a response, with the Gson key matching the
 * "timing_iot_list" key used by the LoganSquare mapper.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimingIotListModel {

    @SerializedName("timing_iot_list")
    private List<TimingIotListItem> timingIotList;

    public void setTimingIotList(List<TimingIotListItem> timingIotList){
        this.timingIotList = timingIotList;
    }

    public List<TimingIotListItem> getTimingIotList(){
        return timingIotList;
    }

    /**
     * Shows the list through its own toString, so a null list prints as 'null'.
     */
    @Override
    public String toString(){
        return "TimingIotListModel{"+
                "timing_iot_list = '" + timingIotList + '\'' +
                "}";
        }
}
