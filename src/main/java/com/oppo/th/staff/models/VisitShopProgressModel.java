/*
 * Holds a shop-visit progress response: four totals kept as strings, three double values, a
 * success string and a list of per-shop progress items. The Gson keys match those used by its
 * LoganSquare mapper.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitShopProgressModel {
    /**
     * The totals are strings, so the mapper keeps numeric JSON values as text, for example 5
     * becomes "5".
     */
    @SerializedName("total_shop")
    private String totalShop;

    @SerializedName("total_sales")
    private String totalSales;

    @SerializedName("total_tms")
    private String totalTms;

    @SerializedName("total_asm")
    private String totalAsm;

    /**
     * The doubles default to 0.0 when their key is absent, so a missing value cannot be told apart
     * from a real zero.
     */
    @SerializedName("total_per_sales")
    private double totalPerSales;

    @SerializedName("total_per_asm")
    private double totalPerAsm;

    @SerializedName("total_per_tms")
    private double totalPerTms;

    /**
     * This is a string, not a boolean, so a JSON true read through the mapper is stored as "true".
     */
    @SerializedName("success")
    private String success;

    @SerializedName("shop_visit_progress")
    private List<ShopVisitProgressItem> shopVisitProgress;

    public void setTotalShop(String totalShop) {
        this.totalShop = totalShop;
    }

    public String getTotalShop() {
        return totalShop;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalTms(String totalTms) {
        this.totalTms = totalTms;
    }

    public String getTotalTms() {
        return totalTms;
    }

    public void setTotalAsm(String totalAsm) {
        this.totalAsm = totalAsm;
    }

    public String getTotalAsm() {
        return totalAsm;
    }

    public void setTotalPerSales(double totalPerSales) {
        this.totalPerSales = totalPerSales;
    }

    public double getTotalPerSales() {
        return totalPerSales;
    }

    public void setTotalPerAsm(double totalPerAsm) {
        this.totalPerAsm = totalPerAsm;
    }

    public double getTotalPerAsm() {
        return totalPerAsm;
    }

    public void setTotalPerTms(double totalPerTms) {
        this.totalPerTms = totalPerTms;
    }

    public double getTotalPerTms() {
        return totalPerTms;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * visible here.
     */
    public void setShopVisitProgress(List<ShopVisitProgressItem> shopVisitProgress) {
        this.shopVisitProgress = shopVisitProgress;
    }

    public List<ShopVisitProgressItem> getShopVisitProgress() {
        return shopVisitProgress;
    }

    /**
     * Only success and the list are printed, so the totals and doubles do not appear in logs built
     * from this.
     */
    @Override
    public String toString() {
        return "VisitShopProgressModel{" +
                "success = '" + success + '\'' +
                ",shop_visit_progress = '" + shopVisitProgress + '\'' +
                "}";
    }
}
