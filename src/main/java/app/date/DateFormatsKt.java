/*
 * Builds Joda-Time formatters and property texts that use the locale of the given Resources
 * configuration, not the JVM default locale. Each function reads the current Configuration on
 * every call. A formatter made before a configuration change therefore keeps the old locale, and a
 * caller that caches one must rebuild it after the locale changes.
 */
package app.date;

import android.content.res.Configuration;
import android.content.res.Resources;

import extensions.ConfigurationExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class DateFormatsKt {
    public static final DateTimeFormatter forPattern(Resources resources, String pattern) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // The pattern is not checked here; Joda-Time throws IllegalArgumentException for an
        // invalid pattern.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        return formatter.withLocale(ConfigurationExtensionsKt.toLocale(configuration));
    }

    public static final DateTimeFormatter forStyle(Resources resources, String style) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        Intrinsics.checkNotNullParameter(style, "style");
        // The style is two characters, date then time, each one of S, M, L, F or '-'; for example
        // "M-" gives a medium date with no time part.
        DateTimeFormatter formatter = DateTimeFormat.forStyle(style);
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        return formatter.withLocale(ConfigurationExtensionsKt.toLocale(configuration));
    }

    public static final String printProperty(Resources resources, LocalDate.Property prop) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        Intrinsics.checkNotNullParameter(prop, "prop");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        String asText = prop.getAsText(ConfigurationExtensionsKt.toLocale(configuration));
        Intrinsics.checkNotNullExpressionValue(asText, "getAsText(...)");
        return asText;
    }
}
