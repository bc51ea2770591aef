package io.lanrilix.streamy.util;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The extractor's downloader: plain HTTP GETs through OkHttp. init builds the one instance on its
 * first call; later calls return it and ignore their builder.
 */
public class Downloader implements org.schabi.newpipe.extractor.Downloader {

    private static Downloader instance;

    private final OkHttpClient client;

    private Downloader(OkHttpClient client) {
        this.client = client;
    }

    /**
     * A null builder means OkHttp's default settings.
     */
    public static Downloader init(OkHttpClient.Builder builder) {
        if (instance == null) {
            instance = new Downloader((builder != null ? builder : new OkHttpClient.Builder()).build());
        }
        return instance;
    }

    /**
     * Any answer other than 2xx throws an IOException.
     */
    @Override
    public String download(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
