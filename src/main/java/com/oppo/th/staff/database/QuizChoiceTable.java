/*
 * Realm model for one stored quiz answer: the quiz id, the chosen answer id and a value index, all
 * kept as strings. DBManager sets the indexed int id to the next number and queries rows by the
 * field name "quizId", so renaming that field would break those lookups.
 */
package com.oppo.th.staff.database;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class QuizChoiceTable extends RealmObject {

    @Index
    private int id;
    private String quizId;
    private String choiceId;
    private String valueIndex;

    public QuizChoiceTable(){

    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public String getValueIndex() {
        return valueIndex;
    }

    public void setValueIndex(String valueIndex) {
        this.valueIndex = valueIndex;
    }
}
