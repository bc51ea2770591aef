package io.lanrilix.streamy.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Event bus that replays every event sent so far to each new subscriber.
 */
public class RxBusReplay {

    private final ReplaySubject<Object> bus = ReplaySubject.create();

    public void send(Object o) {
        bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
