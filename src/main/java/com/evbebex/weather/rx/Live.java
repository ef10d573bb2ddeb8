/*
 * Lifecycle helper for RxJava streams: a subject made for each call completes on ON_DESTROY, and
 * the returned transformer ends the stream at that moment.
 */
package com.evbebex.weather.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.CompletableSubject;

public final class Live {
    private Live() {
    }

    /** Ends the stream when the owner reaches ON_DESTROY. Call it on the main thread. */
    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner owner) {
        // A completed CompletableSubject replays its completion, so a stream that subscribes
        // through this transformer after destruction ends at once.
        CompletableSubject destroyed = CompletableSubject.create();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onComplete();
            }
        });
        return upstream -> upstream.takeUntil(destroyed.toObservable());
    }
}
