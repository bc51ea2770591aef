/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Called on the registering thread's looper after a commit that
 * changed the results.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
