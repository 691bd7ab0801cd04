/*
 * Carries a success text and a list of items, each holding one attach string, through plain
 * setters and getters that check nothing, so a list that was never set stays null and callers must
 * test for it before iterating.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Reply of get-eleven-star-attach-list: the entries (links) a PC sent to a topic.
 */
public class EventFaceBookModel {

    private String success;
    private List<FacebookItem> resultFacebookList;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<FacebookItem> getResultFacebookList() {
        return resultFacebookList;
    }

    public void setResultFacebookList(List<FacebookItem> resultFacebookList) {
        this.resultFacebookList = resultFacebookList;
    }

    public static class FacebookItem {

        private String attach;

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }
    }
}
