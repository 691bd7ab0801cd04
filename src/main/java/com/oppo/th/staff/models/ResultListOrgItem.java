package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * One store type (org) of a StoreOrgAreaModel resultListOrg array. The companion mapper matches
 * the same keys by its own literals.
 */
public class ResultListOrgItem {

    @SerializedName("org_id")
    private int orgId;

    @SerializedName("org_name")
    private String orgName;

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getOrgId(){
        return orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName(){
        return orgName;
    }

    @Override
    public String toString(){
        return
                "ResultListOrgItem{" +
                        "org_id = '" + orgId + '\'' +
                        ",org_name = '" + orgName + '\'' +
                        "}";
    }
}
