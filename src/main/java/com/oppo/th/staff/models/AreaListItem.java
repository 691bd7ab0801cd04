package com.oppo.th.staff.models;

/**
 * An area a new PC can work in.
 */
public class AreaListItem {

    private String id;
    private String area_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
