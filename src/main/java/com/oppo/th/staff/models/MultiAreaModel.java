package com.oppo.th.staff.models;

import java.util.List;

/**
 * Areas to filter by (list_area); success is "COMPLETE" when the list came.
 */
public class MultiAreaModel {

    private String success;
    private List<ListArea> list_area;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ListArea> getList_area() {
        return list_area;
    }

    public void setList_area(List<ListArea> list_area) {
        this.list_area = list_area;
    }

    /**
     * One area: area_id (sent back in the filters) and area_name.
     */
    public static class ListArea {

        private String area_id;
        private String area_name;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }
    }
}
