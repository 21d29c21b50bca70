package app.settings;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import ux.q_2;

/**
 * settingsEvents and the DisplayModel path both derive from the single events object built from
 * sideEffects in the constructor.
 */
public final class SettingsEventController {
    private final yx.b_2 disposables;
    private final sy.a_2 events;
    private final vj.d_2 relay;
    private final q_2 relayStream;
    private final q_2 settingsEvents;
    private final q_2 sideEffects;

    public SettingsEventController(vj.d_2 relay, q_2 sideEffects) {
        p_2.g(relay, "relay");
        p_2.g(sideEffects, "sideEffects");
        this.relay = relay;
        this.sideEffects = sideEffects;
        this.disposables = new yx.b_2();
        sy.a_2 connectable = sideEffects.t0();
        this.events = connectable;
        l_2 settingsEventFilter = SettingsEventPredicate.INSTANCE;
        // Only SettingsChangedEvent actions pass the predicate, so the following cast to that
        // class cannot fail.
        q_2 settingsEventStream = connectable.O(value -> isSettingsEvent(settingsEventFilter, value)).h(SettingsAction.SettingsChangedEvent.class);
        p_2.f(settingsEventStream, "cast(...)");
        this.settingsEvents = settingsEventStream;
        this.relayStream = relay;
    }

    private static final boolean isSettingsEvent(l_2 predicate, Object obj) {
        p_2.g(predicate, "$tmp0");
        p_2.g(obj, "p0");
        return ((Boolean) predicate.invoke(obj)).booleanValue();
    }

    private static final boolean isSignOutEvent(l_2 predicate, Object obj) {
        p_2.g(predicate, "$tmp0");
        p_2.g(obj, "p0");
        return ((Boolean) predicate.invoke(obj)).booleanValue();
    }

    private static final SettingsModel extractSignOutModel(l_2 mapper, Object obj) {
        p_2.g(mapper, "$tmp0");
        p_2.g(obj, "p0");
        return (SettingsModel) mapper.invoke(obj);
    }

    private static final void forwardEvent(l_2 callback, Object obj) {
        p_2.g(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Maps DisplayModel actions to SettingsModel values and feeds them into relay. It then calls
     * T0 on events with a callback that stores the yx.c_2 it receives in disposables. Calling
     * bindEvents again repeats both steps.
     */
    public final void bindEvents() {
        q_2 events = this.events;
        l_2 signOutFilter = SignOutEventPredicate.INSTANCE;
        q_2 displayModels = events.O(value -> isSignOutEvent(signOutFilter, value)).h(SettingsAction.DisplayModel.class);
        l_2 modelMapper = SignOutEventMapper.INSTANCE;
        displayModels.f0(value -> extractSignOutModel(modelMapper, value)).D0(this.relay);
        sy.a_2 connectable = this.events;

        // Keeps the connection so that clear() disposes it.
        final class ConnectionTracker extends r_2 implements l_2 {
            ConnectionTracker() {
                super(1);
            }

            public final void track(yx.c_2 connection) {
                disposables.c(connection);
            }

            @Override
            public Object invoke(Object o) {
                track((yx.c_2) o);
                return zy.x_2.a;
            }
        }
        l_2 connectionTracker = new ConnectionTracker();
        connectable.T0(value -> forwardEvent(connectionTracker, value));
    }

    /**
     * Calls f() on disposables, which holds every connection stored by bindEvents.
     */
    public final void clear() {
        this.disposables.f();
    }

    public final q_2 getSettingsEvents() {
        return this.settingsEvents;
    }

    /**
     * Returns the relay itself, as assigned in the constructor.
     */
    public final q_2 getRelayStream() {
        return this.relayStream;
    }
}
