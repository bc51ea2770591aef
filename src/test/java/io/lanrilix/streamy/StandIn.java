package io.lanrilix.streamy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.lanrilix.streamy.standin.StandInServer;

import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server from stubs/ once per test JVM and points the app's settings and the
 * extractor stand-in's setting at it, before GlobalApplication reads them.
 */
public final class StandIn {

    private StandIn() {
    }

    public static synchronized String baseUrl() {
        String url = System.getProperty("standin.url");
        if (url == null) {
            url = StandInServer.start(0).baseUrl();
            System.setProperty("standin.url", url);
            System.setProperty("streamy.apiUrl", url + "/");
            System.setProperty("streamy.apiYoutubeUrl", url + "/");
            System.setProperty("extractor.youtubeUrl", url);
        }
        return url;
    }

    /**
     * Runs the main looper until the condition holds, for at most 30 s; answers whether it held.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
