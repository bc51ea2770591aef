/*
 * Stops playback when audio becomes noisy (for example, headphones are unplugged), but only if the
 * player is playing. It also toggles play and pause on a media-button press when a playlist is
 * loaded. Both branches act through the shared player manager from GlobalApplication.
 */
package io.lanrilix.streamy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import io.lanrilix.streamy.util.ObjectUtils;

public class MediaReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("test", "onReceive");
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            if (GlobalApplication.exoPlayerManager().isPlayerPlaying()) {
                GlobalApplication.exoPlayerManager().stopPlayer(true);
            }
        } else if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            // Only key-down events count, so one press (down then up) toggles once; an intent
            // without a key event is ignored.
            if (!ObjectUtils.isEmpty(event) && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (GlobalApplication.exoPlayerManager().hasPlaylist()) {
                    GlobalApplication.exoPlayerManager().playerPlaySwitch();
                }
            }
        }
    }
}
