/*
 * Rewrites image addresses on the lh3.googleusercontent.com host so they carry the "=s1080" size
 * suffix. toHighResUrl parses a string, delegates to toHighResUri and turns the result back into a
 * string.
 */
package app.image2;

import android.net.Uri;

import f20.StringsKt;

import nz.Intrinsics;

public abstract class GoogleImageUrlsKt {
    public static final Uri toHighResUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        // Any other host, including a missing one, skips the rewrite and the input Uri is returned
        // unchanged.
        if (Intrinsics.areEqual(uri.getHost(), "lh3.googleusercontent.com")) {
            Uri.Builder builderBuildUpon = uri.buildUpon();
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null && !StringsKt.r(lastPathSegment, "=s1080", false, 2, (Object) null)) {
                // The suffix is appended to the whole path, so path "/abc" becomes "/abc=s1080";
                // buildUpon keeps the query and fragment.
                builderBuildUpon.path(uri.getPath() + "=s1080");
            }
            uri = builderBuildUpon.build();
            Intrinsics.checkNotNull(uri);
        }
        return uri;
    }

    public static final String toHighResUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Uri uri = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        String string = toHighResUri(uri).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
