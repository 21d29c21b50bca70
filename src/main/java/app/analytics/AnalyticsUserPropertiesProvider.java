/*
 * Supplies AnalyticsUserProperties to dependency injection from five raw Providers, one for each
 * dependency. get() asks every Provider for its value, casts it and hands the five values to the
 * static provideAnalyticsUserProperties, which calls the constructor. So each get() yields a new
 * instance. create() builds the same provider as the public constructor, and the static factory
 * can also be called directly with ready values.
 */
package app.analytics;

import app.inject.SelnodexManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import javax.inject.Provider;

public final class AnalyticsUserPropertiesProvider implements Provider {
    private final Provider selnodexProvider;
    private final Provider appsFlyerProvider;
    private final Provider crashlyticsProvider;
    private final Provider firebaseAnalyticsProvider;
    private final Provider mixpanelProvider;

    /**
     * Arguments run crashlytics, firebase, mixpanel, appsFlyer, selnodex, which is not the order the
     * fields are declared in. All are raw Providers, so swapping two still compiles but fails with
     * a ClassCastException in get().
     */
    public AnalyticsUserPropertiesProvider(
        Provider crashlyticsProvider,
        Provider firebaseAnalyticsProvider,
        Provider mixpanelProvider,
        Provider appsFlyerProvider,
        Provider selnodexProvider
    ) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.mixpanelProvider = mixpanelProvider;
        this.appsFlyerProvider = appsFlyerProvider;
        this.selnodexProvider = selnodexProvider;
    }

    public static AnalyticsUserPropertiesProvider create(
        Provider crashlyticsProvider,
        Provider firebaseAnalyticsProvider,
        Provider mixpanelProvider,
        Provider appsFlyerProvider,
        Provider selnodexProvider
    ) {
        return new AnalyticsUserPropertiesProvider(
            crashlyticsProvider,
            firebaseAnalyticsProvider,
            mixpanelProvider,
            appsFlyerProvider,
            selnodexProvider
        );
    }

    /**
     * Only forwards to the constructor, keeping its argument order: crashlytics first, selnodex
     * last.
     */
    public static AnalyticsUserProperties provideAnalyticsUserProperties(
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics,
        FirebaseAnalytics firebaseAnalytics,
        MixpanelAPI mixpanel,
        com.appsflyer.AppsFlyerLib appsFlyer,
        SelnodexManager selnodex
    ) {
        return new AnalyticsUserProperties(crashlytics, firebaseAnalytics, mixpanel, appsFlyer, selnodex);
    }

    @Override
    public AnalyticsUserProperties get() {
        // The casts follow the parameter order of provideAnalyticsUserProperties, not the field
        // order. Each Provider is queried once per get(), so whatever scoping a Provider applies
        // decides whether the dependencies are shared between instances.
        return provideAnalyticsUserProperties(
            (com.google.firebase.crashlytics.FirebaseCrashlytics) this.crashlyticsProvider.get(),
            (FirebaseAnalytics) this.firebaseAnalyticsProvider.get(),
            (MixpanelAPI) this.mixpanelProvider.get(),
            (com.appsflyer.AppsFlyerLib) this.appsFlyerProvider.get(),
            (SelnodexManager) this.selnodexProvider.get()
        );
    }
}
