package com.oppo.th.staff.system.hr_leave.model;

import com.google.gson.annotations.SerializedName;

/**
 * One HR leave type (Gson): its id, name and the "#RRGGBB" colour of its strip.
 */
public class LeaveTypeModel {

    @SerializedName("id")
    private int id;

    @SerializedName("leave_name")
    private String leaveName;

    @SerializedName("color_code")
    private String colorCode;

    public int getId() {
        return id;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public String getColorCode() {
        return colorCode;
    }
}
