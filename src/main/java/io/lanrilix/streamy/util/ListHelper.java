package io.lanrilix.streamy.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.VideoStream;

public class ListHelper {

    /**
     * Both lists merged into one sorted by resolution, highest first unless ascending.
     */
    public static List<VideoStream> getSortedStreamVideosList(Context context, List<VideoStream> videoStreams,
                                                              List<VideoStream> videoOnlyStreams, boolean ascending) {
        List<VideoStream> sorted = new ArrayList<>(videoStreams);
        sorted.addAll(videoOnlyStreams);
        Comparator<VideoStream> byResolution = (a, b) -> Integer.compare(height(a), height(b));
        Collections.sort(sorted, ascending ? byResolution : Collections.reverseOrder(byResolution));
        return sorted;
    }

    /**
     * Index of the stream with the highest bitrate; the list must not be empty.
     */
    public static int getDefaultAudioFormat(Context context, List<AudioStream> audioStreams) {
        int best = 0;
        for (int i = 1; i < audioStreams.size(); i++) {
            if (audioStreams.get(i).getAverageBitrate() > audioStreams.get(best).getAverageBitrate()) {
                best = i;
            }
        }
        return best;
    }

    /**
     * The number before the "p" of a resolution such as "720p" or "1080p60", or 0 if there is none.
     */
    private static int height(VideoStream stream) {
        String digits = stream.getResolution().replaceAll("^(\\d*).*", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
