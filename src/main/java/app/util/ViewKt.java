package app.util;

import android.widget.TextView;

import n5.c_2;

import r5.a_2;

public abstract class ViewKt {

    public static final c_2 showTitle(final c_2 $this$showTitle, final int titleResId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showTitle, "<this>");
        a_2.b($this$showTitle, 2131558500, null, false, false, false, false, 62, null);
        // The cast expects a TextView; if the id is not found, the next line throws.
        final TextView view = (TextView) a_2.c($this$showTitle).findViewById(2131362207);
        view.setText(view.getContext().getResources().getString(titleResId));
        // Returns the receiver so calls can be chained.
        return $this$showTitle;
    }
}
