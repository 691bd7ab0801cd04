/*
 * Holds a reply made of a success string and a list of staff entries, each carrying an id, a code
 * and a name as plain strings; the class stores what it is given and checks nothing.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * PCs a check-list can be made for.
 */
public class CheckListPcModel {

    private String success;
    /**
     * Null until set; the getter returns this same list object, so changes made through it show up
     * here.
     */
    private List<PcListItem> pc_list;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<PcListItem> getPc_list() {
        return pc_list;
    }

    public void setPc_list(List<PcListItem> pc_list) {
        this.pc_list = pc_list;
    }

    /**
     * One PC.
     */
    public static class PcListItem {

        private String staff_id;
        private String staff_code;
        private String staff_name;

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
    }
}
