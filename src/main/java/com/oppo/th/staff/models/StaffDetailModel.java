/*
 * Holds one staff record: four string fields and two lists of nested MarketName and StoreStaff
 * rows, all plain nullable holders with no checks. StaffDetailModel$$JsonObjectMapper fills it
 * from keys of the same names, and the nested types have Parcelable wrappers that copy their
 * string fields in a fixed order.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * A PC in a manager's charge with the buildings (market_name) and stores (store_staff) they work
 * at. The two lists go to PersonalReportActivity through Parcels.wrap.
 */
public class StaffDetailModel {

    private String staff_id;
    private String staff_code;
    private String staff_name;
    private String area_name;
    /**
     * Null when the key is missing or not an array; entries may be null when the JSON array held a
     * non-object.
     */
    private List<MarketName> market_name;
    /**
     * Same rules as market_name, read from the store_staff key.
     */
    private List<StoreStaff> store_staff;

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getStaff_code() {
        return staff_code;
    }

    public void setStaff_code(String staff_code) {
        this.staff_code = staff_code;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<MarketName> getMarket_name() {
        return market_name;
    }

    /**
     * Keeps the caller's list reference as given, and the getter returns that same reference, so
     * changes through either show in both.
     */
    public void setMarket_name(List<MarketName> market_name) {
        this.market_name = market_name;
    }

    public List<StoreStaff> getStore_staff() {
        return store_staff;
    }

    public void setStore_staff(List<StoreStaff> store_staff) {
        this.store_staff = store_staff;
    }

    /**
     * One building.
     */
    public static class MarketName {

        /**
         * Its JSON key is also market_name, the same name as the outer list's key.
         */
        private String market_name;

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }
    }

    /**
     * One store.
     */
    public static class StoreStaff {

        /**
         * Written to a Parcel before store_name and read back in that order.
         */
        private String store_id;
        private String store_name;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}
