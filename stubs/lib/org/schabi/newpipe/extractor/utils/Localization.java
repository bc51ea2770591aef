/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: the country and language the extractor is set up with.
 */
package org.schabi.newpipe.extractor.utils;

public class Localization {

    private final String country;
    private final String language;

    public Localization(String country, String language) {
        this.country = country;
        this.language = language;
    }
}
