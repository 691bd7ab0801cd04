package com.oppo.th.staff.models;

import java.util.List;

/**
 * Reply of get-eleven-star-dashboard: the PC, the store, the stars earned (count) and one flag per
 * star slot (1 = earned): three tc, three sc and four pt slots.
 */
public class ElevenStarDashboardModel {

    private String success;
    private String name;
    private String store;
    private String count;
    private List<Integer> tc;
    private List<Integer> sc;
    private List<Integer> pt;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<Integer> getTc() {
        return tc;
    }

    public void setTc(List<Integer> tc) {
        this.tc = tc;
    }

    public List<Integer> getSc() {
        return sc;
    }

    public void setSc(List<Integer> sc) {
        this.sc = sc;
    }

    public List<Integer> getPt() {
        return pt;
    }

    public void setPt(List<Integer> pt) {
        this.pt = pt;
    }
}
