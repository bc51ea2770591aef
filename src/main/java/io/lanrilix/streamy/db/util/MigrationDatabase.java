package io.lanrilix.streamy.db.util;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class MigrationDatabase implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Each schema step goes under its own oldVersion check, so a file several versions behind
        // runs every later step in order.
        if (oldVersion < 1){
            // no schema changes to apply
        }
    }

    @Override
    public int hashCode() {
        Log.d("hashcode","super.hashCode() : "+super.hashCode());
        // Equal instances share one hash code, as equals treats every instance as equal.
        return MigrationDatabase.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other one, because the class keeps no state.
        return (obj instanceof MigrationDatabase);
    }
}
