/*
 * Stand-in for Realm (io.realm:realm-android-library), whose native library loads only on Android:
 * an object store kept in memory for the app's process, one per configuration name. Writes copy the
 * given objects (models inside RealmLists too) and replace the row with the same @PrimaryKey; they
 * must happen inside a transaction, and a closed instance refuses further use, as in Realm.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    /** One named store: its tables (class -> primary key -> row) and whether a write is open. */
    static final class Store {
        final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
        boolean inTransaction;
    }

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * This stub does nothing with the context, unlike Realm, whose init loads its native library
     * and prepares the default configuration.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store s = STORES.get(configuration.name);
        if (s == null) STORES.put(configuration.name, s = new Store());
        return new Realm(s);
    }

    public void close() {
        closed = true;
    }

    public void beginTransaction() {
        check();
        if (store.inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        store.inTransaction = true;
    }

    public void commitTransaction() {
        check();
        if (!store.inTransaction) throw new IllegalStateException("Not in a write transaction");
        store.inTransaction = false;
    }

    /**
     * If the transaction throws, its writes stay in the store here, since nothing is rolled back;
     * Realm instead cancels the transaction and discards them.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            store.inTransaction = false;
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        put(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWrite();
        for (RealmModel o : objects) put(o);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkWrite();
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(put(o));
        return out;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        check();
        LinkedHashMap<Object, Object> table = store.tables.get(clazz);
        List<E> rows = new ArrayList<>();
        // The query gets the stored copies themselves, so changing a returned object alters the
        // store even outside a transaction; Realm throws when a managed object is changed outside
        // a write transaction.
        if (table != null) for (Object o : table.values()) rows.add(clazz.cast(o));
        return new RealmQuery<>(rows);
    }

    private void check() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    private void checkWrite() {
        check();
        if (!store.inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** Stores a copy of {@code object} (and of the models its lists hold) and returns that copy. */
    @SuppressWarnings("unchecked")
    private <E> E put(E object) {
        try {
            Class<?> c = object.getClass();
            E copy = (E) c.getDeclaredConstructor().newInstance();
            Object key = null;
            for (Field f : fields(c)) {
                Object v = f.get(object);
                if (v instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (RealmList<?>) v) list.add(e instanceof RealmModel ? put(e) : e);
                    v = list;
                } else if (v instanceof RealmModel) {
                    v = put(v);
                }
                f.set(copy, v);
                if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) key = v;
            }
            LinkedHashMap<Object, Object> table = store.tables.get(c);
            if (table == null) store.tables.put(c, table = new LinkedHashMap<>());
            // A class without @PrimaryKey gets a fresh key on each write, so each write adds a
            // row; Realm's copyToRealmOrUpdate rejects such a class instead.
            table.put(key != null ? key : new Object(), copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot store " + object.getClass(), e);
        }
    }

    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    static Object value(Object row, String field) {
        for (Field f : fields(row.getClass())) {
            if (f.getName().equals(field)) {
                try {
                    return f.get(row);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + field + "' not found in class '" + row.getClass().getSimpleName() + "'.");
    }
}
