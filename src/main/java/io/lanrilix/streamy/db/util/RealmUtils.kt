/*
 * Extension functions that wrap a Realm in a new DAO or turn query results into LiveRealmData;
 * Java sees them as static methods on RealmUtils.
 */
@file:JvmName("RealmUtils")

package io.lanrilix.streamy.db.util

import io.lanrilix.streamy.db.PlaylistDao
import io.lanrilix.streamy.db.StatusDao
import io.lanrilix.streamy.db.TopDao
import io.lanrilix.streamy.db.TrendDao
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Each call builds a fresh DAO bound to this Realm, so repeated calls never share one instance.
 */
fun Realm.playlistModel(): PlaylistDao = PlaylistDao(this)
fun Realm.statusModel(): StatusDao = StatusDao(this)
fun Realm.topModel(): TopDao = TopDao(this)
fun Realm.trendModel(): TrendDao = TrendDao(this)

fun <T : RealmModel> RealmResults<T>.asLiveData() = LiveRealmData(this)
