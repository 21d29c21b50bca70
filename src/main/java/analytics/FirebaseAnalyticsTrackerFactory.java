/*
 * Provider that makes a new FirebaseAnalyticsTracker on every get call, wrapping the
 * FirebaseAnalytics instance taken from the provider it was built with; of builds the factory and
 * create builds a tracker directly.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class FirebaseAnalyticsTrackerFactory implements Provider {
    private final Provider provider;

    public FirebaseAnalyticsTrackerFactory(final Provider provider) {
        this.provider = provider;
    }

    public static FirebaseAnalyticsTrackerFactory of(
            final Provider provider) {
        return new FirebaseAnalyticsTrackerFactory(provider);
    }

    public static FirebaseAnalyticsTracker create(final FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseAnalyticsTracker(firebaseAnalytics);
    }

    @Override public FirebaseAnalyticsTracker get() {
        // The wrapped provider is raw, so a result of another type fails this cast with
        // ClassCastException.
        return create((FirebaseAnalytics) this.provider.get());
    }
}
