/*
 * Combines a Firebase tracker and a Mixpanel tracker into one CompositeEventLogger, putting the
 * Firebase tracker first in the array handed to CollectionsKt.o, so callers get a single
 * EventListener for both.
 */
package app.analytics;

import az.CollectionsKt;

import analytics.FirebaseAnalyticsTracker;

import app.analytics2.MixpanelEventTracker;

import app.events.EventListener;

import nz.Intrinsics;

public final class CompositeEventLoggerFactory {
    public final EventListener createEventLogger(FirebaseAnalyticsTracker firebaseEventLogger, MixpanelEventTracker mixpanelEventLogger) {
        Intrinsics.g(firebaseEventLogger, "firebaseEventLogger");
        Intrinsics.g(mixpanelEventLogger, "mixpanelEventLogger");
        return new CompositeEventLogger(CollectionsKt.o(new EventListener[]{firebaseEventLogger, mixpanelEventLogger}));
    }
}
