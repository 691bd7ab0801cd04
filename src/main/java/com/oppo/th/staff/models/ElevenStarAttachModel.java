package com.oppo.th.staff.models;

/**
 * Reply of get-eleven-star-attach: the latest attachment (a link) a PC sent to a topic.
 */
public class ElevenStarAttachModel {

    private String success;
    private String attach;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }
}
