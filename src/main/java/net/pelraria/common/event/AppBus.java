/*
 * Fans app events out to Rx subscribers through one static subject, and the serialized wrapper
 * keeps concurrent onNext calls from overlapping.
 */
package net.pelraria.common.event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus. Observers get only the events posted after they subscribe; post may be
 * called from any thread.
 */
public class AppBus {
    private static final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Returns the subject itself, typed as Observable.
     */
    public static Observable<Object> toObservable() {
        return bus;
    }
}
