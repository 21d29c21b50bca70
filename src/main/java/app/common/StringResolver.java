/*
 * Implements FormattedStringProvider on top of an Android Context.
 */
package app.common;

import android.content.Context;

import nz.Intrinsics;

public final class StringResolver implements FormattedStringProvider {
    private final Context context;

    public StringResolver(Context context) {
        Intrinsics.g(context, "context");
        this.context = context;
    }

    @Override
    public String getString(int i, Object... formatArgs) {
        Intrinsics.g(formatArgs, "formatArgs");
        // The varargs array is forwarded as the format arguments of Context.getString, which
        // formats the resource with them.
        String string = this.context.getString(i, formatArgs);
        Intrinsics.f(string, "getString(...)");
        return string;
    }
}
