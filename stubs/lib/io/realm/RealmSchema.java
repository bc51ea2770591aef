/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Empty: no migration step uses it yet.
 */
package io.realm;

public class RealmSchema {
}
