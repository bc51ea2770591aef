package io.lanrilix.streamy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.exoplayer.ExoPlayerManager;
import io.lanrilix.streamy.util.SharedPreferenceManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * The player through the real MainActivity: play requests are taps on Top 100 (or Playlist)
 * rows, the player is the app's SimpleExoPlayer playing the stand-in server's 3 s clips. The main
 * looper's clock is moved on while waiting, so ExoPlayer's timing runs.
 */
public class PlayerTest extends AppScreen {

    /**
     * A play request shows the collapsed sheet with the queue and plays the quality setting's
     * stream; titles, author and next song follow the player as it moves on (each following slot
     * is resolved when the player reaches it); play/pause swaps the icon; a tap on the mini player
     * expands the sheet.
     */
    @Test
    public void playRequestPlaysTheChosenQualityAndTheViewsFollowThePlayer() throws Exception {
        SharedPreferenceManager.setQuality("720p");
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        List<String> seen = watchTitles(a);
        tap(row(root, R.id.main_top_recyclerview, 8, R.id.main_top_row_frame));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(a).getState());
        assertEquals(10, queue(a).getAdapter().getItemCount());
        assertEquals("Static Hearts", text(row(root, R.id.playlist_recyclerview, 7, R.id.player_playlist_music_title)));
        assertTrue(until(() -> player().getPlaybackState() == Player.STATE_ENDED));
        assertEquals("/stream/sIvid000004/720p.wav", path(7));
        assertEquals("/stream/sIvid000010/720p.wav", path(9));
        int first = seen.indexOf("Static Hearts|Blue Orbit|Han River Lights");
        assertTrue(seen.toString(), first >= 0 && first < seen.indexOf("Han River Lights|Seoul Echo|Velvet Signal"));
        assertEquals("Velvet Signal|Dust & Neon|Velvet Signal", seen.get(seen.size() - 1));
        assertEquals("Velvet Signal", text(a.findViewById(R.id.main_player_big_title)));
        assertEquals("Dust & Neon", text(a.findViewById(R.id.main_player_big_author)));

        ImageView play = a.findViewById(R.id.main_player_small_play);
        tap(play);
        assertFalse(player().getPlayWhenReady());
        assertTrue(shows(play, R.drawable.ic_play_arrow_white_24));
        tap(play);
        assertTrue(player().getPlayWhenReady());
        assertTrue(shows(play, R.drawable.ic_pause_white_24));

        tap(a.findViewById(R.id.main_top_layout));
        assertTrue(until(() -> sheet(a).getState() == BottomSheetBehavior.STATE_EXPANDED));
        assertEquals(View.GONE, a.findViewById(R.id.main_top_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.bottom_navigation).getVisibility());
    }

    /**
     * Queue rows: a tap plays that row (its unresolved slot fails with nothing buffered, and the
     * retry resolves that same slot), a drag on the handle moves the row in the list and in the
     * player, a swipe removes it from both; dismiss hides the sheet and releases the player.
     */
    @Test
    public void queueRowsSelectMoveAndSwipeAwayAndDismissReleasesThePlayer() throws Exception {
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        List<String> seen = watchTitles(a);
        tap(row(root, R.id.main_top_recyclerview, 8, R.id.main_top_row_frame));
        assertTrue(until(() -> player().getPlaybackState() == Player.STATE_ENDED));
        assertEquals("", path(4));

        tap(row(root, R.id.playlist_recyclerview, 4, R.id.music_row_frame));
        assertTrue(until(() -> "/stream/sIvid000009/360p.wav".equals(path(4))));
        assertTrue(until(() -> player().getPlaybackState() == Player.STATE_ENDED));
        assertTrue(seen.toString(), seen.contains("Neon Fields|Dust & Neon|Northern Kite"));

        View handle = row(root, R.id.playlist_recyclerview, 4, R.id.music_drag);
        gesture(queue(a), handle, 0, -1.2f * ((View) handle.getParent()).getHeight());
        assertEquals("Neon Fields", text(row(root, R.id.playlist_recyclerview, 3, R.id.player_playlist_music_title)));
        assertEquals("Glass Horizon", text(row(root, R.id.playlist_recyclerview, 4, R.id.player_playlist_music_title)));
        assertTrue(until(() -> "/stream/sIvid000009/360p.wav".equals(path(3))));

        View row0 = row(root, R.id.playlist_recyclerview, 0, R.id.music_row_frame);
        gesture(queue(a), row0, -0.8f * row0.getWidth(), 0);
        assertEquals(9, queue(a).getAdapter().getItemCount());
        assertEquals("Paper Moon Parade", text(row(root, R.id.playlist_recyclerview, 0, R.id.player_playlist_music_title)));
        assertTrue(until(() -> player().getMediaItemCount() == 9));
        assertEquals("/stream/sIvid000009/360p.wav", path(2));

        ExoPlayerManager manager = GlobalApplication.exoPlayerManager();
        SimpleExoPlayer released = player();
        tap(a.findViewById(R.id.main_player_small_dismiss));
        assertTrue(until(() -> sheet(a).getState() == BottomSheetBehavior.STATE_HIDDEN));
        assertEquals(Player.STATE_IDLE, released.getPlaybackState());
        Thread playback = released.getPlaybackLooper().getThread();
        playback.join(5000);
        assertFalse("playback thread ended", playback.isAlive());
        assertNotSame(manager, GlobalApplication.exoPlayerManager());
    }

    /**
     * Offline, a play request only shows the offline snackbar. Online and not on Wi-Fi (or with no
     * Wi-Fi info), the Wi-Fi notice shows unless data use is allowed; the player guide shows on the
     * first request only.
     */
    @Test
    public void requestNoticesOfflineSnackbarWifiNoticeAndPlayerGuideOnce() throws Exception {
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        ConnectivityManager manager = a.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager network = shadowOf(manager);
        NetworkInfo online = manager.getActiveNetworkInfo();
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        network.setActiveNetworkInfo(null);
        tap(row(root, R.id.main_top_recyclerview, 0, R.id.main_top_row_frame));
        assertNotNull(text(root, a.getString(R.string.offline_connection)));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet(a).getState());

        network.setActiveNetworkInfo(online);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        tap(row(root, R.id.main_top_recyclerview, 9, R.id.main_top_row_frame));
        assertTrue(until(() -> "/stream/sIvid000005/360p.wav".equals(path(8))));
        tap(inDialog(a, "network_cheker", R.id.dialog_wifi_ok));
        tap(inDialog(a, "playerguide", R.id.dialog_player_guide_ok));
        assertNull(dialog(a, "network_cheker"));
        assertNull(dialog(a, "playerguide"));
        assertTrue(SharedPreferenceManager.isPlayerGuide());

        // No Wi-Fi network info at all counts as not on Wi-Fi.
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        tap(row(root, R.id.main_top_recyclerview, 0, R.id.main_top_row_frame));
        tap(inDialog(a, "network_cheker", R.id.dialog_wifi_ok));

        SharedPreferenceManager.setDataUsage(true);
        tap(row(root, R.id.main_top_recyclerview, 10, R.id.main_top_row_frame));
        assertTrue(until(() -> "/stream/sIvid000010/360p.wav".equals(path(9)) && path(8).isEmpty()));
        assertNull(dialog(a, "network_cheker"));
        assertNull(dialog(a, "playerguide"));
    }

    /**
     * Rule (MainActivity.addPlaylist error path): a chart row resolved earlier whose video has
     * gone since fails to resolve when played, and its Top row is marked unavailable (status 2).
     */
    @Test
    public void playingAVideoThatIsGoneMarksItsTopRowUnavailable() throws Exception {
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        Top gone = realm().where(Top.class).equalTo("encryptedVideoId", "sIvid000012").findFirst();
        realm().executeTransaction(r -> {
            gone.setStatus(1);
            gone.setDash_url(StandIn.baseUrl() + "/stream/sIvid000012/360p.wav");
        });
        tap(row(root, R.id.main_top_recyclerview, 6, R.id.main_top_row_frame));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(a).getState());
        assertTrue("status 2 after the failed resolution", until(() -> gone.getStatus() == 2));
        assertNull(gone.getDash_url());
    }

    /** Rule (RecyclerViewItemTouchHelperCallback.onSwiped): the last queue row cannot be swiped away. */
    @Test
    public void swipeKeepsTheLastQueueRow() throws Exception {
        realm().executeTransaction(r -> {
            Playlist p = r.createObject(Playlist.class, 1L);
            p.setContent_id("sIvid000001");
            p.setTitle("Midnight Circuit");
            p.setAuthor("Nova Lane");
        });
        MainActivity a = start();
        View root = a.getWindow().getDecorView();
        tap(a.findViewById(R.id.menu_playlist));
        RecyclerView[] saved = new RecyclerView[1];
        assertTrue(until(() -> (saved[0] = a.findViewById(R.id.main_playlist_recyclerview)) != null
                && saved[0].getAdapter() != null && saved[0].getAdapter().getItemCount() == 1));
        tap(row(root, R.id.main_playlist_recyclerview, 0, R.id.main_music_frame));
        assertTrue(until(() -> "/stream/sIvid000001/360p.wav".equals(path(0))));

        View row0 = row(root, R.id.playlist_recyclerview, 0, R.id.music_row_frame);
        gesture(queue(a), row0, -0.8f * row0.getWidth(), 0);
        assertEquals(1, queue(a).getAdapter().getItemCount());
        assertEquals("Midnight Circuit", text(row(root, R.id.playlist_recyclerview, 0, R.id.player_playlist_music_title)));
        assertEquals(1, player().getMediaItemCount());
        assertEquals("/stream/sIvid000001/360p.wav", path(0));
    }

    /**
     * Rule (MainActivity): a new queue drops the pending resolutions of the queue it replaces, so a
     * late one does not land in a slot of the new queue.
     */
    @Test
    public void aNewQueueDropsTheLateResolutionsOfTheOldOne() throws Exception {
        start("us");
        play(2);
        app().getRxBusPublish().send(request(1, 0, 1));
        app().getRxBusPublish().send(request(0, 0, 2));
        assertTrue(until(() -> player().getMediaItemCount() > 0 && "/stream/sIvid000001/360p.wav".equals(path(0))));
        Thread.sleep(1000);
        idle(0);
        // Unresolved, or resolved to its own track once the player reached for it; never the old queue's.
        String second = "/stream/" + realm().where(Top.class).findAll().get(2).getEncryptedVideoId() + "/360p.wav";
        assertTrue(path(1), path(1).isEmpty() || path(1).equals(second));
    }

    /** Branch (ExoPlayerManager.addplaylistConverter): a video-only stream with no audio stream plays alone. */
    @Test
    public void aVideoOnlyStreamWithoutAudioPlaysAlone() throws Exception {
        String url = StandIn.baseUrl() + "/stream/sIvid000001/1080p.wav";
        NewPipe.init(page -> "ytplayer.config = {\"args\":{\"video_streams\":[],\"video_only_streams\":[{\"url\":\""
                + url + "\",\"resolution\":\"1080p\"}],\"audio_streams\":[]}};", null);
        SharedPreferenceManager.setQuality("1080p");
        ExoPlayerManager manager = GlobalApplication.exoPlayerManager();
        manager.initPlaylist(1);
        manager.addplaylistConverter(StreamInfo.getInfo("https://www.youtube.com/watch?v=sIvid000001"), 0, false);
        assertTrue(until(() -> "/stream/sIvid000001/1080p.wav".equals(path(0))));
    }

    /** Records "title|author|next song" of the mini player each time the next song is set. */
    private static List<String> watchTitles(MainActivity a) {
        List<String> seen = new ArrayList<>();
        TextView next = a.findViewById(R.id.main_playlist_next_song_title);
        next.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String now = text(a.findViewById(R.id.main_player_small_title)) + "|"
                        + text(a.findViewById(R.id.main_player_small_author)) + "|" + s;
                if (seen.isEmpty() || !now.equals(seen.get(seen.size() - 1))) {
                    seen.add(now);
                }
            }
        });
        return seen;
    }

    /** Runs the main looper with its clock moving on until the condition holds, at most 30 s. */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    private static SimpleExoPlayer player() {
        return (SimpleExoPlayer) GlobalApplication.exoPlayerManager().getPlayerView().getPlayer();
    }

    /** The path of the player's media item in slot i, such as /stream/sIvid000001/360p.wav; "" while unresolved. */
    private static String path(int i) {
        return player().getMediaItemAt(i).playbackProperties.uri.getPath();
    }

    private static BottomSheetBehavior<View> sheet(MainActivity a) {
        return BottomSheetBehavior.from(a.findViewById(R.id.main_music_player));
    }

    private static RecyclerView queue(MainActivity a) {
        return a.findViewById(R.id.playlist_recyclerview);
    }

    /**
     * A finger put down on the middle of view (inside list), moved by dx, dy in five steps and
     * lifted; then frames are drawn while the animations run (ItemTouchHelper ends its animations
     * while drawing, and nothing draws frames here otherwise).
     */
    private static void gesture(RecyclerView list, View view, float dx, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        for (View v = view; v != list; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        Bitmap frame = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            list.draw(new Canvas(frame));
        }
    }

    /** Waits until the image view shows the pixels of the drawable resource (Glide loads async). */
    private static boolean shows(ImageView view, int drawableRes) throws InterruptedException {
        Bitmap expected = BitmapFactory.decodeResource(view.getResources(), drawableRes).copy(Bitmap.Config.ARGB_8888, false);
        return until(() -> {
            Drawable d = view.getDrawable();
            if (d == null || d.getIntrinsicWidth() != expected.getWidth()) {
                return false;
            }
            Bitmap actual = Bitmap.createBitmap(expected.getWidth(), expected.getHeight(), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, expected.getWidth(), expected.getHeight());
            d.draw(new Canvas(actual));
            return actual.sameAs(expected);
        });
    }
}
