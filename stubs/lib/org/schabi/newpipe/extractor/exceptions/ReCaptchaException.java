/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: the site asked for a reCaptcha. Not an IOException, so callers catch it apart.
 */
package org.schabi.newpipe.extractor.exceptions;

public class ReCaptchaException extends Exception {

    public ReCaptchaException(String message) {
        super(message);
    }
}
