/*
 * Saves and looks up Status rows through a caller-owned Realm, like PlaylistDao but matching the
 * string id directly.
 */
package io.lanrilix.streamy.db;

import androidx.lifecycle.LiveData;

import io.lanrilix.streamy.db.util.RealmUtils;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.Realm;
import io.realm.RealmResults;

public class StatusDao {
    private Realm realm;

    public StatusDao(Realm realm) {
        this.realm = realm;
    }

    public Status createOrUpdate(Status status) {
        if (!ObjectUtils.isEmpty(status)) {
            // This needs an active Realm write transaction and returns the managed copy.
            return realm.copyToRealmOrUpdate(status);
        } else {
            return status;
        }
    }

    public Status loadStatusById(String id) {
        return realm.where(Status.class)
                .equalTo("id", id)
                .findFirst();
    }

    public LiveData<RealmResults<Status>> findAllStatusList() {
        return RealmUtils.asLiveData(realm.where(Status.class).findAll());
    }

}
