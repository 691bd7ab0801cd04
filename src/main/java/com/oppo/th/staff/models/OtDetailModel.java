/*
 * Plain holder filled by OtDetailModel's JSON mapper; every field is a string that stays null
 * until set, and the mapper omits null fields when writing.
 */
package com.oppo.th.staff.models;

/**
 * One OT record: from and to ("yyyy-MM-dd HH:mm:ss"), the two photos as full URLs, the remark and
 * the staff member it belongs to.
 */
public class OtDetailModel {

    /**
     * Comes from the success key as text; a numeric value arrives as its digits, such as "1".
     */
    private String success;
    private String checkIn;
    private String checkOut;
    private String filepic;
    private String filepicChkout;
    private String workPerformance;
    private String staffId;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returned as received; no parsing into a date happens here.
     */
    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    /**
     * Returns the URL text as received, with no check of its form.
     */
    public String getFilepic() {
        return filepic;
    }

    public void setFilepic(String filepic) {
        this.filepic = filepic;
    }

    public String getFilepicChkout() {
        return filepicChkout;
    }

    public void setFilepicChkout(String filepicChkout) {
        this.filepicChkout = filepicChkout;
    }

    public String getWorkPerformance() {
        return workPerformance;
    }

    public void setWorkPerformance(String workPerformance) {
        this.workPerformance = workPerformance;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
