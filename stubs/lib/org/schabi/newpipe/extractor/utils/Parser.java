/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: regular-expression helpers over page text.
 */
package org.schabi.newpipe.extractor.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public class Parser {

    public static class RegexException extends ParsingException {
        public RegexException(String message) {
            super(message);
        }
    }

    /**
     * Returns the given group of the first match of pattern in input.
     *
     * @throws RegexException if pattern does not occur in input
     */
    public static String matchGroup(String pattern, String input, int group) throws RegexException {
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        if (!matcher.find()) {
            throw new RegexException("No match for \"" + pattern + "\"");
        }
        return matcher.group(group);
    }

    public static String matchGroup1(String pattern, String input) throws RegexException {
        return matchGroup(pattern, input, 1);
    }
}
