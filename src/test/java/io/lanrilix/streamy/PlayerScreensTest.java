/*
 * Opens the player from a playing track and checks the activities it starts, FullScreenActivity
 * from its button or a turn to landscape and BatterySaveActivity, then sends broadcasts to check
 * that unplugging, media buttons and screen-off act on the app's player. Robolectric does not
 * launch started activities, so next reads the intent MainActivity recorded and builds that
 * activity by hand; each test destroys what it built. openPlayer clears recorded intents first, so
 * next sees only those from the step under test.
 */
package io.lanrilix.streamy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.ui.PlayerControlView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Full screen and battery saver from the open player; media controls. */
public class PlayerScreensTest extends AppScreen {

    /** Starts the app, plays a track and opens the player with a tap on the mini player. */
    private MainActivity openPlayer() throws InterruptedException {
        MainActivity a = start();
        play(0);
        // The tap on the mini player bar expands the sheet; idle(1) lets it settle before buttons
        // inside it are tapped.
        tap(a.findViewById(R.id.main_top_layout));
        idle(1);
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    /** Builds the activity of this type that from started last. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the activity is ready for taps.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void turn(ActivityController<?> activity, int orientation) {
        // Copies the current configuration so only the orientation changes; configurationChange
        // then calls onConfigurationChanged or recreates, depending on the changes the activity
        // declares it handles.
        Configuration config = new Configuration(activity.get().getResources().getConfiguration());
        config.orientation = orientation;
        activity.configurationChange(config);
    }

    @Test
    public void fullScreenButtonOpensItControlsFadeTapTogglesAndExitOrPortraitCloses() throws Exception {
        MainActivity a = openPlayer();
        tap(a.findViewById(R.id.main_video_fullscreen_enter));
        ActivityController<FullScreenActivity> full = next(a, FullScreenActivity.class);
        FullScreenActivity f = full.get();
        View controls = f.findViewById(R.id.fullscreen_screen_controller);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Three seconds later the controls overlay has hidden by itself.
        idle(3);
        assertEquals(View.INVISIBLE, controls.getVisibility());

        PlayerControlView exo = f.findViewById(R.id.exo_controller);
        // Read first, as the starting visibility is not fixed; two taps must flip it and flip it
        // back.
        boolean shown = exo.isVisible();
        tap(f.findViewById(R.id.fullscreen_control_frame));
        assertEquals(!shown, exo.isVisible());
        tap(f.findViewById(R.id.fullscreen_control_frame));
        assertEquals(shown, exo.isVisible());
        tap(f.findViewById(R.id.fullscreen_video_exit));
        assertTrue(f.isFinishing());
        full.pause().stop().destroy();

        // A fresh FullScreenActivity built with no intent, to check the orientation rule alone.
        full = Robolectric.buildActivity(FullScreenActivity.class).setup();
        // Landscape first so the turn to portrait is a real change; portrait finishes the
        // activity.
        turn(full, Configuration.ORIENTATION_LANDSCAPE);
        turn(full, Configuration.ORIENTATION_PORTRAIT);
        assertTrue(full.get().isFinishing());
        full.pause().stop().destroy();
    }

    @Test
    public void turningToLandscapeWithThePlayerOpenOpensFullScreen() throws Exception {
        MainActivity a = openPlayer();
        // With the player open, the turn starts FullScreenActivity, which next then finds among
        // the recorded intents.
        turn(controller, Configuration.ORIENTATION_LANDSCAPE);
        assertSame("MainActivity handles the turn itself, not recreated", a, controller.get());
        next(a, FullScreenActivity.class).pause().stop().destroy();
    }

    @Test
    public void batterySaverDimsTheWindowKeepsTheScreenOnAndClosesOnTap() throws Exception {
        MainActivity a = openPlayer();
        tap(a.findViewById(R.id.player_battery_saver));
        ActivityController<BatterySaveActivity> saver = next(a, BatterySaveActivity.class);
        WindowManager.LayoutParams window = saver.get().getWindow().getAttributes();
        // A screenBrightness of 0 is the darkest setting; the flag keeps the screen from sleeping.
        assertEquals(0f, window.screenBrightness, 0f);
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        tap(saver.get().findViewById(R.id.battery_save_main_frame));
        assertTrue(saver.get().isFinishing());
        saver.pause().stop().destroy();
    }

    private static void send(Intent intent) {
        // Sent through the app context, then idled so receivers run before the asserts.
        app().sendBroadcast(intent);
        idle(0);
    }

    /** A media button event, implicit: Robolectric hands an explicit one to every MediaReceiver. */
    private static void press(int action) {
        send(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
    }

    private static boolean playing() {
        return GlobalApplication.exoPlayerManager().isPlayerPlaying();
    }

    /** Media controls: MediaReceiver and GlobalApplication's screen-off receiver. */
    @Test
    public void unpluggingPausesAPressTogglesAndScreenOffPauses() throws Exception {
        start();
        play(0);
        // This broadcast is what the system sends when headphones are unplugged; it pauses the
        // player.
        send(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertFalse(playing());
        // Down toggles back to playing; the up that follows changes nothing, so one press toggles
        // once.
        press(KeyEvent.ACTION_DOWN);
        assertTrue(playing());
        press(KeyEvent.ACTION_UP);
        assertTrue(playing());
        // Screen off pauses through the receiver GlobalApplication registers.
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(playing());
    }

    /** Rule: with no playlist loaded, a media button press does not start the player. */
    @Test
    public void mediaButtonDoesNothingWithoutAPlaylist() {
        // No start() here, so no playlist was ever loaded and the press has nothing to resume.
        press(KeyEvent.ACTION_DOWN);
        assertFalse(playing());
    }
}
