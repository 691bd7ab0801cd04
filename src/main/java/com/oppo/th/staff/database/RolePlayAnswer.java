/*
 * Realm model for one role-play answer text. DBManager queries it by the field names "staffId" and
 * "topicId", and sets the indexed int id to the previous maximum plus one.
 */
package com.oppo.th.staff.database;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class RolePlayAnswer extends RealmObject {

    @Index
    private int   id;
    private String staffId;
    private String topicId;
    private String answer;

    public RolePlayAnswer(){}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
