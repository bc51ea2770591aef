package io.lanrilix.streamy;

import io.lanrilix.streamy.standin.StandInServer;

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
}
