package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import yy.a_2;

public final class FirebaseAnalyticsTrackerFactory implements a_2 {
    private final a_2 provider;

    public FirebaseAnalyticsTrackerFactory(final a_2 provider) {
        this.provider = provider;
    }

    public static FirebaseAnalyticsTrackerFactory of(
            final a_2 provider) {
        return new FirebaseAnalyticsTrackerFactory(provider);
    }

    public static FirebaseAnalyticsTracker create(final FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseAnalyticsTracker(firebaseAnalytics);
    }

    /**
     * Builds a new tracker on every call and fetches the analytics instance from provider each
     * time. The cast fails if provider yields another type.
     */
    @Override public FirebaseAnalyticsTracker get() {
        return create((FirebaseAnalytics) this.provider.get());
    }
}
