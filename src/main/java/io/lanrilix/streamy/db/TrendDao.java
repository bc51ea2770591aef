/*
 * Saves Trend entries into a caller-owned Realm and publishes the full set as observable data.
 */
package io.lanrilix.streamy.db;

import io.lanrilix.streamy.db.util.LiveRealmData;
import io.lanrilix.streamy.db.util.RealmUtils;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.Realm;

public class TrendDao {
    private Realm realm;

    public TrendDao(Realm realm) {
        this.realm = realm;
    }

    public Trend createOrUpdate(Trend trend) {
        if (!ObjectUtils.isEmpty(trend)) {
            // This requires an open write transaction and returns the managed copy stored under
            // the entry's id.
            return realm.copyToRealmOrUpdate(trend);
        } else {
            return trend;
        }
    }

    public LiveRealmData<Trend> findAllTrendList() {
        return RealmUtils.asLiveData(realm.where(Trend.class).findAllAsync());
    }
}
