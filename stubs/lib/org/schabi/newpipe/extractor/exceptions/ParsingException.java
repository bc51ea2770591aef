/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: a page did not hold what the extractor looked for.
 */
package org.schabi.newpipe.extractor.exceptions;

public class ParsingException extends Exception {

    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
