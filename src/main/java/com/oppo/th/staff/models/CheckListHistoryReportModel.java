/*
 * Holds the report as plain getters and setters. Its JSON mapper fills it, and its Parcelable
 * wrapper copies it field by field. No validation is done, so the counts are whatever the source
 * sent.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Check-list answers counted per area: cnt_two, cnt_one and cnt_zero count the answers scored
 * 2, 1 and 0, cnt all of them. Passed to CheckListReportFragment through Parcels.wrap.
 */
public class CheckListHistoryReportModel {

    private String success;
    /**
     * Null when the source had no area array, and empty when the array was empty.
     */
    private List<Area> area;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<Area> getArea() {
        return area;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    /**
     * One area's counts.
     */
    public static class Area {

        private String area;
        /**
         * Nothing here keeps cnt equal to the sum of cntTwo, cntOne and cntZero, because the
         * mappers copy each value separately.
         */
        private int cnt;
        private int cntOne;
        private int cntTwo;
        private int cntZero;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getCnt() {
            return cnt;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public int getCntOne() {
            return cntOne;
        }

        public void setCntOne(int cntOne) {
            this.cntOne = cntOne;
        }

        public int getCntTwo() {
            return cntTwo;
        }

        public void setCntTwo(int cntTwo) {
            this.cntTwo = cntTwo;
        }

        public int getCntZero() {
            return cntZero;
        }

        public void setCntZero(int cntZero) {
            this.cntZero = cntZero;
        }
    }
}
