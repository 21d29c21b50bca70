/*
 * Carries signal-only review events. emit pushes Unit through a PublishRelay, and events exposes
 * that relay as an Observable for subscribers.
 */
package app.review;

import nz.p_2;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ReviewEventSubject {
    private final com.jakewharton.rxrelay2.PublishRelay subject;

    public ReviewEventSubject() {
        com.jakewharton.rxrelay2.PublishRelay relay = com.jakewharton.rxrelay2.PublishRelay.create();
        p_2.f(relay, "create(...)");
        this.subject = relay;
    }

    /**
     * A PublishRelay keeps no history, so only subscribers present at the time receive the event.
     */
    public final void emit() {
        this.subject.accept(Unit.INSTANCE);
    }

    public final Observable events() {
        return this.subject;
    }
}
