/*
 * Turns an optional percentage or a count into display text from string resources. A boolean flag
 * selects between two resource sets for the missing-value and small-count cases.
 */
package app.text;

import android.content.res.Resources;

import app.ui.extensions.DimensionExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceFormatsKt {

    /**
     * A present value is formatted by formatDecimal(f, 1) and uses the same format resource
     * whatever z is. z only chooses which fallback resource is used when f is null or formats to
     * null.
     */
    public static final String formatPercent(Resources resources, Float f, boolean z) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        String valueFormatted;
        if (f != null) {
            valueFormatted = DimensionExtensionsKt.formatDecimal(f, 1);
        }
        else {
            valueFormatted = null;
        }
        String string;
        if (z) {
            if (valueFormatted != null) {
                string = resources.getString(2131952196, valueFormatted);
            }
            else {
                string = resources.getString(2131953117);
            }
            Intrinsics.checkNotNull(string);
        } else {
            if (valueFormatted != null) {
                string = resources.getString(2131952196, valueFormatted);
            }
            else {
                string = resources.getString(2131952197);
            }
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Each z value has three resources: one for 0, one for 1, and a format resource that receives
     * i for every other value, negatives included. For example, i = 5 and i = -2 both take the
     * format path with their number.
     */
    public static final String formatCount(Resources resources, int i, boolean z) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        String string;
        if (z) {
            if (i != 0) {
                if (i != 1) {
                    string = resources.getString(2131953119, Integer.valueOf(i));
                } else {
                    string = resources.getString(2131953120);
                }
            } else {
                string = resources.getString(2131953121);
            }
        } else {
            if (i != 0) {
                if (i != 1) {
                    string = resources.getString(2131952198, Integer.valueOf(i));
                } else {
                    string = resources.getString(2131952199);
                }
            } else {
                string = resources.getString(2131952200);
            }
        }
        Intrinsics.checkNotNull(string);
        return string;
    }
}
