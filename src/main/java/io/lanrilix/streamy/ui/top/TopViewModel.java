/*
 * Holds the chart query as LiveRealmData, built once in the constructor from the application's
 * Realm, so every observer of this view model shares the same live result.
 */
package io.lanrilix.streamy.ui.top;

import androidx.lifecycle.ViewModel;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.db.util.LiveRealmData;
import io.lanrilix.streamy.db.util.RealmUtils;

/**
 * top音乐榜单
 */
public class TopViewModel extends ViewModel {
    private LiveRealmData<Top> topList;

    public TopViewModel() {
        super();
        initData();
    }

    public void initData() {
        // Runs from the constructor; calling it again replaces the field, so observers of the old
        // object stop receiving changes.
        topList = RealmUtils.topModel(GlobalApplication.getGlobalApplicationContext().getRealm()).findAllTopList();
    }

    public LiveRealmData<Top> topListResult() {
        return topList;
    }
}
