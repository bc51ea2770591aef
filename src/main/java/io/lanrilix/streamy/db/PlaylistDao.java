/*
 * Saves and queries Playlist rows through a caller-supplied Realm that this class never opens or
 * closes.
 */
package io.lanrilix.streamy.db;

import androidx.lifecycle.LiveData;

import io.lanrilix.streamy.db.util.RealmUtils;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.Realm;
import io.realm.RealmResults;

public class PlaylistDao {
    private Realm realm;

    public PlaylistDao(Realm realm) {
        this.realm = realm;
    }

    public Playlist createOrUpdate(Playlist playlist) {
        if (!ObjectUtils.isEmpty(playlist)) {
            // This needs an open write transaction and returns the managed copy.
            return realm.copyToRealmOrUpdate(playlist);
        } else {
            return playlist;
        }
    }

    public Playlist loadPlaylistById(String id) {
        return realm.where(Playlist.class)
                .equalTo("id", Long.valueOf(id))
                .findFirst();
    }

    public LiveData<RealmResults<Playlist>> findAllPlaylist() {
        return RealmUtils.asLiveData(realm.where(Playlist.class).findAll());
    }
}
