/*
 * Holds a province list reply: a success string and the provinces, each a ListProvince with an id
 * and a name, all kept as strings.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Provinces to filter by.
 */
public class MultiProvinceModel {

    private String success;
    /**
     * Null when the reply had no list_province key or its value was not an array; may contain null
     * entries.
     */
    private List<ListProvince> list_province;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this model.
     */
    public List<ListProvince> getList_province() {
        return list_province;
    }

    public void setList_province(List<ListProvince> list_province) {
        this.list_province = list_province;
    }

    /**
     * One province.
     */
    public static class ListProvince {

        private String province_id;
        private String province_name;

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }
}
