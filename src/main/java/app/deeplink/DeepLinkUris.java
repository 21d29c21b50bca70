/*
 * Checks for the app's custom "mindapp" scheme and maps the one host it accepts to an https URL,
 * the form that DeepLinkParser strips and matches.
 */
package app.deeplink;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeepLinkUris {
    public static final String toWeeklyInsightsUrl(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (isAppScheme(uri)) {
            String host = uri.getHost();
            // The hash comparison only short-cuts; equals decides, so only the exact host
            // "weekly-insights" passes.
            if (host != null && host.hashCode() == -1440203865 && host.equals("weekly-insights")) {
                return "https://mindapp.example/weekly-insights";
            }
            // Any other host, including a missing one, throws here. A non-app scheme throws below.
            throw new IllegalArgumentException("Unable to parse host for deep link: " + uri);
        }
        throw new IllegalArgumentException("Invalid URI scheme: " + uri.getScheme());
    }

    public static final boolean isAppScheme(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        return Intrinsics.areEqual(uri.getScheme(), "mindapp");
    }
}
