/*
 * Stand-in for Realm (io.realm), an in-memory object store: the served Realm AAR needs its native
 * core, which cannot load on a JVM. Only the name matters (one store per name); an in-memory store
 * has no file whose schema could be migrated.
 */
package io.realm;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
