/*
 * Holds a district list reply: a success string and the districts, each a ListDistrict with an id
 * and a name, all kept as strings.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Districts to filter by.
 */
public class MultiDistrictModel {

    private String success;
    private List<ListDistrict> list_district;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Hands back the stored list itself, not a copy, so a caller's edits change this model.
     */
    public List<ListDistrict> getList_district() {
        return list_district;
    }

    public void setList_district(List<ListDistrict> list_district) {
        this.list_district = list_district;
    }

    /**
     * One district.
     */
    public static class ListDistrict {

        /**
         * Both fields stay null until set.
         */
        private String district_id;
        private String district_name;

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }
    }
}
