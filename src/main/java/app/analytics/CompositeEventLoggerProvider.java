/*
 * Supplies the combined EventListener for injection: get() fetches a FirebaseAnalyticsTracker and
 * a MixpanelEventTracker from the two Providers and lets the stored factory merge them, giving a
 * new composite on each call.
 */
package app.analytics;

import analytics.FirebaseAnalyticsTracker;

import app.analytics2.MixpanelEventTracker;

import app.events.EventListener;

import yw.Preconditions;

import javax.inject.Provider;

public final class CompositeEventLoggerProvider implements Provider {
    private final CompositeEventLoggerFactory factory;
    private final Provider firebaseLoggerProvider;
    /**
     * Its value is cast to MixpanelEventTracker in get(), so this Provider must yield that type.
     */
    private final Provider rudderLoggerProvider;

    public CompositeEventLoggerProvider(CompositeEventLoggerFactory factory, Provider firebaseLoggerProvider, Provider rudderLoggerProvider) {
        this.factory = factory;
        this.firebaseLoggerProvider = firebaseLoggerProvider;
        this.rudderLoggerProvider = rudderLoggerProvider;
    }

    public static CompositeEventLoggerProvider create(CompositeEventLoggerFactory factory, Provider firebaseLoggerProvider, Provider rudderLoggerProvider) {
        return new CompositeEventLoggerProvider(factory, firebaseLoggerProvider, rudderLoggerProvider);
    }

    public static EventListener provideEventLogger(CompositeEventLoggerFactory factory, FirebaseAnalyticsTracker firebaseEventLogger, MixpanelEventTracker mixpanelEventLogger) {
        // The factory's result passes through Preconditions.c before the cast back to
        // EventListener.
        return (EventListener) Preconditions.c(factory.createEventLogger(firebaseEventLogger, mixpanelEventLogger));
    }

    @Override // yy.Provider
    public EventListener get() {
        return provideEventLogger(this.factory, (FirebaseAnalyticsTracker) this.firebaseLoggerProvider.get(), (MixpanelEventTracker) this.rudderLoggerProvider.get());
    }
}
