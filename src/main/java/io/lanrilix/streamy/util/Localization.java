/*
 * Maps the device's current locale to the extractor library's localization object.
 */
package io.lanrilix.streamy.util;

import android.content.Context;

import java.util.Locale;

public class Localization {

    /**
     * The extractor's localization for the device's current locale.
     */
    public static org.schabi.newpipe.extractor.utils.Localization getPreferredExtractorLocal(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Country code goes first, then language; a Korean locale gives "KR" and "ko".
        return new org.schabi.newpipe.extractor.utils.Localization(locale.getCountry(), locale.getLanguage());
    }
}
