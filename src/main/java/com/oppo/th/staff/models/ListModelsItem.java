package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * One model and ROM of a trade-in brand: the price paid for it in good condition and the support
 * the company adds when it is traded in for the phone being sold.
 */
public class ListModelsItem {

    @SerializedName("model_id")
    private int modelId;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("rom_id")
    private int romId;

    @SerializedName("rom_name")
    private String romName;

    @SerializedName("price")
    private int price;

    @SerializedName("oppo_support")
    private int oppoSupport;

    public ListModelsItem(int modelId, String modelName, int romId, String romName, int price, int oppoSupport) {
        this.modelId = modelId;
        this.modelName = modelName;
        this.romId = romId;
        this.romName = romName;
        this.price = price;
        this.oppoSupport = oppoSupport;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public int getRomId() {
        return romId;
    }

    public String getRomName() {
        return romName;
    }

    public int getPrice() {
        return price;
    }

    public int getOppoSupport() {
        return oppoSupport;
    }

    /** The ROM spinner of the model step shows this. */
    @Override
    public String toString() {
        return romName;
    }
}
