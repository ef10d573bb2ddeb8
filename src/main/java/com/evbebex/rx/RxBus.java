/*
 * Delivers any posted object to every current subscriber through one static serialized
 * PublishSubject, so any thread may post. A subscriber sees only events posted after it
 * subscribed, filtered by class.
 */
package com.evbebex.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** The app's one event bus; lib.rx.bus.RxBus posts here too. */
public final class RxBus {
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static void post(Object event) {
        BUS.onNext(event);
    }

    public static <T> Observable<T> observe(Class<T> eventType) {
        return BUS.ofType(eventType);
    }
}
