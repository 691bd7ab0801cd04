/*
 * Holds one JSON reply through Gson's @SerializedName keys. The constructor and the getters only
 * store and return the references they are given, with no copying or checks.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The trade-in choices for one store organisation and the phone being sold
 * (CalculateMobilePresenter): the brands with their models and ROMs, and the conditions, ways of
 * buying, faults and accessories that set the price.
 */
public class CalculateMobileModel {

    /**
     * The reply's success flag is kept as the raw JSON string, and nothing here turns it into a
     * boolean.
     */
    @SerializedName("success")
    private String success;

    /**
     * Phone models are not held at this level; they are reached only through the brand they belong
     * to.
     */
    @SerializedName("list_brand")
    private List<ListBrandItem> listBrandItem;

    @SerializedName("list_condition")
    private List<ListConditionItem> listCondition;

    @SerializedName("list_buy")
    private List<ListBuyItem> listBuy;

    @SerializedName("list_problem")
    private List<ListProblemItem> listProblem;

    @SerializedName("list_accessory")
    private List<ListAccessoryItem> listAccessory;

    /**
     * Each list is stored as passed, so a null or empty list reaches callers unchanged.
     */
    public CalculateMobileModel(String success, List<ListBrandItem> listBrandItem, List<ListConditionItem> listCondition,
                                List<ListBuyItem> listBuy, List<ListProblemItem> listProblem, List<ListAccessoryItem> listAccessory) {
        this.success = success;
        this.listBrandItem = listBrandItem;
        this.listCondition = listCondition;
        this.listBuy = listBuy;
        this.listProblem = listProblem;
        this.listAccessory = listAccessory;
    }

    public String getSuccess() {
        return success;
    }

    public List<ListBrandItem> getListBrandItem() {
        return listBrandItem;
    }

    public List<ListConditionItem> getListCondition() {
        return listCondition;
    }

    public List<ListBuyItem> getListBuy() {
        return listBuy;
    }

    public List<ListProblemItem> getListProblem() {
        return listProblem;
    }

    public List<ListAccessoryItem> getListAccessory() {
        return listAccessory;
    }

    /** A brand that can be traded in, with its models. */
    public static class ListBrandItem {

        /**
         * The brand's id and name come straight from the JSON keys id and name.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        /**
         * The brand's list_models array becomes this list, which holds the models offered under
         * that brand.
         */
        @SerializedName("list_models")
        private List<ListModelsItem> listModels;

        public ListBrandItem(int id, String name, List<ListModelsItem> listModels) {
            this.id = id;
            this.name = name;
            this.listModels = listModels;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ListModelsItem> getListModels() {
            return listModels;
        }
    }
}
