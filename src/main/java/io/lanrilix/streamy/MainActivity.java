/*
 * Runs the app's main screen: a navigation host for content pages, a bottom-sheet player with a
 * second sheet for its queue, and a Realm cache of chart data. Events on the app-wide Rx bus drive
 * playback: a music event loads a queue, extracts stream info for the items flagged as playing,
 * and hands each result to the shared player manager by queue index. While resumed, a second
 * subscription turns player events into title, next-song and play-button updates and opens row
 * menus. At creation, the Status row is checked; when its date or country no longer matches, the
 * Top and Trend rows are cleared and chart data is requested, whose response refills them and
 * starts extraction for each Top row. The floatingPlayer and fullscreenPlayer flags keep
 * FullScreenActivity from starting more than once and the floating player from showing after it,
 * until onResume resets both.
 */
package io.lanrilix.streamy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import io.lanrilix.streamy.databinding.MainActivityBinding;
import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.db.Status;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.db.Trend;
import io.lanrilix.streamy.model.PlayerDataForm;
import io.lanrilix.streamy.network.model.PostBody;
import io.lanrilix.streamy.network.model.PostBodyClient;
import io.lanrilix.streamy.network.model.PostBodyContext;
import io.lanrilix.streamy.network.model.Track;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.ui.dialog.NetworkNoticeDialog;
import io.lanrilix.streamy.ui.dialog.PlayerGuideDialog;
import io.lanrilix.streamy.ui.main.MainPlaylistRecyclerAdapter;
import io.lanrilix.streamy.ui.menu.BottomPlaylistRowMenu;
import io.lanrilix.streamy.ui.menu.BottomRowMenu;
import io.lanrilix.streamy.ui.player.FloatingPlayer;
import io.lanrilix.streamy.util.ExtractorHelper;
import io.lanrilix.streamy.util.LockableBottomSheetBehavior;
import io.lanrilix.streamy.util.ObjectUtils;
import io.lanrilix.streamy.util.RecyclerViewItemTouchHelperCallback;
import io.lanrilix.streamy.util.RecyclerViewStartDragListener;
import io.lanrilix.streamy.util.SharedPreferenceManager;
import io.lanrilix.streamy.util.StreamyExtractor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.schabi.newpipe.extractor.stream.StreamInfo;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements RecyclerViewStartDragListener {

    public static final boolean DEBUG = false;
    /**
     * Holds the bus subscription made in onResume; onPause clears it, so the view updates it
     * drives happen only while this activity is in the foreground.
     */
    private CompositeDisposable publishDisposables = new CompositeDisposable();
    /**
     * Holds the bus subscription made in onCreate for queue loading and retry events; it is
     * cleared only in onDestroy, so a new queue can arrive while the activity is paused.
     */
    private CompositeDisposable playerDisposables = new CompositeDisposable();

    /**
     * Pending stream-info extractions started by addPlaylist. Clearing it disposes them, so a
     * result that arrives afterwards is never passed to the player manager.
     */
    private CompositeDisposable currentWorker = new CompositeDisposable();
    /**
     * When true, leaving the app while playing shows the floating player. Every path that launches
     * FullScreenActivity sets it false, so the floating player is not shown on top of the
     * full-screen one, and onResume sets it back to true.
     */
    private boolean floatingPlayer = true;
    /**
     * One-shot guard for FullScreenActivity. Rotation, dragging the sheet in landscape and the
     * full-screen button all check it, so whichever fires first starts the activity and the rest
     * do nothing until onResume resets it.
     */
    private boolean fullscreenPlayer = true;
    /**
     * Queue position the player last reported as current; playlistAdd copies the item at this
     * index and the adapter's playing indicator is updated for it.
     */
    private int currentIdx;

    private ComponentName componentName;
    private AudioManager audioManager;
    private NavDestination navDestination;
    /**
     * Queue shown in the player sheet, taken from the last music event; its positions are the
     * indexes used by addPlaylist, the player manager and currentIdx.
     */
    private List<PlayerDataForm> playlists;
    private MainPlaylistRecyclerAdapter mainPlaylistRecyclerAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Live query over the Status rows. Its first row holds the date and country of the cached
     * chart data, and a change listener added in init reruns databaseChecker on every write.
     */
    private RealmResults<Status> status;

    /**
     * Created in onResume the first time only; null means neither the receiver nor the media
     * button component is registered, which also tells onDestroy whether to unregister them.
     */
    private MediaReceiver mediaReceiver;
    /**
     * Created on first use, either when an extraction fails in addPlaylist or when extractDashUrl
     * runs.
     */
    private StreamyExtractor streamyExtractor;

    private NavHostFragment primaryNavigation;

    private StreamInfo currentInfo;
    public MainActivityBinding binding;
    /**
     * Behavior of the player sheet; its state decides which video view holds the player and what
     * back, rotation and resume do.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Behavior of the queue list sheet inside the player; while it is expanded, back collapses it
     * before the player sheet.
     */
    private BottomSheetBehavior musiclistBottomSheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is given this activity as lifecycle owner so any live data bound in the
        // layout updates only while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        binding.setLifecycleOwner(this);

        // The nav host is created only on first launch, since the fragment manager restores it on
        // recreation, where it is looked up again.
        if (savedInstanceState == null) {
            primaryNavigation = NavHostFragment.create(R.navigation.nav_graph);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, primaryNavigation)
                    .setPrimaryNavigationFragment(primaryNavigation)
                    .commitNow();
        } else {
            primaryNavigation = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        // The screen stays on for as long as this window is shown, even when nothing is playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mainMusicPlayer);
        musiclistBottomSheetBehavior = BottomSheetBehavior.from(binding.mainMusicList);
        // The player sheet starts hidden and hideable; a music event later makes it non-hideable
        // and collapsed so it cannot be swiped away while a queue is loaded.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // init runs after both behaviors exist because initializePlayer calls screenRestore, which
        // reads the player sheet state; while the sheet is hidden neither video view is given the
        // player.
        init();
        bottomSheetController();

        // Any subscription already in the set is dropped before the new one is added, so the bus
        // events below are handled by a single subscriber.
        if (!ObjectUtils.isEmpty(playerDisposables)) {
            playerDisposables.clear();
        }

        // Bus events are observed on the main thread because every branch below touches views,
        // dialogs or the player.
        playerDisposables.add(GlobalApplication.getGlobalApplicationContext()
                .getRxBusPublish()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    // A music event replaces the whole queue. Offline, only a snackbar is shown
                    // and the current queue keeps playing.
                    if (o instanceof Events.musicEventController) {
                        if (!GlobalApplication.isNetworkConnected()) {
                            Snackbar.make(
                                    binding.bottomNavigation,
                                    getResources().getString(R.string.offline_connection),
                                    Snackbar.LENGTH_LONG)
                                    .show();
                        } else {
                            // A visible sheet means a queue is already loaded. Its pending
                            // extractions, the player and the adapter are cleared before the new
                            // queue replaces them.
                            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                                currentWorker.clear();
                                GlobalApplication.clearExoPlayer();
                                mainPlaylistRecyclerAdapter.clear();
                                mainPlaylistRecyclerAdapter.notifyDataSetChanged();
                                // The recycled view holders are dropped too, so no row view from
                                // the old queue is reused for the new one.
                                binding
                                        .playlistRecyclerview.getRecycledViewPool()
                                        .clear();
                            }

                            // The old list is emptied before the field is pointed at the event's
                            // list.
                            if (!ObjectUtils.isEmpty(playlists)) {
                                playlists.clear();
                            }

                            Events.musicEventController musicEventController = (Events.musicEventController) o;
                            playlists = musicEventController.getData();
                            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            // Wi-Fi state is looked up here because playing over another network
                            // shows a data-usage notice below, unless the user turned that off in
                            // the preferences.
                            NetworkInfo activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                            // In landscape a new queue goes straight to FullScreenActivity, at
                            // most once until onResume resets the guard, and the floating player
                            // is disabled for that trip.
                            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                floatingPlayer = false;
                                if (fullscreenPlayer) {
                                    fullscreenPlayer = false;
                                    Intent intent = new Intent(this, FullScreenActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                    startActivity(intent);
                                }
                            }

                            // A null result or a disconnected Wi-Fi network both count as not on
                            // Wi-Fi; the notice then appears only while the data-usage preference
                            // is false.
                            if (activeNetwork == null || !activeNetwork.isConnected()) {
                                if (!SharedPreferenceManager.isDataUsage()) {
                                    NetworkNoticeDialog.newInstance()
                                            .show(getSupportFragmentManager(), "network_cheker");
                                }
                            }

                            // initializePlayer is run again so the controller and the video view
                            // matching the sheet state are bound to the player after the previous
                            // queue was cleared.
                            initializePlayer();


                            // The guide dialog appears with each new queue for as long as the
                            // player-guide preference stays false.
                            if (!SharedPreferenceManager.isPlayerGuide()) {
                                new PlayerGuideDialog()
                                        .show(getSupportFragmentManager(), "playerguide");
                            }

                            // Making the sheet non-hideable before collapsing it keeps the mini
                            // player on screen; only playerDismiss makes it hideable again.
                            bottomSheetBehavior.setHideable(false);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                            // The adapter is filled before any extraction starts, so rows exist
                            // for every index an extraction may report.
                            playlistInput(playlists);
                            // The player manager learns the queue length before any stream is
                            // added; each extraction below later reports back with its own queue
                            // index.
                            GlobalApplication
                                    .exoPlayerManager()
                                    .initPlaylist(musicEventController.getData().size());

                            // idx counts every item, not just the playing ones, so it stays equal
                            // to the item's queue position. Example: for a queue of three where
                            // only the second item is flagged playing, one extraction starts, with
                            // idx 1 and autoPlay false.
                            int idx = 0;
                            for (PlayerDataForm data : musicEventController.getData()) {
                                if (data.getPlaying()) {
                                    addPlaylist(data.getPlaying(), idx, 0, data.getContent_id(), false);
                                }
                                idx++;
                            }
                        }
                    } else if (o instanceof Events.playerErrorRetry) {
                        // A retry event names the queue position whose stream failed; its content
                        // id is looked up in playlists and extracted again, with isPlaying set to
                        // true.
                        int problemIdx = ((Events.playerErrorRetry) o).getProblemIdx();

                        if (GlobalApplication.isNetworkConnected()) {
                            addPlaylist(true, problemIdx, 0, playlists.get(problemIdx).getContent_id(), false);
                        } else {
                            Snackbar.make(
                                    binding.bottomNavigation,
                                    binding.bottomNavigation.getResources().getString(R.string.offline_connection),
                                    Snackbar.LENGTH_LONG)
                                    .show();
                        }

                    }
                }));

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than portrait counts here. Only an expanded player goes full
        // screen; a collapsed mini player stays as it is.
        if (Configuration.ORIENTATION_PORTRAIT != newConfig.orientation) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                floatingPlayer = false;
                if (fullscreenPlayer) {
                    fullscreenPlayer = false;
                    Intent intent = new Intent(this, FullScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back-stack depth of the fragments inside the navigation host; zero means the root page
        // is showing.
        int count = primaryNavigation.getChildFragmentManager().getBackStackEntryCount();
        // Back closes layers from the inside out: an expanded queue list first, then the expanded
        // player, then the navigation stack, and leaves the app only from the root page.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            if (musiclistBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                // The arrow is switched back to the expand-less icon because the list is
                // collapsing.
                Glide
                        .with(getApplicationContext())
                        .load(getResources().getDrawable(R.drawable.ic_expand_less_white_24))
                        .into(binding.mainPlaylistExpendArrow);
                musiclistBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (count == 0) {
            // At the root page with music playing, the home screen is opened instead of finishing,
            // so this activity and the player stay alive; with nothing playing the activity
            // finishes.
            if (GlobalApplication.exoPlayerManager().isPlayerPlaying()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent);
            } else {
                finish();
            }
        } else {
            primaryNavigation.getNavController().popBackStack();
        }
    }

    /**
     * Activity Hide State Will be FloatingUIPlayer in musicPlayer
     */

    @Override
    protected void onUserLeaveHint() {
        // Runs when the user leaves by choice, for example by pressing home, and not when a dialog
        // or another activity of this app covers the screen.
        super.onUserLeaveHint();

        // Below API 23 no overlay permission can be checked, so the floating player is never shown
        // from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(MainActivity.this)) {
                if (GlobalApplication.exoPlayerManager().isPlayerPlaying()) {
                    // The main video view releases the player before the floating player is shown,
                    // whether or not the floating player then appears.
                    binding.mainVideoView.setPlayer(null);
                    if (floatingPlayer) {
                        FloatingPlayer.getInstance(this, null).show();
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue, the player and the pending extractions are torn down with the activity, and
        // the sheet is hidden.
        playerDismiss();

        // Both registrations were made together in onResume, so they are undone together only when
        // that happened.
        if (!ObjectUtils.isEmpty(mediaReceiver)) {
            unregisterReceiver(mediaReceiver);
            audioManager.unregisterMediaButtonEventReceiver(componentName);
        }
        if (!ObjectUtils.isEmpty(playerDisposables)) {
            playerDisposables.clear();
        }
        // Without this the Status listener would keep calling databaseChecker on a destroyed
        // activity.
        status.removeAllChangeListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Done once per activity instance: the receiver listens for the audio-becoming-noisy
        // broadcast, which the system sends when audio output is about to move to the speaker, and
        // media buttons are routed to the MediaReceiver component.
        if (ObjectUtils.isEmpty(mediaReceiver)) {
            mediaReceiver = new MediaReceiver();
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            componentName = new ComponentName(this, MediaReceiver.class);
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            audioManager.registerMediaButtonEventReceiver(componentName);
            registerReceiver(mediaReceiver, filter);
        }

        // An expanded player is collapsed when the activity comes back in landscape, so rotation
        // starts from the mini player.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // The floating player shown by onUserLeaveHint is hidden on return. If full screen was
        // launched it was never shown, so the call is skipped, and both flags are then re-armed
        // for the next trip.
        if (floatingPlayer) {
            FloatingPlayer.getInstance(this, null).hide();
        }
        floatingPlayer = true;
        fullscreenPlayer = true;

        // The player is put back on the video view that matches the sheet state, since the
        // floating or full-screen player may have held it.
        screenRestore();
        // Any earlier subscription in the set is dropped so only one resumed subscriber handles
        // the events below.
        if (!ObjectUtils.isEmpty(publishDisposables)) {
            publishDisposables.clear();
        }

        // 엑소플레이어에서 보내주는 이벤트를 구독함으로써 실시간으로 가져오게된다.
        publishDisposables.add(GlobalApplication.getGlobalApplicationContext()
                .getRxBusPublish()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    // The big and small titles follow the current index. A negative next index
                    // means there is no next item, so the next-song line shows the current title
                    // instead.
                    if (o instanceof Events.playerStatus) {

                        int currentIndex = ((Events.playerStatus) o).getCurrentIndex();
                        int nextIndex = ((Events.playerStatus) o).getNextIndex();

                        // The index is stored even when no queue is loaded, so a later
                        // playWhenReady event can update that row.
                        currentIdx = currentIndex;

                        if (!ObjectUtils.isEmpty(playlists)) {
                            binding.mainPlayerBigTitle.setText(playlists.get(currentIndex).getTitle());
                            binding.mainPlayerBigAuthor.setText(playlists.get(currentIndex).getAuthor());
                            binding.mainPlayerSmallTitle.setText(playlists.get(currentIndex).getTitle());
                            binding.mainPlayerSmallAuthor.setText(playlists.get(currentIndex).getAuthor());

                            if (nextIndex >= 0) {
                                binding.mainPlaylistNextSongTitle.setText(playlists.get(nextIndex).getTitle());
                            } else {
                                binding.mainPlaylistNextSongTitle.setText(playlists.get(currentIndex).getTitle());
                            }
                        }
                    } else if (o instanceof Events.playWhenReady) {
                        // The play button icon and the adapter's playing marker both follow this
                        // flag; the adapter is null until the first queue is loaded.
                        boolean isPlaying = ((Events.playWhenReady) o).getIsPlaying();
                        playerPlayImageChanger(isPlaying);
                        if (!ObjectUtils.isEmpty(mainPlaylistRecyclerAdapter)) {
                            mainPlaylistRecyclerAdapter.playingStatusUpdater(isPlaying, currentIdx);
                        }
                    } else if (o instanceof Events.playlistAdd) {
                        // Each item becomes its own Playlist row in a separate transaction, keyed
                        // by ObjectUtils.getNextKey and copying the content id, title, author,
                        // cover and stream URL.
                        for (PlayerDataForm data : ((Events.playlistAdd) o).getData()) {
                            GlobalApplication
                                    .getGlobalApplicationContext()
                                    .getRealm()
                                    .executeTransaction(realm -> {
                                        Playlist playlist = GlobalApplication.getGlobalApplicationContext().getRealm().createObject(
                                                Playlist.class,
                                                ObjectUtils.getNextKey());

                                        playlist.setContent_id(data.getContent_id());
                                        playlist.setTitle(data.getTitle());
                                        playlist.setAuthor(data.getAuthor());
                                        playlist.setCover_image(data.getCover_image());
                                        playlist.setDash_url(data.getDash_url());

                                    });
                        }
                    } else if (o instanceof Events.bottomOptionMenu) {
                        // The row menu reads its item from these bundle keys; the general menu and
                        // the playlist menu get the same keys and differ only in the fragment
                        // class and its tag.
                        Bundle bundle = new Bundle();

                        bundle.putString("title", ((Events.bottomOptionMenu) o).getPlayerDataForm().getTitle());
                        bundle.putString("cover_image", ((Events.bottomOptionMenu) o).getPlayerDataForm().getCover_image());
                        bundle.putString("author", ((Events.bottomOptionMenu) o).getPlayerDataForm().getAuthor());
                        bundle.putString("content_id", ((Events.bottomOptionMenu) o).getPlayerDataForm().getContent_id());
                        bundle.putString("dash_url", ((Events.bottomOptionMenu) o).getPlayerDataForm().getDash_url());
                        bundle.putInt("position", ((Events.bottomOptionMenu) o).getPosition());

                        BottomRowMenu menu = new BottomRowMenu();
                        menu.setArguments(bundle);
                        menu.show(getSupportFragmentManager(), "bottom_general");
                    } else if (o instanceof Events.bottomPlaylistOptionMenu) {
                        Bundle bundle = new Bundle();

                        bundle.putString("title", ((Events.bottomPlaylistOptionMenu) o).getPlayerDataForm().getTitle());
                        bundle.putString("cover_image", ((Events.bottomPlaylistOptionMenu) o).getPlayerDataForm().getCover_image());
                        bundle.putString("author", ((Events.bottomPlaylistOptionMenu) o).getPlayerDataForm().getAuthor());
                        bundle.putString("content_id", ((Events.bottomPlaylistOptionMenu) o).getPlayerDataForm().getContent_id());
                        bundle.putString("dash_url", ((Events.bottomPlaylistOptionMenu) o).getPlayerDataForm().getDash_url());
                        bundle.putInt("position", ((Events.bottomPlaylistOptionMenu) o).getPosition());

                        BottomPlaylistRowMenu menu = new BottomPlaylistRowMenu();
                        menu.setArguments(bundle);
                        menu.show(getSupportFragmentManager(), "bottom_playlist");
                    }

                }));

        // Events sent while paused reached no subscriber. When the player is playing, these two
        // calls are made right after subscribing, so whatever they publish on the bus reaches the
        // handlers above.
        if (GlobalApplication.exoPlayerManager().isPlayerPlaying()) {
            GlobalApplication.exoPlayerManager().playerStatusSender();
            GlobalApplication.exoPlayerManager().playWhenReady();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the foreground subscription stops; queue loading and retry events are still handled
        // through playerDisposables.
        publishDisposables.clear();
    }

    public void init() {

        // From API 23 on, the overlay permission needed by the floating player is asked for by
        // opening its system settings page, using request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(MainActivity.this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1);
            }
        }

        status = GlobalApplication.getGlobalApplicationContext()
                .getRealm()
                .where(Status.class)
                .findAll();

        // The listener reruns databaseChecker after every Status write, including its own: once it
        // stores today's date and the matching country, the rerun finds nothing to update.
        status.addChangeListener(new RealmChangeListener<RealmResults<Status>>() {
            @Override
            public void onChange(@NonNull RealmResults<Status> statuses) {
                databaseChecker();
            }
        });

        // On first run the country preference is seeded from the device, because databaseChecker
        // compares against it and writes it into a new Status row.
        if (ObjectUtils.isEmpty(SharedPreferenceManager.getCountry())) {
            SharedPreferenceManager.setCountry(ObjectUtils.getCountry(getApplicationContext()));
        }

        // The chart cache is checked before the player views are set up; a request, if made,
        // finishes later through its callback.
        databaseChecker();
        initializePlayer();
    }

    private void initializePlayer() {
        // Ensures the video view matching the sheet state holds the player before the controls are
        // bound.
        screenRestore();

        PlayerControlView playerControlView = findViewById(R.id.exo_controller);
        // A timeout of zero keeps the playback controls showing indefinitely instead of hiding
        // after a delay.
        playerControlView.setShowTimeoutMs(0);
        playerControlView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.playlistRecyclerview.setLayoutManager(linearLayoutManager);

        // Touching the queue list locks the player sheet, so scrolling the list does not drag the
        // player.
        binding.mainMusicList.setOnTouchListener((view, motionEvent) -> musicListControll(view, motionEvent));

        binding.mainPlayerSmallDismiss.setOnClickListener(view -> {
            playerDismiss();
        });

        binding.mainPlayerSmallPlay.setOnClickListener(view -> playButtonContrll());

        // Tapping the mini player expands the sheet and hides the compact views. The bottom bar is
        // hidden only on the main fragment, and both views release the player before the big view
        // takes it, so only one view holds it.
        binding.mainTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                binding.mainTopLayout.setVisibility(View.GONE);
                binding.mainSmallVideoView.setVisibility(View.GONE);
                if (primaryNavigation.getNavController().getCurrentDestination().getId() == R.id.mainFragment) {
                    binding.bottomNavigation.setVisibility(View.GONE);
                }
                binding.mainSmallVideoView.setPlayer(null);
                binding.mainVideoView.setPlayer(null);
                binding.mainVideoView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
            }
        });

        binding.playerBatterySaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, BatterySaveActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // A tap hides visible controls at once; hidden controls are shown and then faded out by
        // onFadeoutAnimation.
        binding.mainVideoFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.mainVideoScreenController.getVisibility() == View.VISIBLE) {
                    binding.mainVideoScreenController.setVisibility(View.INVISIBLE);
                } else {
                    binding.mainVideoScreenController.setVisibility(View.VISIBLE);
                    onFadeoutAnimation();
                }
            }
        });

        // The button shares the one-shot guard with rotation and dragging, but launches without
        // FLAG_ACTIVITY_NO_USER_ACTION, so leaving through this button also triggers
        // onUserLeaveHint.
        binding.mainVideoFullscreenEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                floatingPlayer = false;
                if (fullscreenPlayer) {
                    fullscreenPlayer = false;
                    Intent intent = new Intent(MainActivity.this, FullScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        binding.mainPlayerAddPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mainPlayerAddPlaylist.playAnimation();
                playlistAdd(view);
            }
        });
    }

    /**
     * Builds a watch URL from contentId and, when online, extracts its stream info on an IO
     * thread. A success is handed to the player manager with idx and autoPlay; a failure calls
     * dashUpdater on the extractor with the content id, null and 2.
     */
    private void addPlaylist(boolean isPlaying, int idx, int priority, String contentId, boolean autoPlay) {
        // Without a player manager there is nowhere to put the stream, so nothing is requested.
        if (ObjectUtils.isEmpty(GlobalApplication.exoPlayerManager())) {
            return;
        }
        String url = "https://www.youtube.com/watch?v=" + contentId;

        // Offline, the item is skipped without any message; callers show the offline snackbar
        // themselves where needed.
        if (GlobalApplication.isNetworkConnected()) {

            // Every request is kept in currentWorker until playerDismiss or a new queue disposes
            // them.
            currentWorker.add(ExtractorHelper.getStreamInfo(0, url, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Each success overwrites currentInfo, so it holds whichever extraction
                        // finished last, not necessarily the current item.
                        currentInfo = result;
                        GlobalApplication.exoPlayerManager().addplaylistConverter(currentInfo, idx, autoPlay);

                    }, throwable -> {
                        if (ObjectUtils.isEmpty(streamyExtractor)) {
                            streamyExtractor = new StreamyExtractor();
                        }
                        streamyExtractor.dashUpdater(contentId, null, 2);
                    }));
        }
    }

    /**
     * The first call creates the adapter with this activity as its drag listener and attaches an
     * ItemTouchHelper for dragging rows; later calls only hand the adapter the new list. The list
     * is redrawn in both cases.
     */
    private void playlistInput(List<PlayerDataForm> playerData) {
        if (ObjectUtils.isEmpty(mainPlaylistRecyclerAdapter)) {
            mainPlaylistRecyclerAdapter = new MainPlaylistRecyclerAdapter(this, playerData, this);
            RecyclerViewItemTouchHelperCallback recyclerViewItemTouchHelperCallback = new RecyclerViewItemTouchHelperCallback(mainPlaylistRecyclerAdapter);
            itemTouchHelper = new ItemTouchHelper(recyclerViewItemTouchHelperCallback);
            itemTouchHelper.attachToRecyclerView(binding.playlistRecyclerview);
            binding.playlistRecyclerview.setAdapter(mainPlaylistRecyclerAdapter);
        } else {
            mainPlaylistRecyclerAdapter.playlistDataChange(playerData);
        }

        mainPlaylistRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * BottomMenu의 표시 여부를 전환하는 함수
     */

    public void bottomMenuController() {
        // Only VISIBLE and GONE are toggled; an INVISIBLE bar is left as it is.
        if (binding.bottomNavigation.getVisibility() == View.VISIBLE) {
            binding.bottomNavigation.setVisibility(View.GONE);
        } else if (binding.bottomNavigation.getVisibility() == View.GONE) {
            binding.bottomNavigation.setVisibility(View.VISIBLE);
        }
    }

    private void bottomSheetController() {
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The layout switches as soon as a drag starts. In landscape the drag opens the
                // full-screen player instead; in portrait the mini views are hidden and the player
                // moves to the big view.
                if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                    if (getApplication().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        floatingPlayer = false;
                        if (fullscreenPlayer) {
                            fullscreenPlayer = false;
                            Intent intent = new Intent(MainActivity.this, FullScreenActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                            startActivity(intent);
                        }
                    } else {
                        binding.mainTopLayout.setVisibility(View.GONE);
                        binding.mainSmallVideoView.setVisibility(View.GONE);
                        if (Objects.requireNonNull(primaryNavigation.getNavController().getCurrentDestination()).getId() == R.id.mainFragment) {
                            binding.bottomNavigation.setVisibility(View.GONE);
                        }
                        binding.mainSmallVideoView.setPlayer(null);
                        binding.mainVideoView.setPlayer(null);
                        binding.mainVideoView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
                    }
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    binding.mainTopLayout.setVisibility(View.VISIBLE);
                    binding.mainSmallVideoView.setVisibility(View.VISIBLE);
                    if (Objects.requireNonNull(primaryNavigation.getNavController().getCurrentDestination()).getId() == R.id.mainFragment) {
                        binding.bottomNavigation.setVisibility(View.VISIBLE);
                    }
                    binding.mainVideoView.setPlayer(null);
                    binding.mainSmallVideoView.setPlayer(null);
                    binding.mainSmallVideoView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The offset runs from 0 when collapsed to 1 when expanded. Example: at 0.5 on a
                // sheet 1080 pixels wide, the video frame is scaled to half width and shifted by
                // 1080 × 0.5 − 1080 = −540 pixels, and the top frame is half transparent.
                binding.mainVideoFrame.setScaleX(slideOffset);
                binding.mainVideoFrame.setTranslationX((bottomSheet.getWidth() * slideOffset) - bottomSheet.getWidth());
                binding.playerTopFrame.setAlpha(slideOffset);
                musicPlayerTransitionBackgroundColor(slideOffset);
            }
        });

        musiclistBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Whether the list collapses or expands, the player sheet is unlocked either way.
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    // The lock set by musicListControll is released here too, so the player sheet
                    // can move again once the list settles.
                    if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                        ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(false);
                    }
                } else if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                        ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(false);
                        // The collapse arrow is shown only when the player sheet uses the lockable
                        // behavior, since the icon change sits inside that check.
                        Glide
                                .with(getApplicationContext())
                                .load(getResources().getDrawable(R.drawable.ic_expand_more_white_24))
                                .into(binding.mainPlaylistExpendArrow);
                    }

                } else if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                    // Any drag of the list switches the arrow back to the expand-less icon,
                    // whichever way it moves.
                    Glide
                            .with(getApplicationContext())
                            .load(getResources().getDrawable(R.drawable.ic_expand_less_white_24))
                            .into(binding.mainPlaylistExpendArrow);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                musicListTransitionBackgroundColor(slideOffset);
            }
        });
    }

    private void musicPlayerTransitionBackgroundColor(float slideOffset) {
        final int defaultColor = getResources().getColor(R.color.gray7_a100);
        final int targetColor = getResources().getColor(R.color.black_a100);
        // The sheet's slide offset picks a color between the gray and black resources through
        // ObjectUtils.interpolateColor, so the background follows the drag.
        binding.mainMusicPlayer.setBackgroundColor(ObjectUtils.interpolateColor(slideOffset, defaultColor, targetColor));
    }

    private void musicListTransitionBackgroundColor(float slideOffset) {
        final int defaultColor = getResources().getColor(R.color.gray7_a100);
        final int targetColor = getResources().getColor(R.color.black_a100);
        // Same blend as the player sheet, applied to the queue list as it slides.
        binding.mainMusicList.setBackgroundColor(ObjectUtils.interpolateColor(slideOffset, defaultColor, targetColor));
    }

    /**
     * Down and move lock the player sheet, and up unlocks it; these three return true and so
     * consume the touch. Any other action returns false and leaves the lock as it is.
     */
    public boolean musicListControll(View view, MotionEvent motionEvent) {

        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                    ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(true);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                    ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                    ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(true);
                }
                break;

            default:
                return false;
        }
        return true;
    }

    public void playerDismiss() {
        // The pending extractions are disposed first so a late result cannot be added to the player
        // after it is cleared.
        if (currentWorker != null) {
            // The null check only guards this call; the rest of the teardown runs either way.
            currentWorker.clear();
        }
        GlobalApplication.clearExoPlayer();

        // The adapter exists only after the first queue, so before that there are no rows to
        // clear.
        if (!ObjectUtils.isEmpty(mainPlaylistRecyclerAdapter)) {
            mainPlaylistRecyclerAdapter.clear();
            mainPlaylistRecyclerAdapter.notifyDataSetChanged();
            binding
                    .playlistRecyclerview.getRecycledViewPool()
                    .clear();
        }

        if (!ObjectUtils.isEmpty(playlists)) {
            playlists.clear();
        }

        // The sheet becomes hideable again before it is hidden; while it stays hidden, the next
        // music event skips the teardown in the onCreate subscriber.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void playButtonContrll() {
        // The icon is not changed here; in this class playerPlayImageChanger runs when a
        // playWhenReady event arrives.
        GlobalApplication.exoPlayerManager().playerPlaySwitch();
    }

    public void playerPlayImageChanger(boolean play) {
        // While playing, the pause icon is shown and the controls fade out; while paused, the play
        // icon is shown and the controls are brought forward and stay visible.
        if (play) {
            onFadeoutAnimation();
            Glide
                    .with(this)
                    .load(getResources().getDrawable(R.drawable.ic_pause_white_24))
                    .into(binding.mainPlayerSmallPlay);
        } else {
            Glide
                    .with(this)
                    .load(getResources().getDrawable(R.drawable.ic_play_arrow_white_24))
                    .into(binding.mainPlayerSmallPlay);
            binding.mainVideoScreenController.bringToFront();
            binding.mainVideoScreenController.setVisibility(View.VISIBLE);
        }
    }

    public void databaseChecker() {
        // With no Status row yet, one is created under a random UUID key, with today's date from
        // ObjectUtils.calcDate and the country preference, and chart data is requested.
        if (1 > status.size()) {
            GlobalApplication.getGlobalApplicationContext().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Status thisStatus = GlobalApplication.getGlobalApplicationContext().getRealm().createObject(
                            Status.class,
                            UUID.randomUUID().toString());
                    thisStatus.setUpdate_time(ObjectUtils.calcDate());
                    thisStatus.setCountry(SharedPreferenceManager.getCountry());
                    // The request is only enqueued inside the transaction; its response is handled
                    // later by the callback in networkController.
                    networkController();
                }
            });
        } else {
            String date = ObjectUtils.calcDate();
            // The cache is stale when either the stored date differs from today's or the stored
            // country differs from the preference.
            if (!status.get(0).getUpdate_time().equals(date) || !status.get(0).getCountry().equals(SharedPreferenceManager.getCountry())) {
                GlobalApplication.getGlobalApplicationContext().getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<Top> top = GlobalApplication.getGlobalApplicationContext()
                                .getRealm()
                                .where(Top.class)
                                .findAll();
                        RealmResults<Trend> trend = GlobalApplication.getGlobalApplicationContext()
                                .getRealm()
                                .where(Trend.class)
                                .findAll();
                        RealmResults<Status> updateTime = GlobalApplication.getGlobalApplicationContext()
                                .getRealm()
                                .where(Status.class)
                                .findAll();


                        // Stale Top and Trend rows are deleted before the request, so the response
                        // fills an empty cache.
                        top.deleteAllFromRealm();
                        trend.deleteAllFromRealm();
                        updateTime.get(0).setUpdate_time(date);
                        // The preference takes the stored row's country, so after this write both
                        // the date and country match and the listener's rerun does nothing.
                        SharedPreferenceManager.setCountry(updateTime.get(0).getCountry());

                        // Subscribers are told through the bus that the chart data is being
                        // replaced.
                        Events.countryChangeAction action = new Events.countryChangeAction();
                        action.setCountry(true);
                        GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(action);
                    }
                });
                // Unlike the first-run path, this request starts after the transaction has
                // finished.
                networkController();
            }
        }
    }

    /**
     * Only the first section, the first artist group and the first track type of the response are
     * read. Each artist view becomes a Trend row and each track view a Top row, one transaction
     * per row, with keys from getTrendNextKey and getTopNextKey.
     */
    public void updateDatabase(Response<Track> response) {
        for (Track.Contents.SectionListRenderer.MusicContents.MusicAnalyticsSectionRenderer.Content.Artists.ArtistViews artistViews : response.body().contents.sectionListRenderer.contents
                .get(0).musicAnalyticsSectionRenderer.content.artists.get(0).artistViews) {
            GlobalApplication.getGlobalApplicationContext().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Trend trend = GlobalApplication.getGlobalApplicationContext().getRealm().createObject(
                            Trend.class,
                            ObjectUtils.getTrendNextKey());
                    trend.setName(artistViews.getName());
                    trend.setArtist_id(artistViews.getId());
                    trend.setViewCount(artistViews.getViewCount());
                    // The first thumbnail URL is stored when a thumbnail exists; otherwise the
                    // field is set to null.
                    if (!ObjectUtils.isEmpty(artistViews.thumbnail)) {
                        trend.setThumbnail(artistViews.thumbnail.thumbnails.get(0).getUrl());
                    } else {
                        trend.setThumbnail(null);
                    }
                    trend.setCurrentPosition(artistViews.chartEntryMetadata.getCurrentPosition());
                    trend.setPreviousPosition(artistViews.chartEntryMetadata.getPreviousPosition());
                    trend.setPeriodsOnChart(artistViews.chartEntryMetadata.getPeriodsOnChart());
                    trend.setPercentViewsChange(artistViews.chartEntryMetadata.getPercentViewsChange());

                }
            });
        }

        for (Track.Contents.SectionListRenderer.MusicContents.MusicAnalyticsSectionRenderer.Content.TrackTypes.TrackViews trackViews : response.body().contents.sectionListRenderer.contents
                .get(0).musicAnalyticsSectionRenderer.content.trackTypes.get(0).trackViews) {
            GlobalApplication.getGlobalApplicationContext().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Top top = GlobalApplication.getGlobalApplicationContext().getRealm().createObject(
                            Top.class,
                            ObjectUtils.getTopNextKey());
                    top.setEncryptedVideoId(trackViews.getEncryptedVideoId());
                    top.setName(trackViews.getName());
                    top.setArtistName(trackViews.getArtistName());
                    top.setViewCount(trackViews.getViewCount());
                    // Without a thumbnail the Top row's thumbnail is simply left unset.
                    if (!ObjectUtils.isEmpty(trackViews.thumbnail)) {
                        top.setThumbnail(trackViews.thumbnail.thumbnails.get(0).getUrl());
                    }
                    top.setCurrentPosition(trackViews.chartEntryMetadata.getCurrentPosition());
                    top.setPreviousPosition(trackViews.chartEntryMetadata.getPreviousPosition());

                    // A track with no encrypted video id gets status 2; every other track gets
                    // status 0.
                    if (ObjectUtils.isEmpty(trackViews.getEncryptedVideoId())) {
                        top.setStatus(2);
                    } else {
                        top.setStatus(0);
                    }

                }
            });
        }
        // Once all rows are written, extraction starts for every cached Top row.
        extractDashUrl();
    }

    /**
     * Reads every Top row inside a transaction and passes each row's encrypted video id to the
     * extractor, creating the extractor first if needed.
     */
    private void extractDashUrl() {
        GlobalApplication.getGlobalApplicationContext().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Top> top = GlobalApplication
                        .getGlobalApplicationContext()
                        .getRealm()
                        .where(Top.class)
                        .findAll();

                if (ObjectUtils.isEmpty(streamyExtractor)) {
                    streamyExtractor = new StreamyExtractor();
                }

                for (Top item : top) {
                    String url = item.getEncryptedVideoId();
                    streamyExtractor.extractor(url);
                }
            }
        });
    }

    /**
     * Builds the chart request body from a fixed client description, including the language and
     * region codes, and posts it through top100. A successful reply refills the cache through
     * updateDatabase; an HTTP error is only logged, and a network failure is logged and shown as
     * the offline snackbar.
     */
    public void networkController() {
        PostBodyClient postBodyClient = new PostBodyClient();
        postBodyClient.setClientName("WEB_MUSIC_ANALYTICS");
        postBodyClient.setClientVersion("0.2");
        postBodyClient.setHl("ko");
        postBodyClient.setGl("KR");
        postBodyClient.setExperimentIds(null);
        postBodyClient.setTheme("MUSIC");

        PostBodyContext postBodyContext = new PostBodyContext(postBodyClient);
        String browseParams;

        // The browse parameters end with the weekly date, followed by a colon and the stored
        // country unless it is "all". Example: country "US" gives a value ending in the date then
        // ":US", while "all" ends with the date.
        if (status.get(0).getCountry().equals("all")) {
            browseParams = "chart_params_type=WEEK&perspective=CHART&flags=viral_video_chart&selected_chart=TRACKS&chart_params_id=weekly:" + ObjectUtils.calcDate();
        } else {
            browseParams = "chart_params_type=WEEK&perspective=CHART&flags=viral_video_chart&selected_chart=TRACKS&chart_params_id=weekly:" + ObjectUtils.calcDate() + ":" + status.get(0)
                    .getCountry();
        }

        PostBody postBody = new PostBody(postBodyContext, browseParams, "FEmusic_analytics");

        Call<Track> call = GlobalApplication.retrofitNetworkModule().top100(
                "json",
                "YOUR_API_KEY",
                postBody);

        // The call is enqueued, so this method returns at once and the callbacks below run later.
        call.enqueue(new retrofit2.Callback<Track>() {
            @Override
            public void onResponse(Call<Track> call, Response<Track> response) {
                if (!response.isSuccessful()) {
                    Log.d("isSuccessful", "response.errorBody() :" + response.toString());
                } else {
                    updateDatabase(response);
                }
            }

            @Override
            public void onFailure(Call<Track> call, Throwable t) {
                Log.d("onFailure", "onFailure :" + t.getMessage());
                Snackbar.make(
                        binding.bottomNavigation,
                        getResources().getString(R.string.offline_connection),
                        Snackbar.LENGTH_LONG)
                        .show();
            }
        });

    }

    /**
     * Gives the player to the small view when the sheet is collapsed and to the big view when it
     * is expanded; both views are cleared first so the player is never on two views. Other states
     * leave the views as they are.
     */
    public void screenRestore() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.mainVideoView.setPlayer(null);
            binding.mainSmallVideoView.setPlayer(null);
            binding.mainSmallVideoView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            binding.mainSmallVideoView.setPlayer(null);
            binding.mainVideoView.setPlayer(null);
            binding.mainVideoView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
        }
    }

    /**
     * 재생버튼이 사라지며 동영상과 같이 3초동안 표시되어있다가 투명하게 서서히 사라지는 애니메이션
     *
     */
    public void onFadeoutAnimation() {
        // The view is set invisible at once; the alpha animation attached just before it fades it
        // from fully opaque to transparent over 3000 ms.
        binding.mainVideoScreenController.bringToFront();
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(3000);
        binding.mainVideoScreenController.setAnimation(fadeOut);
        binding.mainVideoScreenController.setVisibility(View.INVISIBLE);
    }

    public void onSlideUpAnimation() {
        Log.d("test", "onSlideUpAnimation : " + binding.bottomNavigation.getHeight());
        // The bar slides in from one bar height below its place to its place over 500 ms and is
        // made visible.
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                binding.bottomNavigation.getHeight(),
                0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        binding.bottomNavigation.setAnimation(animate);
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    public void onSlideDownAnimation() {
        Log.d("test", "onSlideDownAnimation : " + binding.bottomNavigation.getHeight());
        // The bar slides down by its own height over 500 ms and is then marked GONE; fill-after
        // keeps the end position of the animation.
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                binding.bottomNavigation.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        binding.bottomNavigation.setAnimation(animate);
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    /**
     * Copies the current queue item into a new form and publishes it in a one-item playlistAdd
     * event, which the resumed subscriber turns into a Playlist row. playlists must hold an item
     * at currentIdx.
     */
    public void playlistAdd(View view) {
        PlayerDataForm playerDataForm = new PlayerDataForm();
        ArrayList<PlayerDataForm> array = new ArrayList<>();
        playerDataForm.setContent_id(playlists.get(currentIdx).getContent_id());
        playerDataForm.setAuthor(playlists.get(currentIdx).getAuthor());
        playerDataForm.setCover_image(playlists.get(currentIdx).getCover_image());
        playerDataForm.setTitle(playlists.get(currentIdx).getTitle());
        playerDataForm.setDash_url(playlists.get(currentIdx).getDash_url());

        array.add(playerDataForm);

        Events.playlistAdd playlistAdd = new Events.playlistAdd();
        playlistAdd.setData(array);
        GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(playlistAdd);

        // The confirmation snackbar is shown as soon as the event is sent, before any row is
        // written.
        Snackbar.make(view,
                getResources().getString(R.string.music_add_playlist),
                Snackbar.LENGTH_LONG)
                .show();
    }
}
