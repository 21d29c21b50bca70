/*
 * Splits one stream of settings actions into two outputs over a single shared upstream
 * subscription. The constructor publishes sideEffects and derives settingsEvents from its
 * SettingsChangedEvent items. bindEvents feeds the SettingsModel of every DisplayModel into relay
 * and then connects, which starts the upstream. Subscribers to getSettingsEvents added before
 * bindEvents receive items from the first one, and clear ends the connections.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class SettingsEventController {
    /**
     * Holds each connection from bindEvents; clear() empties it but leaves it usable for later
     * additions.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final io.reactivex.observables.ConnectableObservable events;
    private final com.jakewharton.rxrelay2.Relay relay;
    private final Observable relayStream;
    private final Observable settingsEvents;
    private final Observable sideEffects;

    public SettingsEventController(com.jakewharton.rxrelay2.Relay relay, Observable sideEffects) {
        p_2.g(relay, "relay");
        p_2.g(sideEffects, "sideEffects");
        this.relay = relay;
        this.sideEffects = sideEffects;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // publish shares one upstream subscription among all subscribers and emits nothing until
        // connect is called.
        io.reactivex.observables.ConnectableObservable connectable = sideEffects.publish();
        this.events = connectable;
        Function1 settingsEventFilter = SettingsEventPredicate.INSTANCE;
        // The cast cannot fail because the filter passes only SettingsChangedEvent instances.
        Observable settingsEventStream = connectable.filter(value -> isSettingsEvent(settingsEventFilter, value)).cast(SettingsAction.SettingsChangedEvent.class);
        p_2.f(settingsEventStream, "cast(...)");
        this.settingsEvents = settingsEventStream;
        // Exposes the relay itself, so subscribers see every SettingsModel that bindEvents pushes
        // into it.
        this.relayStream = relay;
    }

    private static final boolean isSettingsEvent(Function1 predicate, Object obj) {
        p_2.g(predicate, "$tmp0");
        p_2.g(obj, "p0");
        return ((Boolean) predicate.invoke(obj)).booleanValue();
    }

    private static final boolean isSignOutEvent(Function1 predicate, Object obj) {
        p_2.g(predicate, "$tmp0");
        p_2.g(obj, "p0");
        return ((Boolean) predicate.invoke(obj)).booleanValue();
    }

    private static final SettingsModel extractSignOutModel(Function1 mapper, Object obj) {
        p_2.g(mapper, "$tmp0");
        p_2.g(obj, "p0");
        return (SettingsModel) mapper.invoke(obj);
    }

    private static final void forwardEvent(Function1 callback, Object obj) {
        p_2.g(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Maps DisplayModel actions to SettingsModel values and feeds them into relay. It then calls
     * T0 on events with a callback that stores the io.reactivex.disposables.Disposable it receives in disposables. Calling
     * bindEvents again repeats both steps.
     */
    public final void bindEvents() {
        Observable events = this.events;
        Function1 signOutFilter = SignOutEventPredicate.INSTANCE;
        // Filtering on DisplayModel before the cast keeps it from throwing on other actions.
        Observable displayModels = events.filter(value -> isSignOutEvent(signOutFilter, value)).cast(SettingsAction.DisplayModel.class);
        Function1 modelMapper = SignOutEventMapper.INSTANCE;
        // The relay subscribes before the connect below, so it also gets items emitted as soon as
        // the connection starts.
        displayModels.map(value -> extractSignOutModel(modelMapper, value)).subscribe(this.relay);
        io.reactivex.observables.ConnectableObservable connectable = this.events;

        // Keeps the connection so that clear() disposes it.
        final class ConnectionTracker extends Lambda implements Function1 {
            ConnectionTracker() {
                super(1);
            }

            public final void track(io.reactivex.disposables.Disposable connection) {
                disposables.add(connection);
            }

            @Override
            public Object invoke(Object o) {
                track((io.reactivex.disposables.Disposable) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        Function1 connectionTracker = new ConnectionTracker();
        // connect hands the connection's Disposable to the callback, which stores it in
        // disposables.
        connectable.connect(value -> forwardEvent(connectionTracker, value));
    }

    /**
     * Calls clear() on disposables, which holds every connection stored by bindEvents.
     */
    public final void clear() {
        this.disposables.clear();
    }

    /**
     * Emits nothing until bindEvents connects the published source, which all subscribers share.
     */
    public final Observable getSettingsEvents() {
        return this.settingsEvents;
    }

    public final Observable getRelayStream() {
        return this.relayStream;
    }
}
