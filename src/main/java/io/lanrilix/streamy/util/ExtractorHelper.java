package io.lanrilix.streamy.util;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public class ExtractorHelper {

    /**
     * Downloads and reads the watch page of url on subscription, on the subscriber's scheduler.
     * There is one service and no cache, so serviceId is not read and every call loads anew,
     * whatever forceLoad says. A page that cannot be had or read makes the Single fail.
     */
    public static Single<StreamInfo> getStreamInfo(final int serviceId, final String url, boolean forceLoad) {
        return Single.fromCallable(() -> StreamInfo.getInfo(url));
    }
}
