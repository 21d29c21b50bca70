/*
 * Listener that logs each received event to Firebase Analytics, using the event's id as the
 * Firebase event name and its parameter map, turned into a Bundle by BundleConverter, as the event
 * parameters.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.BundleConverter;

import app.events.Event;
import app.events.EventListener;

import nz.p_2;

public final class FirebaseAnalyticsTracker implements EventListener {
    private final FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(final FirebaseAnalytics firebaseAnalytics) {
        p_2.g(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    @Override public void onEvent(final Event event) {
        p_2.g(event, "event");
        this.analytics.logEvent(event.getEventId(), BundleConverter.toBundle(event.getParams()));
    }
}
