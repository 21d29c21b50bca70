/*
 * Builds a Markwon markdown renderer for a context by handing the shared factory six fixed float
 * values and leaving its other options at their defaults.
 */
package app.timeline;

import android.content.Context;

import az.s_2;

import io.noties.markwon.Markwon;

import nz.Intrinsics;

import app.ui2.MarkdownFactory;

public abstract class ChartValuesKt {
    public static final Markwon createDefaultChart(Context context) {
        Intrinsics.g(context, "context");
        return MarkdownFactory.createMarkwon$default(context, s_2.o(1.53f, 1.27f, 1.13f, 1.13f, 1.13f, 1.13f), null, null, 12, null);
    }
}
