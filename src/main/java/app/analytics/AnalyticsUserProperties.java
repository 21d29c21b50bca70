package app.analytics;

import app.inject.SelnodexManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import nz.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Sends user properties and identity to Mixpanel and Firebase Analytics. On sign-in or sign-out it
 * also updates AppsFlyer, Selnodex and Crashlytics.
 */
public final class AnalyticsUserProperties {
    private final com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics;
    private final FirebaseAnalytics firebaseAnalytics;
    private final MixpanelAPI mixpanel;
    private final com.appsflyer.AppsFlyerLib appsFlyer;
    private final SelnodexManager selnodex;

    public AnalyticsUserProperties(
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics,
        FirebaseAnalytics firebaseAnalytics,
        MixpanelAPI mixpanel,
        com.appsflyer.AppsFlyerLib appsFlyer,
        SelnodexManager selnodex
    ) {
        Intrinsics.g(crashlytics, "crashlytics");
        Intrinsics.g(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.g(mixpanel, "mixpanel");
        Intrinsics.g(appsFlyer, "appsFlyer");
        Intrinsics.g(selnodex, "selnodex");
        this.crashlytics = crashlytics;
        this.firebaseAnalytics = firebaseAnalytics;
        this.mixpanel = mixpanel;
        this.appsFlyer = appsFlyer;
        this.selnodex = selnodex;
    }

    public final void setAppLanguage(String languageId) {
        Intrinsics.g(languageId, "languageId");
        MixpanelAPI mixpanelApi = this.mixpanel;
        mixpanelApi.getPeople().set("app_language", languageId);
        this.firebaseAnalytics.setUserProperty("app_language", languageId);
    }

    public final void setPremium(boolean isPremium) {
        MixpanelAPI mixpanelApi = this.mixpanel;
        mixpanelApi.getPeople().set("is_premium", isPremium);
        // Firebase receives the flag as the text "true" or "false", while Mixpanel receives the
        // boolean itself.
        this.firebaseAnalytics.setUserProperty("is_premium", String.valueOf(isPremium));
    }

    public final void setSignedUpAt(DateTime signedUpAt) {
        Intrinsics.g(signedUpAt, "signedUpAt");
        // Mixpanel gets text in this pattern with no zone suffix, for example
        // "2021-03-04T05:06:07".
        String formatted = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").print(signedUpAt.withZone(DateTimeZone.UTC));
        MixpanelAPI mixpanelApi = this.mixpanel;
        mixpanelApi.getPeople().set("signed_up_at", formatted);
        // Integer division drops the remainder, so a getMillis() of 1614834367890 is sent to Firebase as
        // "1614834367".
        this.firebaseAnalytics.setUserProperty("signed_up_at", String.valueOf(signedUpAt.getMillis() / 1000));
    }

    public final void setUserId(String userId) {
        // A null id takes the sign-out path: Selnodex logs out, and Mixpanel and Firebase are called
        // without an id. AppsFlyer and Crashlytics are left as they were.
        if (userId == null) {
            this.selnodex.logout();
            this.mixpanel.reset();
            this.firebaseAnalytics.setUserId(null);
            return;
        }

        // A non-null id goes to every SDK. Mixpanel receives it three times, the last time as the
        // "user_id" property.
        this.appsFlyer.setCustomerUserId(userId);
        this.selnodex.identify(userId);
        MixpanelAPI mixpanelApi = this.mixpanel;
        mixpanelApi.identify(userId);
        mixpanelApi.getPeople().identify(userId);
        mixpanelApi.getPeople().set("user_id", userId);
        this.firebaseAnalytics.setUserId(userId);
        this.crashlytics.setUserId(userId);
    }
}
