/*
 * Converts a string into styled Spanned text via HtmlCompat, with a second entry point that takes
 * a bitmask and supplies the omitted line-break option.
 */
package app.ui.extensions;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import f20.StringsKt;

import nz.Intrinsics;

public abstract class HtmlExtensionsKt {
    // Parses the string as HTML, optionally turning newlines into line breaks first
    public static final Spanned toHtmlSpanned(String str, boolean convertLineBreaks) {
        Spanned spanned;
        Intrinsics.g(str, "<this>");
        if (convertLineBreaks) {
            // Flag 0 is HtmlCompat's legacy mode; HTML parsing treats plain newlines as
            // whitespace, which is why the conversion option exists.
            spanned = HtmlCompat.fromHtml(StringsKt.A(str, "\n", "<br/>", false, 4, (Object) null), 0);
        } else {
            spanned = HtmlCompat.fromHtml(str, 0);
        }
        Intrinsics.d(spanned);
        return spanned;
    }

    public static Spanned toHtmlSpanned$default(String str, boolean convertLineBreaks, int mask, Object marker) {
        // Bit 0 set means the argument was left out, so convertLineBreaks becomes false; marker is
        // not used.
        if ((mask & 1) != 0) {
            convertLineBreaks = false;
        }
        return toHtmlSpanned(str, convertLineBreaks);
    }
}
