/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Base class of the models; a managed object is the stored
 * instance itself.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store holding this object; set when it is stored. */
    transient Realm.Store store;

    public final void deleteFromRealm() {
        store.table(getClass()).values().removeIf(object -> object == this);
    }
}
