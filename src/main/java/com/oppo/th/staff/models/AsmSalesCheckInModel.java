package com.oppo.th.staff.models;

import java.util.HashMap;
import java.util.List;

/**
 * A manager's list of staff check-ins and leaves, with the day's counts (all, waiting, approved,
 * rejected, leaves).
 */
public class AsmSalesCheckInModel {

    private String success;
    private String countAll;
    private String countWait;
    private String countApprove;
    private String countReject;
    private String countLeave;
    private List<CheckIn> checkIn;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getCount_all() {
        return countAll;
    }

    public void setCount_all(String countAll) {
        this.countAll = countAll;
    }

    public String getCount_wait() {
        return countWait;
    }

    public void setCount_wait(String countWait) {
        this.countWait = countWait;
    }

    public String getCount_approve() {
        return countApprove;
    }

    public void setCount_approve(String countApprove) {
        this.countApprove = countApprove;
    }

    public String getCount_reject() {
        return countReject;
    }

    public void setCount_reject(String countReject) {
        this.countReject = countReject;
    }

    public String getCount_leave() {
        return countLeave;
    }

    public void setCount_leave(String countLeave) {
        this.countLeave = countLeave;
    }

    public List<CheckIn> getCheck_in() {
        return checkIn;
    }

    public void setCheck_in(List<CheckIn> checkIn) {
        this.checkIn = checkIn;
    }

    /**
     * One check-in (type "CHECKIN") or leave (type "LEAVE"), kept as the text values of its keys:
     * the map the detail screens (SalesLeaveActivity) read, e.g. chk_id, group_id, action_id,
     * staff_code, staff_name, date_check, created_at, to_date, status ("" waiting, "Y", "N").
     */
    public static class CheckIn {

        private HashMap<String, String> params = new HashMap<>();

        public HashMap<String, String> getParams() {
            return params;
        }

        public String get(String key) {
            return params.get(key);
        }
    }
}
