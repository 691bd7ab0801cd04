package com.oppo.th.staff.models;

/**
 * Reply to a sales check-in (api-sales-send-check-in): success is "COMPLETE", or "FAIL_1" when
 * the user has already checked in today.
 */
public class SalesCheckInModel {

    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
