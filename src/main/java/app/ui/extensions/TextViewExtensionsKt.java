/*
 * Sets a TextView's text color by resolving a theme attribute against the view's own context, so a
 * theme applied to that context decides the color.
 */
package app.ui.extensions;

import android.content.Context;
import android.widget.TextView;

import nz.Intrinsics;

public abstract class TextViewExtensionsKt {
    // Sets the text color from a theme color attribute
    public static final void setTextColorRes(TextView textView, int attr) {
        Intrinsics.g(textView, "<this>");
        Context context = textView.getContext();
        Intrinsics.f(context, "getContext(...)");
        textView.setTextColor(ContextExtensionsKt.getThemeColor(context, attr));
    }
}
