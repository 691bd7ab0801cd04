/*
 * Holds the success text and the list of building types that
 * MultiBuildingTypeModel$$JsonObjectMapper fills from JSON and writes back to it.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Building types (market types) to filter by.
 */
public class MultiBuildingTypeModel {

    private String success;
    /**
     * Null when "building_type" is missing or is not an array, and empty for []. It may contain
     * null entries for elements that were not objects, and those nulls are dropped when
     * serializing.
     */
    private List<BuildingType> building_type;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<BuildingType> getBuilding_type() {
        return building_type;
    }

    public void setBuilding_type(List<BuildingType> building_type) {
        this.building_type = building_type;
    }

    /**
     * One building type.
     */
    public static class BuildingType {

        private String building_type_id;
        private String building_type_name;

        public String getBuilding_type_id() {
            return building_type_id;
        }

        public void setBuilding_type_id(String building_type_id) {
            this.building_type_id = building_type_id;
        }

        public String getBuilding_type_name() {
            return building_type_name;
        }

        public void setBuilding_type_name(String building_type_name) {
            this.building_type_name = building_type_name;
        }
    }
}
