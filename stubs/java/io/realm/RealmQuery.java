// Stand-in for Realm (not served: Realm 10.x only, native code for Android only): a query on one
// table of the in-memory store; equalTo conditions are ANDed and read fields by reflection.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        conditions.add(new String[]{field, value});
        return this;
    }

    /** Live results: they read the store again on every call, so they show later writes. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, new ArrayList<>(conditions));
    }

    /** The first matching row, or null when none matches. */
    public E findFirst() {
        List<E> rows = matching(clazz, conditions);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a numeric field over the matching rows, or null when there are none. */
    public Number max(String field) {
        Number max = null;
        for (E row : matching(clazz, conditions)) {
            Number value = (Number) Realm.fieldValue(row, field);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    /** A snapshot of the rows of clazz that meet every condition, in insertion order. */
    static <E> List<E> matching(Class<E> clazz, List<String[]> conditions) {
        List<E> result = new ArrayList<>();
        synchronized (Realm.STORE) {
            for (Object row : Realm.rows(clazz)) {
                if (matches(row, conditions)) {
                    result.add(clazz.cast(row));
                }
            }
        }
        return result;
    }

    static boolean matches(Object row, List<String[]> conditions) {
        for (String[] condition : conditions) {
            Object value = Realm.fieldValue(row, condition[0]);
            if (value == null ? condition[1] != null : !value.equals(condition[1])) {
                return false;
            }
        }
        return true;
    }
}
