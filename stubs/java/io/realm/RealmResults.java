// Stand-in for Realm (not served: Realm 10.x only, native code for Android only): the rows a query
// found, as a read-only live list that reads the in-memory store again on each call.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions;

    RealmResults(Realm realm, Class<E> clazz, List<String[]> conditions) {
        this.realm = realm;
        this.clazz = clazz;
        this.conditions = conditions;
    }

    @Override
    public E get(int index) {
        return RealmQuery.matching(clazz, conditions).get(index);
    }

    @Override
    public int size() {
        return RealmQuery.matching(clazz, conditions).size();
    }

    /** Deletes the rows these results currently hold; needs a transaction on their Realm. */
    public void deleteAllFromRealm() {
        realm.checkInTransaction();
        synchronized (Realm.STORE) {
            List<Object> rows = Realm.rows(clazz);
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (RealmQuery.matches(rows.get(i), conditions)) {
                    rows.remove(i);
                }
            }
        }
    }
}
