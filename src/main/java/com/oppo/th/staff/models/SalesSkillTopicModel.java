package com.oppo.th.staff.models;

/**
 * Role-play topics for the skill check (PcFollowTopicAdapter lists a topic's children).
 */
public class SalesSkillTopicModel {

    public static class TopicItem {

        public static class ChildsItem {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
