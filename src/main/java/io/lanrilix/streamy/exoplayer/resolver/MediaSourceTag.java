package io.lanrilix.streamy.exoplayer.resolver;

import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

/**
 * A resolved item's info and its video streams, with the one chosen to play.
 */
public class MediaSourceTag {

    private final StreamInfo metadata;
    private final List<VideoStream> sortedAvailableVideoStreams;
    private final int selectedVideoStreamIndex;

    /**
     * selectedVideoStreamIndex is a position in sortedAvailableVideoStreams. With the list sorted
     * highest first, ObjectUtils.getQuality's index (1080p = 0 onwards) names the quality setting's
     * stream when every quality is there.
     */
    public MediaSourceTag(StreamInfo metadata, List<VideoStream> sortedAvailableVideoStreams,
                          int selectedVideoStreamIndex) {
        this.metadata = metadata;
        this.sortedAvailableVideoStreams = sortedAvailableVideoStreams;
        this.selectedVideoStreamIndex = selectedVideoStreamIndex;
    }

    /**
     * Null when the index lies outside the list.
     */
    public VideoStream getSelectedVideoStream() {
        return selectedVideoStreamIndex < 0 || selectedVideoStreamIndex >= sortedAvailableVideoStreams.size()
                ? null : sortedAvailableVideoStreams.get(selectedVideoStreamIndex);
    }
}
