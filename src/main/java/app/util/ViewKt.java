/*
 * Replaces a MaterialDialog's content with a fixed custom layout, writes the given string resource
 * into a TextView inside it, and returns the same dialog so calls can be chained.
 */
package app.util;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public abstract class ViewKt {

    public static final MaterialDialog showTitle(final MaterialDialog $this$showTitle, final int titleResId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showTitle, "<this>");
        DialogCustomViewExtKt.customView($this$showTitle, 2131558500, null, false, false, false, false);
        // The lookup runs inside the custom view set on the line above, so the two calls must stay
        // in this order.
        final TextView view = (TextView) DialogCustomViewExtKt.getCustomView($this$showTitle).findViewById(2131362207);
        view.setText(view.getContext().getResources().getString(titleResId));
        return $this$showTitle;
    }
}
