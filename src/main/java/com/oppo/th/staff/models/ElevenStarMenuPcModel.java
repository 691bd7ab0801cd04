package com.oppo.th.staff.models;

import org.parceler.Parcel;

/**
 * One topic of a product's 11-star menu for a PC (a JSON array of these). Topic 0 is the
 * dashboard; promoter or attach 1 says which screen the topic opens. star caps the promoters plus
 * Facebook entries. Passed on with Parcels.wrap (ElevenStarMenuPcModel$$Parcelable).
 */
@Parcel
public class ElevenStarMenuPcModel {

    private int topicId;
    private String topicName;
    private int promoter;
    private int attach;
    private int star;
    private String productName;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getPromoter() {
        return promoter;
    }

    public void setPromoter(int promoter) {
        this.promoter = promoter;
    }

    public int getAttach() {
        return attach;
    }

    public void setAttach(int attach) {
        this.attach = attach;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
