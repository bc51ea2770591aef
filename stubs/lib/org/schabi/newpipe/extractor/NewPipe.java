/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: keeps the downloader and localization init is given. Every download meant for the
 * video site (http or https, youtube.com or www.youtube.com) goes to the base named by the system
 * property extractor.youtubeUrl instead, by default https://www.youtube.com.
 */
package org.schabi.newpipe.extractor;

import java.util.regex.Matcher;

import org.schabi.newpipe.extractor.utils.Localization;

public class NewPipe {

    private static Downloader downloader;
    private static Localization localization;

    public static void init(Downloader d, Localization l) {
        downloader = d;
        localization = l;
    }

    /**
     * The downloader init was given, wrapped so that video-site URLs are sent to the configured
     * base. The property is read on every download.
     */
    public static Downloader getDownloader() {
        return url -> downloader.download(url.replaceFirst("^https?://(www\\.)?youtube\\.com(?=[/?#]|$)",
                Matcher.quoteReplacement(System.getProperty("extractor.youtubeUrl", "https://www.youtube.com")
                        .replaceAll("/+$", ""))));
    }
}
