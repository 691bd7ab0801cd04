/*
 * Holds a reply's success flag and msg as strings alongside a staff name and store name, all
 * nullable and set only through the setters; its JSON mapper uses the keys success, msg,
 * staff_name and store_name.
 */
package com.oppo.th.staff.models;

/**
 * Reply of get-eleven-star-check-staff: the staff member found by staff code, or msg why not.
 */
public class StaffInfoModel {

    private String success;
    private String msg;
    private String staffName;
    private String storeName;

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
}
