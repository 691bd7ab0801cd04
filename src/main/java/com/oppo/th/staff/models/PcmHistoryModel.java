/*
 * Carries one answer for a manager's PC list: a success flag and message, the rows themselves, and
 * the totals that come with them. All of these are String fields with a plain getter and setter
 * each, and the nested PcList type holds a single row. Nothing here is computed or checked. The
 * totals are kept exactly as they are set, so the class never compares them with pc_list or
 * updates them when the list changes.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * PC check-ins or leaves a manager sees (pc_list) with the counts of the list by status:
 * count_wait (status ""), count_approve ("Y"), count_reject ("N"), list_total (rows), and
 * count_all_pc, the PCs in the manager's charge.
 */
public class PcmHistoryModel {

    /**
     * success is text rather than a boolean, so callers test it by comparing strings; like every
     * field here it stays null until its setter runs.
     */
    private String success;
    private String message;
    /**
     * setPc_list keeps the list it is given and getPc_list hands back that same object, so edits
     * made through either reference show in the other; the field is null, not an empty list, until
     * it is set.
     */
    private List<PcList> pc_list;
    /**
     * Each count is a String, so arithmetic needs a parse first, e.g. Integer.parseInt("12") gives
     * 12, and that parse throws on null or on text that is not a whole number.
     */
    private String count_all_pc;
    private String count_wait;
    private String count_approve;
    private String count_reject;
    /**
     * list_total is stored on its own and never taken from pc_list.size(), so after setPc_list
     * with, say, five rows it still reads whatever was last given to setList_total.
     */
    private String list_total;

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

    public List<PcList> getPc_list() {
        return pc_list;
    }

    public void setPc_list(List<PcList> pc_list) {
        this.pc_list = pc_list;
    }

    public String getCount_all_pc() {
        return count_all_pc;
    }

    public void setCount_all_pc(String count_all_pc) {
        this.count_all_pc = count_all_pc;
    }

    public String getCount_wait() {
        return count_wait;
    }

    public void setCount_wait(String count_wait) {
        this.count_wait = count_wait;
    }

    public String getCount_approve() {
        return count_approve;
    }

    public void setCount_approve(String count_approve) {
        this.count_approve = count_approve;
    }

    public String getCount_reject() {
        return count_reject;
    }

    public void setCount_reject(String count_reject) {
        this.count_reject = count_reject;
    }

    public String getList_total() {
        return list_total;
    }

    public void setList_total(String list_total) {
        this.list_total = list_total;
    }

    /**
     * One check-in or leave (a PC list row has only the staff and store columns). date_check is the
     * check-in time or the first day of a leave, to_date its last day; status "" waits, "Y" approved,
     * "N" rejected.
     */
    public static class PcList {

        /**
         * Every column of a row is a String, including the times and dates, so sorting or
         * comparing rows by date_check, to_date or created_at compares text unless the caller
         * parses the values first.
         */
        private String chk_id;
        private String staff_id;
        private String staff_code;
        private String staff_name;
        private String group_id;
        private String area_name;
        private String market_name;
        private String store_id;
        private String store_name;
        private String action_id;
        private String date_check;
        /**
         * check_out is a separate column from date_check and to_date; the row keeps all three
         * without checking one against another.
         */
        private String check_out;
        private String to_date;
        private String created_at;
        private String leave_remark;
        /**
         * certificate_file and certificate_at are plain text too; the class neither opens a file
         * nor checks that the two are set together.
         */
        private String certificate_file;
        private String certificate_at;
        /**
         * status takes any string: a value other than "", "Y" or "N" is stored unchanged, and a
         * null status is distinct from the empty string, so a test such as "".equals(getStatus())
         * treats a null row as not waiting.
         */
        private String status;
        private String date_approve;
        private String approve_by;
        private String remark;
        /**
         * new_check_in is stored beside date_check, not in its place; setting one leaves the other
         * as it was.
         */
        private String new_check_in;
        private String fcm_token;

        public String getChk_id() {
            return chk_id;
        }

        public void setChk_id(String chk_id) {
            this.chk_id = chk_id;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getStaff_code() {
            return staff_code;
        }

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getAction_id() {
            return action_id;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        public String getDate_check() {
            return date_check;
        }

        public void setDate_check(String date_check) {
            this.date_check = date_check;
        }

        public String getCheck_out() {
            return check_out;
        }

        public void setCheck_out(String check_out) {
            this.check_out = check_out;
        }

        public String getTo_date() {
            return to_date;
        }

        public void setTo_date(String to_date) {
            this.to_date = to_date;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getLeave_remark() {
            return leave_remark;
        }

        public void setLeave_remark(String leave_remark) {
            this.leave_remark = leave_remark;
        }

        public String getCertificate_file() {
            return certificate_file;
        }

        public void setCertificate_file(String certificate_file) {
            this.certificate_file = certificate_file;
        }

        public String getCertificate_at() {
            return certificate_at;
        }

        public void setCertificate_at(String certificate_at) {
            this.certificate_at = certificate_at;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDate_approve() {
            return date_approve;
        }

        public void setDate_approve(String date_approve) {
            this.date_approve = date_approve;
        }

        public String getApprove_by() {
            return approve_by;
        }

        public void setApprove_by(String approve_by) {
            this.approve_by = approve_by;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNew_check_in() {
            return new_check_in;
        }

        public void setNew_check_in(String new_check_in) {
            this.new_check_in = new_check_in;
        }

        public String getFcm_token() {
            return fcm_token;
        }

        public void setFcm_token(String fcm_token) {
            this.fcm_token = fcm_token;
        }
    }
}
