/*
 * Plain holders for the product reply. The outer object keeps a success string and a list of
 * products, and each product keeps an id, a name and its topics. The LoganSquare mappers fill them
 * through the setters after calling the no-argument constructors.
 */
package com.oppo.th.staff.models;

import java.util.List;

import org.parceler.Parcel;

/**
 * Reply of get-eleven-star-product: the products of the 11-star programme, each with its topics.
 * The topics travel to ElevenStarPcmMenuActivity through Parcels.wrap (TopicItem$$Parcelable).
 */
public class ElevenStarProductModel {

    /**
     * Kept as a string, because the mapper reads it as text; true arrives as "true".
     */
    private String success;
    private List<DataItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    /**
     * Not annotated for Parceler, so only its topics, not the whole product, can be wrapped for a
     * parcel.
     */
    public static class DataItem {

        private int id;
        private String name;
        private List<TopicItem> topic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TopicItem> getTopic() {
            return topic;
        }

        public void setTopic(List<TopicItem> topic) {
            this.topic = topic;
        }

        /**
         * Parceler's wrapper reads and sets topicId and topicName by name, so these field names
         * must stay in step with it.
         */
        @Parcel
        public static class TopicItem {

            private int topicId;
            private String topicName;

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
        }
    }
}
