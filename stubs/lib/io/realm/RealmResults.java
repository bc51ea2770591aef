/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Results re-run their query on every read, so they always show
 * the stored rows. After each commit, results with listeners compare a snapshot of their elements
 * and field values with the one taken at the last notification, on the registering thread's
 * looper, and call the listeners when it differs.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final Comparator<E> order;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private Handler handler;
    private boolean posted;
    private List<Object> snapshot;

    RealmResults(RealmQuery<E> query, Comparator<E> order) {
        this.query = query;
        this.order = order;
    }

    private List<E> rows() {
        List<E> rows = query.run();
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** New live results over the same query; null values sort first. */
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(query.clazz, fieldName);
        Comparator<E> ascending = (a, b) -> {
            Object x = Realm.get(field, a), y = Realm.get(field, b);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : ((Comparable<Object>) x).compareTo(y);
        };
        return new RealmResults<>(query, sortOrder == Sort.ASCENDING ? ascending : ascending.reversed());
    }

    public boolean deleteAllFromRealm() {
        List<E> rows = rows();
        for (E object : rows) {
            ((RealmObject) object).deleteFromRealm();
        }
        return !rows.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listeners.isEmpty()) {
            handler = new Handler(Looper.myLooper());
            snapshot = snapshot();
            query.store.watched.add(this);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            query.store.watched.remove(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.store.watched.remove(this);
    }

    /** Called by commitTransaction: one check per looper turn, however many commits. */
    void post() {
        if (!posted) {
            posted = true;
            handler.post(this::deliver);
        }
    }

    private void deliver() {
        posted = false;
        if (listeners.isEmpty()) {
            return;
        }
        List<Object> now = snapshot();
        if (now.equals(snapshot)) {
            return;
        }
        snapshot = now;
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    /** Each element (compared by identity) followed by its field values, in result order. */
    private List<Object> snapshot() {
        List<Object> snapshot = new ArrayList<>();
        for (E object : rows()) {
            snapshot.add(object);
            snapshot.add(Realm.values(object));
        }
        return snapshot;
    }
}
