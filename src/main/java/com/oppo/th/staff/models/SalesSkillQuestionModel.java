package com.oppo.th.staff.models;

import java.util.List;

/**
 * Reply of get-eleven-star-question (role-play questions). No screen reads the items yet.
 */
public class SalesSkillQuestionModel {

    private String success;
    private List<DataItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public static class DataItem {
    }
}
