/*
 * Holds a check-list answer: success and msg as text and a Params object with pc_id and topic_id,
 * filled and written by the LoganSquare mappers through these setters and getters.
 */
package com.oppo.th.staff.models;

/**
 * Answer of a sent check-list: success, msg, and what was stored (params).
 */
public class ResponseModel {

    private String success;
    private String msg;
    /**
     * Null when the answer has no params key or its value is not an object.
     */
    private Params params;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * What the answer stored.
     */
    public static class Params {

        private String pc_id;
        private String topic_id;

        public String getPc_id() {
            return pc_id;
        }

        public void setPc_id(String pc_id) {
            this.pc_id = pc_id;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }
    }
}
