/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: what the extractor fetches pages with. The app supplies the implementation.
 */
package org.schabi.newpipe.extractor;

import java.io.IOException;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public interface Downloader {

    /**
     * Returns the body of a GET on url.
     */
    String download(String url) throws IOException, ReCaptchaException;
}
