/*
 * Builds the title row for a report list: a ReportRowItem with a fixed resource id, the text of a
 * string resource and two null values.
 */
package dashboard;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class HeaderItems {
    public static final ReportRowItem createTitleItem(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131951848);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new ReportRowItem(2131231046, string, null, null);
    }
}
