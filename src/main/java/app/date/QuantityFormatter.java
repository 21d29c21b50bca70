/*
 * Adapts one plural string resource to RelativeTimeFormatter.PluralFormatter, so a count can be
 * registered for a time unit.
 */
package app.date;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats a count with a plural string resource.
 */
public final class QuantityFormatter implements RelativeTimeFormatter.PluralFormatter {
    private final Resources resources;
    private final int resId;

    public QuantityFormatter(Resources resources, int resId) {
        Intrinsics.checkNotNullParameter(resources, "resources");

        this.resources = resources;
        this.resId = resId;
    }

    @Override
    public String format(int value) {
        // The count both selects the plural form and fills the resource's format argument; for
        // example, 3 picks the form for 3 and inserts 3.
        String it = this.resources.getQuantityString(this.resId, value, Integer.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(it, "getQuantityString(...)");
        return it;
    }
}
