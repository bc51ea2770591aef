// Stand-in server for the charts API and the video site, used by the start command and the tests.
// It answers POST /youtubei/v1/browse (weekly chart or artist detail), GET /watch (prefetch JSON or
// watch page), GET /s/player/base.js (signature script), GET /stream/ID/NAME.wav (a generated
// tone) and GET /img/NAME.png (the placeholder picture cover.png), computing each answer from the
// request and the data file charts.json.
package io.lanrilix.streamy.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StandInServer {

    /** Shape of charts.json: views per week are newest first, index 0 being the week asked for. */
    static class Data {
        Map<String, Artist> artists;
        Map<String, Video> videos;
        Set<String> unavailable;
        Map<String, LinkedHashMap<String, long[]>> charts;
    }

    static class Artist {
        String name;
        String banner;
    }

    static class Video {
        String title;
        String artist;
        int length;
    }

    static class Body {
        String query;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] QUALITIES = {"1080p", "720p", "480p", "360p", "240p", "144p"};
    private static final String PLAYER_JS = "var _yt_player={};(function(g){var window=this;\n"
            + "var Pk={bo:function(a,b){a.splice(0,b)},TU:function(a){a.reverse()},"
            + "ab:function(a,b){var c=a[0];a[0]=a[b%a.length];a[b%a.length]=c}};\n"
            + "Xy=function(a){a=a.split(\"\");Pk.bo(a,3);Pk.TU(a,5);Pk.ab(a,2);return a.join(\"\")};\n"
            + "g.sig=function(c,d){c&&d.set(\"signature\",Xy(c));return d};\n"
            + "})(_yt_player);\n";
    private static final byte[] WAV = tone(8000, 3, 440);

    private final HttpServer server;
    private final Data data;
    private final byte[] cover;

    private StandInServer(HttpServer server, Data data, byte[] cover) {
        this.server = server;
        this.data = data;
        this.cover = cover;
    }

    /** Loads the data file and serves on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) {
        Path file = Paths.get(System.getProperty("standin.data", "stubs/server/charts.json"));
        try (Reader r = new InputStreamReader(new FileInputStream(file.toFile()), StandardCharsets.UTF_8)) {
            // Serves plain HTTP on the loopback address only, while YouTube is reached over HTTPS
            // at public hosts, so the app must be pointed at this base (for the extractor, through
            // the extractor.youtubeUrl property).
            StandInServer s = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0),
                    GSON.fromJson(r, Data.class), Files.readAllBytes(file.resolveSibling("cover.png")));
            s.server.createContext("/", s::handle);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 18080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String site = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            String base = site + "/stream/";
            if (path.equals("/youtubei/v1/browse")) {
                browse(ex, site + "/img/");
            } else if (path.equals("/watch") && playable(q.get("v"))) {
                String id = q.get("v");
                if (q.containsKey("spf")) {
                    String map = "itag=18&url=" + URLEncoder.encode(base + id + "/360p.wav", "UTF-8");
                    json(ex, list(o("data", o("swfcfg", o("args", o("url_encoded_fmt_stream_map", map))))));
                } else {
                    watchPage(ex, id, base + id + "/");
                }
            } else if (path.equals("/watch") && q.containsKey("spf") && data.videos.containsKey(q.get("v"))) {
                // An unavailable video's prefetch answer holds no player data.
                json(ex, list(o("title", "Video unavailable")));
            } else if (path.equals("/s/player/base.js")) {
                // The signature script is a fixed, short scramble built into this class, unlike
                // YouTube's player script, which is a large program served per player build.
                send(ex, 200, "text/javascript", PLAYER_JS.getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/stream/[^/]+/[^/]+\\.wav") && playable(path.split("/")[2])) {
                // Every stream name, whatever quality or audio it names, gets the same
                // three-second 440 Hz tone as a WAV file (8000 samples per second for 3 seconds
                // gives 24000 samples, or 48044 bytes with the 44-byte header), while YouTube
                // serves each format's actual encoded video or audio.
                send(ex, 200, "audio/wav", WAV);
            } else if (path.matches("/img/[^/]+\\.png")) {
                send(ex, 200, "image/png", cover);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private boolean playable(String id) {
        return id != null && data.videos.containsKey(id) && !data.unavailable.contains(id);
    }

    /** The body's query holds either chart_params_id=weekly:DATE[:DATE][:country] or entity_params_id=ARTIST. */
    private void browse(HttpExchange ex, String img) throws IOException {
        Body body;
        try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            body = GSON.fromJson(r, Body.class);
        } catch (JsonParseException e) {
            body = null;
        }
        Map<String, String> p = params(body == null ? null : body.query);
        String chart = p.get("chart_params_id");
        String artist = p.get("entity_params_id");
        Object answer;
        if (chart != null && chart.matches("weekly(:\\d{8})+(:[a-z]+)?")) {
            String country = chart.matches(".*:\\d{8}") ? "all" : chart.substring(chart.lastIndexOf(':') + 1);
            answer = chart(country, img);
        } else if (artist != null) {
            answer = artistDetail(artist, img);
        } else {
            send(ex, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            json(ex, answer);
        }
    }

    /** Tracks and artists ranked by views in week 0, previous positions from week 1. */
    private Object chart(String country, String img) {
        Map<String, long[]> views = data.charts.get(country);
        if (views == null) {
            return null;
        }
        Map<String, long[]> byArtist = new LinkedHashMap<>();
        for (Map.Entry<String, long[]> e : views.entrySet()) {
            long[] w = e.getValue();
            long[] sum = byArtist.computeIfAbsent(data.videos.get(e.getKey()).artist, k -> new long[w.length]);
            for (int i = 0; i < Math.min(w.length, sum.length); i++) {
                sum[i] += w[i];
            }
        }
        Map<String, Integer> now = rank(byArtist, 0);
        Map<String, Integer> before = rank(byArtist, 1);
        List<Object> artistViews = new ArrayList<>();
        for (String id : now.keySet()) {
            long[] w = byArtist.get(id);
            String percent = at(w, 1) == 0 ? null
                    : String.format(Locale.ROOT, "%.1f", (w[0] - w[1]) * 100.0 / w[1]);
            // No artist thumbnail: the app loads those over https only, which this server does not speak.
            artistViews.add(o("id", id, "name", data.artists.get(id).name,
                    "viewCount", String.valueOf(w[0]),
                    "chartEntryMetadata", o("currentPosition", str(now.get(id)), "previousPosition", str(before.get(id)),
                            "percentViewsChange", percent, "periodsOnChart", String.valueOf(weeks(w)))));
        }
        return page("trackTypes", list(o("trackViews", trackViews(views, rank(views, 0).keySet(), views, img))),
                "artists", list(o("artistViews", artistViews)));
    }

    /** The artist's videos, ranked by their views in week 0 of the global chart. */
    private Object artistDetail(String artistId, String img) {
        Artist a = data.artists.get(artistId);
        if (a == null) {
            return null;
        }
        Map<String, long[]> all = data.charts.get("all");
        Map<String, long[]> views = new LinkedHashMap<>();
        for (Map.Entry<String, Video> e : data.videos.entrySet()) {
            if (e.getValue().artist.equals(artistId)) {
                views.put(e.getKey(), all.getOrDefault(e.getKey(), new long[0]));
            }
        }
        List<String> ids = new ArrayList<>(views.keySet());
        ids.sort(Comparator.comparingLong(id -> -at(views.get(id), 0)));
        return page("perspectiveMetadata", o("name", a.name,
                        "heroMetadata", a.banner == null ? null : o("title", a.name, "heroBannerImageUrl", img + a.banner)),
                "trackTypes", list(o("trackViews", trackViews(views, ids, all, img))));
    }

    /** Track entries for ids; positions come from ranking the chart they are taken from. */
    private List<Object> trackViews(Map<String, long[]> views, Iterable<String> ids, Map<String, long[]> chart,
                                    String img) {
        Map<String, Integer> now = rank(chart, 0);
        Map<String, Integer> before = rank(chart, 1);
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            Video v = data.videos.get(id);
            long[] w = views.get(id);
            list.add(o("id", id, "name", v.title,
                    "thumbnail", o("thumbnails", list(o("url", img + id + ".png",
                            "width", "480", "height", "360"))),
                    "viewCount", String.valueOf(at(w, 0)), "encryptedVideoId", id,
                    "videoDuration", String.valueOf(v.length), "artistId", v.artist,
                    "artistName", data.artists.get(v.artist).name,
                    "chartEntryMetadata", o("currentPosition", str(now.get(id)), "previousPosition",
                            str(before.get(id)), "periodsOnChart", String.valueOf(weeks(w)))));
        }
        return list;
    }

    private void watchPage(HttpExchange ex, String id, String streams) throws IOException {
        Video v = data.videos.get(id);
        List<Object> video = new ArrayList<>();
        for (String quality : QUALITIES) {
            video.add(o("url", streams + quality + ".wav", "resolution", quality));
        }
        String config = GSON.toJson(o("assets", o("js", "/s/player/base.js"),
                "args", o("video_id", id, "title", v.title, "author", data.artists.get(v.artist).name,
                        "length_seconds", String.valueOf(v.length), "video_streams", video,
                        "audio_streams", list(o("url", streams + "audio.wav", "bitrate", 128)))));
        String html = "<!DOCTYPE html>\n<html><head><title>watch</title></head><body>\n"
                + "<script>var ytplayer = ytplayer || {};\nytplayer.config = " + config + ";\n</script>\n</body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> page(Object... content) {
        return o("contents", o("sectionListRenderer", o("contents",
                list(o("musicAnalyticsSectionRenderer", o("content", o(content)))))));
    }

    /** Positions 1..n of the keys with views in that week, most views first (ties keep file order). */
    private static Map<String, Integer> rank(Map<String, long[]> views, int week) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, long[]> e : views.entrySet()) {
            if (at(e.getValue(), week) > 0) {
                ids.add(e.getKey());
            }
        }
        ids.sort(Comparator.comparingLong(id -> -at(views.get(id), week)));
        Map<String, Integer> positions = new LinkedHashMap<>();
        for (String id : ids) {
            positions.put(id, positions.size() + 1);
        }
        return positions;
    }

    private static long at(long[] w, int week) {
        return week < w.length ? w[week] : 0;
    }

    private static int weeks(long[] w) {
        int n = 0;
        for (long x : w) {
            n += x > 0 ? 1 : 0;
        }
        return n;
    }

    private static String str(Integer i) {
        return i == null ? null : i.toString();
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                m.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return m;
    }

    private static void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A mono 16-bit PCM WAV of the given sample rate and length holding a sine tone. */
    private static byte[] tone(int rate, int seconds, int hertz) {
        int samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / rate)));
        }
        return b.array();
    }
}
