package io.lanrilix.streamy.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Event bus that hands each event only to the subscribers present when it is sent.
 */
public class RxBusPublish {

    private final PublishSubject<Object> bus = PublishSubject.create();

    public void send(Object o) {
        bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
