/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: one audio stream of a watch page.
 */
package org.schabi.newpipe.extractor.stream;

public class AudioStream {

    private final String url;
    private final int averageBitrate;

    public AudioStream(String url, int averageBitrate) {
        this.url = url;
        this.averageBitrate = averageBitrate;
    }

    public String getUrl() {
        return url;
    }

    /**
     * In kbit/s.
     */
    public int getAverageBitrate() {
        return averageBitrate;
    }
}
