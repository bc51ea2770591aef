/*
 * Returns a cache lifetime in milliseconds: 300,000 for the SoundCloud service id and 3,600,000
 * for any other id.
 */
package io.lanrilix.streamy.util;

import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.ServiceList;

public class ServiceHelper {

    public static long getCacheExpirationMillis(final int serviceId) {
        if (serviceId == ServiceList.SoundCloud.getServiceId()) {
            return TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES);
        }
        return TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);
    }
}
