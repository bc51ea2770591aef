/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
