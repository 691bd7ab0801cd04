package com.oppo.th.staff.models;

/**
 * Reply of get-eleven-star-summary. No screen reads more than success yet.
 */
public class ElevenStarSummaryModel {

    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
