/*
 * Plain holder for one visit record, which ShopVisitHistoryItem$$JsonObjectMapper fills and writes
 * through the setters and getters. It does no checking of its own, so any integer can end up in
 * status or statusTmk.
 */
package com.oppo.th.staff.models;

/**
 * One shop visit of the history list. status is sv_status (1 waiting, 2 approved by RM, 3 rejected);
 * statusTmk is sv_status_tmk (1 when TMK approved).
 */
public class ShopVisitHistoryItem {

    /**
     * Zero until set; the mapper leaves it at 0 when sv_id is absent or not numeric.
     */
    private int svId;
    private String storeName;
    private String areaName;
    private String svDateCreate;
    private String staffCode;
    /**
     * firstname and lastname are kept apart, so any display of the full name has to join them
     * itself, and either one may be null.
     */
    private String firstname;
    private String lastname;
    /**
     * 0, the value left when sv_status is missing, is none of the values the class comment lists.
     */
    private int status;
    private int statusTmk;

    public int getSvId() {
        return svId;
    }

    public void setSvId(int svId) {
        this.svId = svId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSvDateCreate() {
        return svDateCreate;
    }

    public void setSvDateCreate(String svDateCreate) {
        this.svDateCreate = svDateCreate;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusTmk() {
        return statusTmk;
    }

    public void setStatusTmk(int statusTmk) {
        this.statusTmk = statusTmk;
    }
}
