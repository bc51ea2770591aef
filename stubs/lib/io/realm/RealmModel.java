/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Marks the classes that can be stored.
 */
package io.realm;

public interface RealmModel {
}
