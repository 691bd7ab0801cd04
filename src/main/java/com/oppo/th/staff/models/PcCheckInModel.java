/*
 * Plain holder for eighteen text properties, each with a getter and a setter and no other logic.
 * The field names are spelled exactly as the JSON keys the companion mapper uses, so properties
 * and keys line up one to one. Nothing is validated or defaulted: a key missing from the parsed
 * JSON, or sent as null, reads back as null, and the mapper then omits it on output.
 */
package com.oppo.th.staff.models;

public class PcCheckInModel {

    /**
     * Getters hand back the stored reference, and none of them substitutes a default for null.
     */
    public String getStore_name() {
        return store_name;
    }

    /**
     * Setters store the argument as given; an empty string is kept and later serialized, whereas
     * null is dropped from output.
     */
    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStatus_check_in() {
        return status_check_in;
    }

    public void setStatus_check_in(String status_check_in) {
        this.status_check_in = status_check_in;
    }

    public String getStatus_check_out() {
        return status_check_out;
    }

    public void setStatus_check_out(String status_check_out) {
        this.status_check_out = status_check_out;
    }

    public String getCheck_count_status() {
        return check_count_status;
    }

    public void setCheck_count_status(String check_count_status) {
        this.check_count_status = check_count_status;
    }

    public String getStatus_lunch() {
        return status_lunch;
    }

    public void setStatus_lunch(String status_lunch) {
        this.status_lunch = status_lunch;
    }

    public String getStatus_break() {
        return status_break;
    }

    public void setStatus_break(String status_break) {
        this.status_break = status_break;
    }

    public String getNew_check_in() {
        return new_check_in;
    }

    public void setNew_check_in(String new_check_in) {
        this.new_check_in = new_check_in;
    }

    public String getStatus_leave_new() {
        return status_leave_new;
    }

    public void setStatus_leave_new(String status_leave_new) {
        this.status_leave_new = status_leave_new;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus_leave() {
        return status_leave;
    }

    public void setStatus_leave(String status_leave) {
        this.status_leave = status_leave;
    }

    public String getChk_id() {
        return chk_id;
    }

    public void setChk_id(String chk_id) {
        this.chk_id = chk_id;
    }

    public String getForget() {
        return forget;
    }

    public void setForget(String forget) {
        this.forget = forget;
    }

    public String getAction_id() {
        return action_id;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getShift_time() {
        return shift_time;
    }

    public void setShift_time(String shift_time) {
        this.shift_time = shift_time;
    }

    public String getFollow_lock() {
        return follow_lock;
    }

    public void setFollow_lock(String follow_lock) {
        this.follow_lock = follow_lock;
    }

    public String getTrade_in_agreement() {
        return trade_in_agreement;
    }

    public void setTrade_in_agreement(String trade_in_agreement) {
        this.trade_in_agreement = trade_in_agreement;
    }

    /**
     * Every field starts out null until a setter or the mapper fills it.
     */
    private String store_name;

    private String store_id;

    private String trade_in_agreement;

    private String status_check_out;

    private String status_check_in;

    private String check_count_status;

    private String status_lunch;

    private String status_break;

    /**
     * Held as text like the others; the mapper turns a JSON true or 1 here into "true" or "1", so
     * callers compare strings.
     */
    private String success;

    private String new_check_in;

    private String status_leave_new;

    private String remark;

    private String status_leave;

    private String follow_lock;

    private String chk_id;

    private String forget;

    private String action_id;

    /**
     * Declaration order differs from the mapper's alphabetical order, which does not matter
     * because the mapper matches each key by name.
     */
    private String shift_time;

}
