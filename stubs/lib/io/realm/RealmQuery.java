/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. A query is a filter over one class's stored objects.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final Realm.Store store;
    final Class<E> clazz;
    private Predicate<Object> filter = object -> true;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return matching(fieldName, value);
    }

    private RealmQuery<E> matching(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        filter = filter.and(object -> Objects.equals(Realm.get(field, object), value));
        return this;
    }

    /** The matching objects now, in insertion order. */
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (Object object : store.table(clazz).values()) {
            if (filter.test(object)) {
                rows.add(clazz.cast(object));
            }
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null);
    }

    /** Nothing runs in the background here: the live results are ready at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** null when nothing matches. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E object : run()) {
            Number value = (Number) Realm.get(field, object);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }
}
