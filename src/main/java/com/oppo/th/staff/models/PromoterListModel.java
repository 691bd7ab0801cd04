package com.oppo.th.staff.models;

/**
 * One promoter a PC added to a topic (get-eleven-star-promoter answers a JSON array of these).
 */
public class PromoterListModel {

    private String promoterName;
    private String storeName;

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
