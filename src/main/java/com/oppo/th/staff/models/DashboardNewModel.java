/*
 * Holds the newer dashboard reply in mutable fields that its JSON mapper fills through the
 * setters, with score cards (DataItem) and their topics (TopicItem) nested as static inner
 * classes.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * The newer PC dashboard: the store's grade (shop_level, "-" when it has none), targets, the total
 * score and commission, and score cards (data) each with its topics.
 */
public class DashboardNewModel {

    /**
     * Every scalar here is a String, even values that look numeric; the mapper turns a JSON 1500
     * into "1500", so a caller that needs arithmetic must parse the text and handle values that
     * are not numbers.
     */
    private String success;
    private String shopLevel;
    private String targetValue;
    private String heroTarget;
    private String scoreData;
    private String commission;
    private String lastUpdate;
    private String commissionInfo;
    /**
     * Null when the reply lacks data or sends something other than an array; the list may hold
     * null entries for elements that were not objects.
     */
    private List<DataItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getHeroTarget() {
        return heroTarget;
    }

    public void setHeroTarget(String heroTarget) {
        this.heroTarget = heroTarget;
    }

    public String getScoreData() {
        return scoreData;
    }

    public void setScoreData(String scoreData) {
        this.scoreData = scoreData;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getCommissionInfo() {
        return commissionInfo;
    }

    public void setCommissionInfo(String commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public List<DataItem> getData() {
        return data;
    }

    /**
     * Keeps the list reference it is given, so later changes to that list show through getData.
     */
    public void setData(List<DataItem> data) {
        this.data = data;
    }

    /**
     * One score card; its title and score come from the reply as text.
     */
    public static class DataItem {

        private String title;
        private String score;
        /**
         * Null when the key is absent or its value is not an array, as with the outer data list.
         */
        private List<TopicItem> topic;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<TopicItem> getTopic() {
            return topic;
        }

        public void setTopic(List<TopicItem> topic) {
            this.topic = topic;
        }

        /**
         * A single topic line; both fields stay null if the reply omits them.
         */
        public static class TopicItem {

            private String title;
            private String situation;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSituation() {
                return situation;
            }

            public void setSituation(String situation) {
                this.situation = situation;
            }
        }
    }
}
