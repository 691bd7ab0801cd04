package com.oppo.th.staff.system.learning.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to unlocking a lesson or making the next lesson's code (Gson): status 1 is done.
 */
public class GenCodeModel {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
