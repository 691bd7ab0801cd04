/*
 * Wraps one default Realm instance, opened in the constructor, and offers write and query helpers
 * for three record types: scans, quiz choices and role-play answers. Each write opens a
 * transaction, creates or edits objects and then commits. A new row gets an id equal to the
 * table's current largest id plus one, read inside the same transaction. Query methods return live
 * Realm results or objects tied to this instance. They stay usable only until close() is called,
 * and the delete helpers remove rows inside a transaction on this same Realm.
 */
package com.oppo.th.staff.database;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

public class DBManager {

    private Context context;
    /**
     * Held for the manager's whole lifetime. Every method uses it, and after close() none of them
     * can be used on this instance.
     */
    private Realm realm;

    public DBManager(Context context) {
        this.context = context;
        // Realm instances are confined to the thread that opened them, so the manager must be used
        // on the thread that constructed it.
        realm = Realm.getDefaultInstance();
    }

    public void SaveScan(String barcode, String userId, String shopId, String scandate) {
        realm.beginTransaction();
        ScanTable scanTable = realm.createObject(ScanTable.class);
        // The new id is the largest stored id plus one, so ids 1 to 7 give 8. The row just created
        // still has id 0 at this point, so it does not raise the maximum.
        scanTable.setId(realm.where(ScanTable.class).max("id").intValue() + 1);
        scanTable.setBarcode(barcode);
        scanTable.setUserId(userId);
        scanTable.setShopId(shopId);
        scanTable.setScanDate(scandate);
        realm.commitTransaction();
    }

    /**
     * Returns every saved scan after logging each row's fields under the "Realm" tag.
     */
    public RealmResults<ScanTable> getDataFromSave() {
        RealmResults<ScanTable> results = realm.where(ScanTable.class).findAll();
        for (int i = 0; i < results.size(); i++) {
            Log.d("Realm", "id : " + results.get(i).getId() + " Barcode : " + results.get(i).getBarcode() + " shopId : " + results.get(i).getShopId() + " userId : " + results.get(i).getUserId() + " scandate" + results.get(i).getScanDate());
        }
        if (results.size() > 50) {
            for (int j = 0; j < 50; j++) {

            }
        }
        return results;
    }

    /**
     * Deletes exactly the rows in the given results, inside a write transaction on this Realm.
     */
    public void deleteData(RealmResults<ScanTable> results) {
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public int getSizeAll(){
        return realm.where(ScanTable.class).findAll().size();
    }

    public void SaveQuizChoice(String quizid, String choiceid,String index){
        realm.beginTransaction();
        QuizChoiceTable choiceTable = realm.createObject(QuizChoiceTable.class);
        // Uses the same next-id rule as SaveScan, applied to the choice table.
        choiceTable.setId(realm.where(QuizChoiceTable.class).max("id").intValue() + 1);
        choiceTable.setQuizId(quizid);
        choiceTable.setChoiceId(choiceid);
        choiceTable.setValueIndex(index);
        realm.commitTransaction();
    }

    /**
     * Returns the first choice whose quizId matches, or null when none is stored.
     */
    public QuizChoiceTable getDataChoice(String quizid){
        return realm.where(QuizChoiceTable.class).equalTo("quizId",quizid).findFirst();
    }

    public void deleteAllChoice(RealmResults<QuizChoiceTable> results) {
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public RealmResults<QuizChoiceTable> getDataChoiceSave() {
        RealmResults<QuizChoiceTable> results = realm.where(QuizChoiceTable.class).findAll();
        for (int i = 0; i < results.size(); i++) {
            Log.d("Realm", "id : " + results.get(i).getId() + " Question ID : " + results.get(i).getQuizId() + " Answer ID : " + results.get(i).getChoiceId());
        }
        if (results.size() > 50) {
            for (int j = 0; j < 50; j++) {

            }
        }
        return results;
    }

    /**
     * Works as an upsert keyed by quizId. The lookup runs before the transaction opens. If a row
     * exists, only its choice and index change; otherwise a new row is created with the next id.
     * If several rows share the quizId, only the first one found is updated.
     */
    public void createChoiceOrUpdateAnswer(String quizid, String choiceid, String index) {
        QuizChoiceTable choiceTable = realm.where(QuizChoiceTable.class).equalTo("quizId", quizid).findFirst();
        realm.beginTransaction();
        if(choiceTable == null) {
            QuizChoiceTable choiceTable1 = realm.createObject(QuizChoiceTable.class);
            choiceTable1.setId(realm.where(QuizChoiceTable.class).max("id").intValue() + 1);
            choiceTable1.setQuizId(quizid);
            choiceTable1.setChoiceId(choiceid);
            choiceTable1.setValueIndex(index);
        } else {
            choiceTable.setChoiceId(choiceid);
            choiceTable.setValueIndex(index);
        }
        realm.commitTransaction();
    }

    /**
     * Adds a new row on every call, even when an answer already exists for the same staff and
     * topic.
     */
    public void saveAnswerPcFollow(String staffid,String topicid,String answer){
        realm.beginTransaction();
        RolePlayAnswer rolePlayAnswer2 = realm.createObject(RolePlayAnswer.class);
        rolePlayAnswer2.setId(realm.where(RolePlayAnswer.class).max("id").intValue() + 1);
        rolePlayAnswer2.setStaffId(staffid);
        rolePlayAnswer2.setTopicId(topicid);
        rolePlayAnswer2.setAnswer(answer);
        realm.commitTransaction();
    }
    /**
     * An unknown staff id gives an empty live result rather than null.
     */
    public RealmResults<RolePlayAnswer> getRolePlayAnswer(String staffId){
        RealmResults<RolePlayAnswer> list;
        list = realm.where(RolePlayAnswer.class).equalTo("staffId", staffId).findAll();
        return list;
    }

    /**
     * When more than one row matches the staff and topic, only the first one found is returned; if
     * none match, the result is null.
     */
    public RolePlayAnswer getRolePlayAnswer(String staffId,String topicId){
        RolePlayAnswer item;
        item = realm.where(RolePlayAnswer.class).equalTo("staffId", staffId).equalTo("topicId",topicId).findFirst();
        return item;
    }

    /**
     * Deletes every role-play answer row for all staff at once.
     */
    public void deleteRolePlayAnswer(){
        realm.beginTransaction();
        realm.delete(RolePlayAnswer.class);
        realm.commitTransaction();
    }

    public void close() {
        realm.close();
    }
}
