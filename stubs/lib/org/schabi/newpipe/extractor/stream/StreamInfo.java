/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: the streams of one video. getInfo downloads the watch page through
 * NewPipe.getDownloader() and reads the line "ytplayer.config = {JSON};", whose "args" hold
 * "video_streams" and "audio_streams" (and optionally "video_only_streams"), each an array of
 * {"url", "resolution"} or {"url", "bitrate"} objects.
 */
package org.schabi.newpipe.extractor.stream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;
import org.schabi.newpipe.extractor.utils.Parser;

public class StreamInfo {

    private final List<VideoStream> videoStreams = new ArrayList<>();
    private final List<VideoStream> videoOnlyStreams = new ArrayList<>();
    private final List<AudioStream> audioStreams = new ArrayList<>();

    /**
     * Fails with the downloader's IOException when the page cannot be had (such as a 404 for an
     * unknown video), and with a ParsingException when it holds no readable player config.
     */
    public static StreamInfo getInfo(String url) throws IOException, ReCaptchaException, ParsingException {
        String page = NewPipe.getDownloader().download(url);
        StreamInfo info = new StreamInfo();
        try {
            JSONObject args = new JSONObject(Parser.matchGroup1("ytplayer\\.config\\s*=\\s*(\\{.*\\});", page))
                    .getJSONObject("args");
            addVideoStreams(args.getJSONArray("video_streams"), false, info.videoStreams);
            addVideoStreams(args.optJSONArray("video_only_streams"), true, info.videoOnlyStreams);
            JSONArray audio = args.getJSONArray("audio_streams");
            for (int i = 0; i < audio.length(); i++) {
                JSONObject stream = audio.getJSONObject(i);
                info.audioStreams.add(new AudioStream(stream.getString("url"), stream.getInt("bitrate")));
            }
        } catch (JSONException e) {
            throw new ParsingException("Could not read the player config of " + url, e);
        }
        return info;
    }

    private static void addVideoStreams(JSONArray streams, boolean videoOnly, List<VideoStream> to)
            throws JSONException {
        for (int i = 0; streams != null && i < streams.length(); i++) {
            JSONObject stream = streams.getJSONObject(i);
            to.add(new VideoStream(stream.getString("url"), stream.getString("resolution"), videoOnly));
        }
    }

    public List<VideoStream> getVideoStreams() {
        return videoStreams;
    }

    public List<VideoStream> getVideoOnlyStreams() {
        return videoOnlyStreams;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }
}
