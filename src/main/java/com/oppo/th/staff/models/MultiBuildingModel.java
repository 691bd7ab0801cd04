/*
 * Holds the success text and the list of buildings that MultiBuildingModel$$JsonObjectMapper fills
 * from JSON and writes back to it.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Buildings (markets) to filter by.
 */
public class MultiBuildingModel {

    private String success;
    /**
     * Null when the key is missing or its value is not an array. It can hold null entries for
     * array elements that were not objects.
     */
    private List<Building> building;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<Building> getBuilding() {
        return building;
    }

    public void setBuilding(List<Building> building) {
        this.building = building;
    }

    /**
     * One building.
     */
    public static class Building {

        private String building_id;
        private String building_name;

        public String getBuilding_id() {
            return building_id;
        }

        public void setBuilding_id(String building_id) {
            this.building_id = building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }
    }
}
