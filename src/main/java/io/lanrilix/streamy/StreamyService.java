/*
 * Started service whose only work is to show the floating player window each time a start command
 * arrives; it returns no binder, so clients cannot bind to it.
 */
package io.lanrilix.streamy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.WindowManager;

import io.lanrilix.streamy.ui.player.FloatingPlayer;

public class StreamyService extends Service {

    private WindowManager playerWindowManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("StreamyService", "Service Create! ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("StreamyService", "Service Destroy! ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("StreamyService", "Service onStartCommand! ");
        FloatingPlayer.getInstance(this, null).show();

        // Not sticky, so if the system kills the service it is not restarted and the floating
        // player does not come back on its own.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
