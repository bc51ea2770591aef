/*
 * Holds the trending-artist query as LiveRealmData, created once in the constructor from the
 * application's Realm, so every observer of this view model watches the same live result.
 */
package io.lanrilix.streamy.ui.trend;

import androidx.lifecycle.ViewModel;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.db.Trend;
import io.lanrilix.streamy.db.util.LiveRealmData;
import io.lanrilix.streamy.db.util.RealmUtils;

/**
 * Trend 趋势音乐家数据列表
 */
public class TrendViewModel extends ViewModel {
    private LiveRealmData<Trend> trendList;
    
    public TrendViewModel() {
        super();
        initData();
    }

    public void initData() {
        // Runs from the constructor; calling it again swaps the field, so observers of the earlier
        // object no longer get updates.
        trendList = RealmUtils.trendModel(GlobalApplication.getGlobalApplicationContext().getRealm()).findAllTrendList();
    }

    public LiveRealmData<Trend> trendListResult() {
        return trendList;
    }
}
