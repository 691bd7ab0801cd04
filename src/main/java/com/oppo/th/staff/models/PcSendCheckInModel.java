package com.oppo.th.staff.models;

/**
 * Answer to a selfie check-in: status 1 saved, 2 already checked in today, anything else failed; with the saved record's date_check ("yyyy-MM-dd HH:mm:ss"), photo file name, store and staff. Passed to the detail screen through Parcels.wrap.
 */
public class PcSendCheckInModel {

    private int status;
    private String success;
    private String date_check;
    private String filepic;
    private String store_name;
    private String staff_code;
    private String staff_name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getDate_check() {
        return date_check;
    }

    public void setDate_check(String date_check) {
        this.date_check = date_check;
    }

    public String getFilepic() {
        return filepic;
    }

    public void setFilepic(String filepic) {
        this.filepic = filepic;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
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
