package com.oppo.th.staff.models;

/**
 * Answer to creating or checking a sales-learning code: success ("COMPLETE") and a message to show.
 */
public class LearningCheckModel {

    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
