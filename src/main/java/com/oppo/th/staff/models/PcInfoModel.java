/*
 * Holds one parsed reply, filled by its JSON mapper through the setters; each scalar value is kept
 * as a string, with numbers or booleans in the reply turned into their text.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Reply of the PC information pages (mvp.pc_info): product info, news and PC level lists (data),
 * the resignation status (status, msg) and the answers to sends (success, msg).
 */
public class PcInfoModel {

    /**
     * Read as text, so true in the reply is stored as "true".
     */
    private String success;
    private String msg;
    private String status;
    /**
     * Null when the reply has no data key or its value is not an array; entries are null where an
     * array element was not an object.
     */
    private List<DataItem> data;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    /**
     * One element of data; all four values are strings, and absent keys stay null.
     */
    public static class DataItem {

        private String id;
        private String title;
        private String file;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
