/*
 * Picks an index into a sorted video stream list, by default or by requested quality.
 */
package io.lanrilix.streamy.exoplayer;

import java.util.List;

import org.schabi.newpipe.extractor.stream.VideoStream;

public interface QualityResolver {
    int getDefaultResolutionIndex(List<VideoStream> sortedVideos);

    int getOverrideResolutionIndex(List<VideoStream> sortedVideos, String playbackQuality);
}
