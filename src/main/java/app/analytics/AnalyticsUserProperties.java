package app.analytics;

import app.inject.SelnodexManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import nz.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import xj.g_2;

/**
 * Sends user properties and identity to Mixpanel and Firebase Analytics. On sign-in or sign-out it
 * also updates AppsFlyer, Selnodex and Crashlytics.
 */
public final class AnalyticsUserProperties {
    private final com.google.firebase.crashlytics.a_2 crashlytics;
    private final FirebaseAnalytics firebaseAnalytics;
    private final g_2 mixpanel;
    private final dk.b_2 appsFlyer;
    private final SelnodexManager selnodex;

    public AnalyticsUserProperties(
        com.google.firebase.crashlytics.a_2 crashlytics,
        FirebaseAnalytics firebaseAnalytics,
        g_2 mixpanel,
        dk.b_2 appsFlyer,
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
        g_2 mixpanelApi = this.mixpanel;
        mixpanelApi.o().a("app_language", languageId);
        this.firebaseAnalytics.d("app_language", languageId);
    }

    public final void setPremium(boolean isPremium) {
        g_2 mixpanelApi = this.mixpanel;
        mixpanelApi.o().a("is_premium", isPremium);
        // Firebase receives the flag as the text "true" or "false", while Mixpanel receives the
        // boolean itself.
        this.firebaseAnalytics.d("is_premium", String.valueOf(isPremium));
    }

    public final void setSignedUpAt(DateTime signedUpAt) {
        Intrinsics.g(signedUpAt, "signedUpAt");
        // Mixpanel gets text in this pattern with no zone suffix, for example
        // "2021-03-04T05:06:07".
        String formatted = org.joda.time.format.a_2.e("yyyy-MM-dd'T'HH:mm:ss").g(signedUpAt.y0(DateTimeZone.a));
        g_2 mixpanelApi = this.mixpanel;
        mixpanelApi.o().a("signed_up_at", formatted);
        // Integer division drops the remainder, so a g() of 1614834367890 is sent to Firebase as
        // "1614834367".
        this.firebaseAnalytics.d("signed_up_at", String.valueOf(signedUpAt.g() / 1000));
    }

    public final void setUserId(String userId) {
        // A null id takes the sign-out path: Selnodex logs out, and Mixpanel and Firebase are called
        // without an id. AppsFlyer and Crashlytics are left as they were.
        if (userId == null) {
            this.selnodex.logout();
            this.mixpanel.E();
            this.firebaseAnalytics.c(null);
            return;
        }

        // A non-null id goes to every SDK. Mixpanel receives it three times, the last time as the
        // "user_id" property.
        this.appsFlyer.d(userId);
        this.selnodex.identify(userId);
        g_2 mixpanelApi = this.mixpanel;
        mixpanelApi.u(userId);
        mixpanelApi.o().c(userId);
        mixpanelApi.o().a("user_id", userId);
        this.firebaseAnalytics.c(userId);
        this.crashlytics.e(userId);
    }
}
