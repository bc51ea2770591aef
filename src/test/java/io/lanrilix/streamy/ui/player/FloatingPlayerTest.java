/*
 * Checks the overlay that appears when the app is left during playback or when the service is
 * started directly. overlay() finds it among the views Robolectric's window manager shadow holds,
 * and the tests drive it with raw touches and taps. The overlay permission is set on
 * ShadowSettings before each overlay is expected.
 */
package io.lanrilix.streamy.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import io.lanrilix.streamy.AppScreen;
import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.MainActivity;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.StreamyService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating player overlay (FloatingPlayer, StreamyService). */
public class FloatingPlayerTest extends AppScreen {

    /** The overlay window now added to the window manager, or null. */
    private static FloatingPlayer overlay() {
        // Searches the application context's window manager and returns the first FloatingPlayer
        // found, or null when none is attached.
        WindowManager manager = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews()) {
            if (view instanceof FloatingPlayer) {
                return (FloatingPlayer) view;
            }
        }
        return null;
    }

    private static void touch(FloatingPlayer overlay, int action, float x, float y) {
        // The event has down and event times of 0 and meta state 0. It goes to the mini player
        // frame, not to the overlay's root view.
        overlay.findViewById(R.id.mini_player_frame).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void leavingWhilePlayingShowsItComingBackHidesItAndItDragsReturnsAndCloses() throws Exception {
        MainActivity a = start();
        play(0);
        // Grants the permission that Settings.canDrawOverlays reports, before the activity stops
        // and the overlay is expected.
        ShadowSettings.setCanDrawOverlays(true);
        // userLeaving, pause and stop in that order play the part of pressing Home while a track
        // is playing.
        controller.userLeaving().pause().stop();
        assertNotNull(overlay());
        controller.restart().resume();
        assertNull(overlay());

        controller.userLeaving().pause().stop();
        FloatingPlayer overlay = overlay();
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) overlay.getLayoutParams();
        // The start position is kept because the drag is checked relative to it.
        int x = window.x;
        int y = window.y;
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 200);
        touch(overlay, MotionEvent.ACTION_MOVE, 130, 180);
        window = (WindowManager.LayoutParams) overlay.getLayoutParams();
        // Down at (100,200) and a move to (130,180) give dx = +30 and dy = -20, so the window
        // moves by the same amounts.
        assertEquals(x + 30, window.x);
        assertEquals(y - 20, window.y);

        // Clears earlier started intents so the next lookup returns only the one the return button
        // starts.
        shadowOf(a).clearNextStartedActivities();
        tap(overlay.findViewById(R.id.mini_player_return));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(overlay.findViewById(R.id.mini_player_close));
        assertNull(overlay());
        // Close removes the overlay and also leaves the player not playing.
        assertFalse(GlobalApplication.exoPlayerManager().isPlayerPlaying());
        controller.restart().resume();
    }

    @Test
    public void startingTheServiceShowsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        // The service is created and started with flags 0 and start id 1, with no activity
        // running.
        Robolectric.buildService(StreamyService.class).create().startCommand(0, 1);
        FloatingPlayer overlay = overlay();
        assertNotNull(overlay);
        tap(overlay.findViewById(R.id.mini_player_close));
        assertNull(overlay());
    }
}
