/*
 * Holds the answer of the timing list request: a status text and a list of timing items, each
 * carrying one trade-in's device, amounts, date, tracking number and image links.
 * TimingListModel$$JsonObjectMapper builds it through the constructor, and each TimingItem can be
 * passed between screens through TimingListModel$TimingItem$$Parcelable.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * A month of the staff member's timing sales with their trade-ins (TimingListPresenter).
 */
public class TimingListModel {

    /**
     * The JSON keys named here are also spelled out by hand in TimingListModel$$JsonObjectMapper,
     * so a renamed key must change in both places.
     */
    @SerializedName("success")
    private String success;

    @SerializedName("timing")
    private List<TimingItem> timing;

    /**
     * Keeps the list it is given, not a copy; when built by the mapper the list is never null,
     * though it may be empty.
     */
    public TimingListModel(String success, List<TimingItem> timing) {
        this.success = success;
        this.timing = timing;
    }

    public String getSuccess() {
        return success;
    }

    public List<TimingItem> getTiming() {
        return timing;
    }

    /**
     * One sale's trade-in. Opened in TimingTradeInHistoryActivity with Parcels.wrap (field names
     * are repeated in TimingListModel$TimingItem$$Parcelable). The images are full URLs.
     */
    @Parcel
    public static class TimingItem {

        /**
         * The fields have no setters: the mapper in this package assigns them directly, and the
         * Parcelable wrapper reaches them by name, so a field name here must match the strings
         * there.
         */
        @SerializedName("brand_name")
        String brandName;
        @SerializedName("model_name")
        String modelName;
        /**
         * The key is "capasity_name", spelled exactly as the mapper reads it.
         */
        @SerializedName("capasity_name")
        String capasityName;
        @SerializedName("grade")
        String grade;
        /** Null until the traded-in phone is shipped. */
        @SerializedName("tracking_no")
        String trackingNo;
        /**
         * Whole numbers only, read with getValueAsInt and written to parcels as ints.
         */
        @SerializedName("value")
        int value;
        @SerializedName("oppo_support")
        int oppoSupport;
        @SerializedName("po_support")
        int poSupport;
        @SerializedName("total")
        int total;
        @SerializedName("trade_date")
        String tradeDate;
        @SerializedName("img_front")
        String imgFront;
        @SerializedName("img_back")
        String imgBack;
        @SerializedName("img_signature")
        String imgSignature;
        @SerializedName("img_public_id")
        String imgPublicId;

        public String getBrandName() {
            return brandName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getCapasityName() {
            return capasityName;
        }

        public String getGrade() {
            return grade;
        }

        public String getTrackingNo() {
            return trackingNo;
        }

        public int getValue() {
            return value;
        }

        public int getOppoSupport() {
            return oppoSupport;
        }

        public int getPoSupport() {
            return poSupport;
        }

        public int getTotal() {
            return total;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getImgFront() {
            return imgFront;
        }

        public String getImgBack() {
            return imgBack;
        }

        public String getImgSignature() {
            return imgSignature;
        }

        public String getImgPublicId() {
            return imgPublicId;
        }
    }
}
