/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Only what a RealmMigration is handed.
 */
package io.realm;

public class DynamicRealm {
    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
