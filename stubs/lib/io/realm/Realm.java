/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Stored objects are the model instances themselves, kept per
 * class in insertion order and keyed by their @PrimaryKey field; queries re-run on every read.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm {
    private static Map<String, Store> stores = new HashMap<>();

    final Store store;
    /** The tables as they were at beginTransaction; null outside a transaction. */
    private Map<Class<?>, LinkedHashMap<Object, Object>> backup;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    /** Starts a fresh, empty set of stores (once per process, or per test application). */
    public static void init(Context context) {
        stores = new HashMap<>();
    }

    /** One store per configuration name, and one instance per thread and store. */
    public static Realm getInstance(RealmConfiguration configuration) {
        Store store = stores.computeIfAbsent(configuration.name, name -> new Store());
        return store.instances.computeIfAbsent(Thread.currentThread(), thread -> new Realm(store));
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        if (backup != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        backup = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> table : store.tables.entrySet()) {
            backup.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
        }
    }

    /** Ends the transaction; watched results then check for changes on their own looper. */
    public void commitTransaction() {
        backup = null;
        for (RealmResults<?> results : store.watched) {
            results.post();
        }
    }

    /** Puts back the rows stored at beginTransaction (field values set since are kept). */
    private void cancelTransaction() {
        store.tables.clear();
        store.tables.putAll(backup);
        backup = null;
    }

    /** Throws if the primary key value is already stored. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
            primaryKey(clazz).set(object, primaryKeyValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        if (store.table(clazz).containsKey(get(primaryKey(clazz), object))) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        return copyToRealmOrUpdate(object);
    }

    /** Stores the object itself, replacing any row with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        ((RealmObject) object).store = store;
        store.table(object.getClass()).put(get(primaryKey(object.getClass()), object), object);
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    static final class Store {
        final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
        final Map<Thread, Realm> instances = new HashMap<>();
        /** Results that have change listeners. */
        final Set<RealmResults<?>> watched = Collections.newSetFromMap(new IdentityHashMap<>());

        LinkedHashMap<Object, Object> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey field");
    }

    /** The model's own stored fields. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name '" + name + "' in " + clazz.getSimpleName());
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Object> values(Object object) {
        List<Object> values = new ArrayList<>();
        for (Field field : fields(object.getClass())) {
            values.add(get(field, object));
        }
        return values;
    }
}
