/*
 * Upserts Status, Top, Trend and Playlist records into a Realm through the matching RealmUtils
 * models. After each record it commits and reopens the write transaction, so every record lands in
 * its own commit.
 */
package io.lanrilix.streamy.db.util;

import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.db.Status;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.db.Trend;
import io.realm.Realm;

public class DatabaseInitializer {

    public static void populateAsync(final Realm db) {
    }

    private static void addStatus(Realm realm, Status status) {

        RealmUtils.statusModel(realm).createOrUpdate(status);
        checkpoint(realm);
    }

    private static void addTop(Realm realm, Top top) {
        RealmUtils.topModel(realm).createOrUpdate(top);
        checkpoint(realm);
    }

    private static void addTrend(Realm realm, Trend trend) {
        RealmUtils.trendModel(realm).createOrUpdate(trend);
        checkpoint(realm);
    }

    private static void addPlaylist(Realm realm, Playlist playlist) {
        RealmUtils.playlistModel(realm).createOrUpdate(playlist);
        checkpoint(realm);
    }

    // Commits the pending writes and opens a new transaction for the next ones
    private static void checkpoint(Realm realm) {
        // A write transaction must already be open when this is called. A new one is left open on
        // return, so the caller still has to commit or cancel it.
        realm.commitTransaction();
        realm.beginTransaction();
    }
}
