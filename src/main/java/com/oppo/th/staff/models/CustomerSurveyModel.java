/*
 * Stores a reply made of a success string and a list of surveys, each a topic and a url; the class
 * adds no checks, so the list or any string may be null.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Reply of the customer survey list: each survey's topic and the address of its web page.
 */
public class CustomerSurveyModel {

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

    /**
     * Each field is null unless set, and the JSON mapper for this class writes only those that are
     * not null.
     */
    public static class DataItem {

        private String topic;
        private String url;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
