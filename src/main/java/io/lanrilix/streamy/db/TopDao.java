/*
 * Saves Top entries into a caller-owned Realm and publishes all of them as observable data.
 */
package io.lanrilix.streamy.db;

import io.lanrilix.streamy.db.util.LiveRealmData;
import io.lanrilix.streamy.db.util.RealmUtils;
import io.lanrilix.streamy.util.ObjectUtils;
import io.realm.Realm;

public class TopDao {
    private Realm realm;

    public TopDao(Realm realm) {
        this.realm = realm;
    }

    public Top createOrUpdate(Top top) {
        if (!ObjectUtils.isEmpty(top)) {
            return realm.copyToRealmOrUpdate(top);
        } else {
            return top;
        }
    }

    public LiveRealmData<Top> findAllTopList() {
        // findAllAsync queries in the background, so the results start unloaded and fill in later.
        return RealmUtils.asLiveData(realm.where(Top.class).findAllAsync());
    }

}
