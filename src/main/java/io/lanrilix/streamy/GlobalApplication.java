/*
 * Sets up process-wide services when the app starts and hands them out through static accessors:
 * crash reporting, the shared player manager, the Realm database, shared preferences, the NewPipe
 * extractor and two event buses. onCreate stores the instance that getGlobalApplicationContext
 * returns, so static helpers that go through it, such as lazy player creation and
 * isNetworkConnected, only work after onCreate has run. The player manager sits in a static field
 * that clearExoPlayer destroys and nulls, and exoPlayerManager() rebuilds it on the next call. The
 * two Retrofit builders differ only in base URL and both return the same NetworkService interface.
 */
package io.lanrilix.streamy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.lanrilix.streamy.db.util.MigrationDatabase;
import io.lanrilix.streamy.exoplayer.ExoPlayerManager;
import io.lanrilix.streamy.network.NetworkService;
import io.lanrilix.streamy.rx.RxBusPublish;
import io.lanrilix.streamy.rx.RxBusReplay;
import io.lanrilix.streamy.util.Localization;
import io.lanrilix.streamy.util.ObjectUtils;
import io.lanrilix.streamy.util.SharedPreferenceManager;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.schabi.newpipe.extractor.Downloader;
import org.schabi.newpipe.extractor.NewPipe;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GlobalApplication extends MultiDexApplication {

    /**
     * Volatile so a thread other than the main thread sees the reference written in onCreate.
     */
    private static volatile GlobalApplication instance;

    private Realm realm;
    private String country = "us";
    private String API_URL;
    private RxBusPublish rxBusPublish;
    private RxBusReplay rxBusReplay;

    // System properties streamy.apiUrl and streamy.apiYoutubeUrl point these elsewhere.
    private static String apiUrl = System.getProperty("streamy.apiUrl", "https://charts.youtube.com/");
    private static String apiYoutubeUrl = System.getProperty("streamy.apiYoutubeUrl", "https://www.youtube.com/");
    /**
     * Static so the same player is shared by every caller; clearExoPlayer resets it to null and
     * exoPlayerManager() recreates it on demand.
     */
    private static ExoPlayerManager exoPlayerManager;


    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).debuggable(true).build());

        // Assigned here, so getGlobalApplicationContext stops throwing from this point in startup
        // onward.
        instance = this;
        exoPlayerManager = ExoPlayerManager.getSharedInstance(this);
        // Must run before any Realm.getInstance call, including the ones made by getRealm.
        Realm.init(this);
        SharedPreferenceManager.setPreference(this);
        // The downloader comes from getDownloader, which a subclass can override.
        NewPipe.init(getDownloader(),
                Localization.getPreferredExtractorLocal(this));

        rxBusPublish = new RxBusPublish();
        rxBusReplay = new RxBusReplay();

        // Stop playback when the screen turns off
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        // Screen-off broadcasts reach only receivers registered in code, not in the manifest;
        // registered on the application, this one stays active for the life of the process.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
                    ExoPlayerManager.getSharedInstance(getApplicationContext()).stopPlayer(true);
                }
            }
        }, filter);
    }

    public static GlobalApplication getGlobalApplicationContext() {
        // Fails when onCreate has not run yet, or when the running Application is not this class.
        if(instance == null)
            throw new IllegalStateException("this application does not inherit streamy");
        return instance;
    }

    public RxBusPublish getRxBusPublish() {
        return rxBusPublish;
    }

    public RxBusReplay getRxBusReplay() {
        return rxBusReplay;
    }

    public Realm getRealm() {
        // Opens a Realm for the calling thread on every call and overwrites the field, so the
        // field holds only the latest instance; each instance is thread-confined and each
        // getInstance must be balanced by a close.
        realm = Realm.getInstance(realmConfiguration());
        return realm;
    }


    private static RealmConfiguration realmConfiguration() {
        // The schema version is 0 with a migration attached; changing the model needs a higher
        // schemaVersion before MigrationDatabase is run for existing files.
        return new RealmConfiguration.Builder()
                .name("streamy.realm")
                .schemaVersion(0L)
                .migration(new MigrationDatabase())
                .build();
    }

    public static NetworkService retrofitNetworkModule() {
        // A new Retrofit instance and service proxy are built on every call; nothing is cached
        // between calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(NetworkService.class);
    }

    public static NetworkService retrofitYoutubeNetworkModule() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiYoutubeUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(NetworkService.class);
    }

    public static ExoPlayerManager exoPlayerManager() {
        // Covers both first use and use after clearExoPlayer has nulled the field.
        if (exoPlayerManager == null) {
            exoPlayerManager = ExoPlayerManager.getSharedInstance(getGlobalApplicationContext());
        }

        return exoPlayerManager;
    }

    public static void clearExoPlayer() {
        if (!ObjectUtils.isEmpty(exoPlayerManager)) {
            // The reference is dropped after destroying the player, so the next exoPlayerManager()
            // call builds a fresh one instead of returning the destroyed one.
            exoPlayerManager.destroyPlayer();
            exoPlayerManager = null;
        }
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getGlobalApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any active network counts as connected; its connected state is not checked.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    protected Downloader getDownloader() {
        // Protected so a subclass can give NewPipe.init a different downloader.
        return io.lanrilix.streamy.util.Downloader.init(null);
    }
}
