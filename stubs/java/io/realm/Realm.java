// Stand-in for Realm (not served: Realm 10.x only, native code for Android only): an in-memory
// object store kept for the life of the process and shared by every Realm instance; writes must
// run inside beginTransaction/commitTransaction.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** Rows per table class. Every access synchronizes on this map. */
    static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static boolean initialized;

    private boolean inTransaction;

    private Realm() {
    }

    /** Must run once before getDefaultInstance(); the context is not used here (null is allowed). */
    public static void init(Context context) {
        synchronized (STORE) {
            initialized = true;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (STORE) {
            if (!initialized) {
                throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
            }
        }
        return new Realm();
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Adds a new row with default field values to the store and returns it. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        synchronized (STORE) {
            rows(clazz).add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Deletes every row of this table. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (STORE) {
            rows(clazz).clear();
        }
    }

    /** Nothing to release: the rows stay in the store for the process. */
    public void close() {
        inTransaction = false;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The table's row list; call while holding STORE. */
    static List<Object> rows(Class<?> clazz) {
        List<Object> list = STORE.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            STORE.put(clazz, list);
        }
        return list;
    }

    /** Reads a field by name from a row, looking through its declared fields. */
    static Object fieldValue(Object row, String name) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + row.getClass().getName());
    }
}
