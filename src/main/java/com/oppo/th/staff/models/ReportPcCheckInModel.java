package com.oppo.th.staff.models;

import java.util.List;

/**
 * A staff member's check-in report for one period (the 21st of the month before to the 20th of
 * the month asked): one row per day with a check-in or a leave.
 */
public class ReportPcCheckInModel {

    private String success;
    private List<Report_list> report_list;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<Report_list> getReport_list() {
        return report_list;
    }

    public void setReport_list(List<Report_list> report_list) {
        this.report_list = report_list;
    }

    /**
     * One day: date "yyyy-MM-dd"; check_in / check_out "HH:mm:ss" or "" (none); action_id is the
     * leave type id on a leave day, else "".
     */
    public static class Report_list {
        private String date;
        private String store_name;
        private String check_in;
        private String check_out;
        private String action_id;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getCheck_in() {
            return check_in;
        }

        public void setCheck_in(String check_in) {
            this.check_in = check_in;
        }

        public String getCheck_out() {
            return check_out;
        }

        public void setCheck_out(String check_out) {
            this.check_out = check_out;
        }

        public String getAction_id() {
            return action_id;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }
    }
}
