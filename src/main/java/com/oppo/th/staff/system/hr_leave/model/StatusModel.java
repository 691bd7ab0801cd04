package com.oppo.th.staff.system.hr_leave.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to filing an HR leave (Gson): "success", or what was wrong.
 */
public class StatusModel {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
