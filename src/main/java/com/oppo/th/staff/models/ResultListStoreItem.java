/*
 * Holds one store entry: four int identifiers and flags and three strings. Gson fills it through
 * the @SerializedName keys, and the LoganSquare mapper fills it through the setters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultListStoreItem {

    @SerializedName("store_id")
    private int storeId;

    /**
     * Primitive int, so an absent trade_flag reads as 0 on both the Gson and LoganSquare paths.
     */
    @SerializedName("trade_flag")
    private int tradeFlag;

    /**
     * The only status value kept as a string, so a numeric JSON value arrives as its text form.
     */
    @SerializedName("active_status")
    private String activeStatus;

    @SerializedName("org_id")
    private int orgId;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("org_name")
    private String orgName;

    /**
     * Like the other ids, defaults to 0 when the key is absent.
     */
    @SerializedName("store_type_id")
    private int storeTypeId;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreId(){
        return storeId;
    }

    public void setTradeFlag(int tradeFlag) {
        this.tradeFlag = tradeFlag;
    }

    public int getTradeFlag(){
        return tradeFlag;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getActiveStatus(){
        return activeStatus;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getOrgId(){
        return orgId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName(){
        return storeName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName(){
        return orgName;
    }

    public void setStoreTypeId(int storeTypeId) {
        this.storeTypeId = storeTypeId;
    }

    public int getStoreTypeId(){
        return storeTypeId;
    }

    /**
     * Lists all seven fields under their JSON keys and quotes the ints, so a store_id of 15 prints
     * as store_id = '15'.
     */
    @Override
    public String toString(){
        return
                "ResultListStoreItem{" +
                        "store_id = '" + storeId + '\'' +
                        ",trade_flag = '" + tradeFlag + '\'' +
                        ",active_status = '" + activeStatus + '\'' +
                        ",org_id = '" + orgId + '\'' +
                        ",store_name = '" + storeName + '\'' +
                        ",org_name = '" + orgName + '\'' +
                        ",store_type_id = '" + storeTypeId + '\'' +
                        "}";
    }
}
