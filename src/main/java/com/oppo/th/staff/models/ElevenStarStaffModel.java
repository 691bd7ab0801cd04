/*
 * Holders for the staff reply that LoganSquare fills through the setters: a success string and a
 * list of staff rows, each with a staff name, a store name and an int star count.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Reply of get-eleven-star-staff: the staff under a manager with their stars for one product.
 */
public class ElevenStarStaffModel {

    private String success;
    private List<StaffItem> staff;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<StaffItem> getStaff() {
        return staff;
    }

    public void setStaff(List<StaffItem> staff) {
        this.staff = staff;
    }

    public static class StaffItem {

        private String staffName;
        private String storeName;
        /**
         * Stays 0 when the reply has no star key.
         */
        private int star;

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
