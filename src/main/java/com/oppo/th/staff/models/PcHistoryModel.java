package com.oppo.th.staff.models;

/**
 * One check-in of the day's history: the store, check-in and check-out times ("yyyy-MM-dd HH:mm:ss", check_out empty while open), the selfie file and the notes given at check-in (work_plan) and check-out (work_performance).
 */
public class PcHistoryModel {

    private String store_name;
    private String date_check;
    private String check_out;
    private String filepic;
    private String work_plan;
    private String work_performance;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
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

    public String getFilepic() {
        return filepic;
    }

    public void setFilepic(String filepic) {
        this.filepic = filepic;
    }

    public String getWork_plan() {
        return work_plan;
    }

    public void setWork_plan(String work_plan) {
        this.work_plan = work_plan;
    }

    public String getWork_performance() {
        return work_performance;
    }

    public void setWork_performance(String work_performance) {
        this.work_performance = work_performance;
    }
}
