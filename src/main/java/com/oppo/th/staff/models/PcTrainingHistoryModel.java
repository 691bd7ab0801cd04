/*
 * Holds one parsed reply from its JSON mapper: a success value kept as text and a list of
 * ListHistory records.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * New PCs registered on one day (list_history).
 */
public class PcTrainingHistoryModel {

    /**
     * Stored as text, so a boolean true in the reply becomes "true"; null if the key is absent.
     */
    private String success;
    /**
     * Null when the key is missing or its value is not an array; may hold null entries for
     * non-object elements.
     */
    private List<ListHistory> list_history;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ListHistory> getList_history() {
        return list_history;
    }

    public void setList_history(List<ListHistory> list_history) {
        this.list_history = list_history;
    }

    /**
     * One registered PC.
     */
    public static class ListHistory {

        /**
         * All five values are text as received, each null when its key is absent or null in the
         * reply.
         */
        private String staff_name;
        private String id_card;
        private String phone;
        private String area_name;
        /**
         * The date text is not parsed or checked.
         */
        private String created_at;

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
