/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: one video stream of a watch page, muxed with audio unless video-only.
 */
package org.schabi.newpipe.extractor.stream;

public class VideoStream {

    private final String url;
    private final String resolution;
    private final boolean videoOnly;

    public VideoStream(String url, String resolution, boolean videoOnly) {
        this.url = url;
        this.resolution = resolution;
        this.videoOnly = videoOnly;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Such as "720p".
     */
    public String getResolution() {
        return resolution;
    }

    public boolean isVideoOnly() {
        return videoOnly;
    }
}
