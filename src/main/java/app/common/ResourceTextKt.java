/*
 * Helpers for TextOrResId, a value that is either a string resource id or literal text. Each
 * helper branches the same way: a ResId is looked up, a Text is used as is, and any other subtype
 * throws NoWhenBranchMatchedException.
 */
package app.common;

import android.content.Context;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public abstract class ResourceTextKt {
    public static final String resolveString(Context context, TextOrResId resource) {
        String a;
        Intrinsics.g(context, "<this>");
        Intrinsics.g(resource, "resource");
        if (resource instanceof TextOrResId.ResId) {
            // Looks the id up through the Context with no format arguments.
            a = context.getString(((TextOrResId.ResId) resource).getResId());
        } else if (!(resource instanceof TextOrResId.Text)) {
            throw new NoWhenBranchMatchedException();
        } else {
            a = ((TextOrResId.Text) resource).getText();
        }
        Intrinsics.d(a);
        return a;
    }

    public static final String resolveFormatted(FormattedStringProvider formattedStringProvider, TextOrResId resource) {
        String format;
        Intrinsics.g(formattedStringProvider, "<this>");
        Intrinsics.g(resource, "resource");
        if (resource instanceof TextOrResId.ResId) {
            // Goes through the provider, passing an empty argument array, instead of using a
            // Context. This lets any FormattedStringProvider, such as StringResolver, back it.
            format = formattedStringProvider.getString(((TextOrResId.ResId) resource).getResId());
        } else if (!(resource instanceof TextOrResId.Text)) {
            throw new NoWhenBranchMatchedException();
        } else {
            format = ((TextOrResId.Text) resource).getText();
        }
        return format;
    }

    public static final void setText(TextView textView, TextOrResId resource) {
        Intrinsics.g(textView, "<this>");
        Intrinsics.g(resource, "resource");
        if (resource instanceof TextOrResId.ResId) {
            // Passes the id to TextView, which loads the resource itself.
            textView.setText(((TextOrResId.ResId) resource).getResId());
        } else if (!(resource instanceof TextOrResId.Text)) {
            throw new NoWhenBranchMatchedException();
        } else {
            textView.setText(((TextOrResId.Text) resource).getText());
        }
    }

    /**
     * resIdOf and textOf wrap raw values into the two variants that the helpers above consume.
     */
    public static final TextOrResId.ResId resIdOf(int i) {
        return new TextOrResId.ResId(i);
    }

    public static final TextOrResId.Text textOf(String str) {
        Intrinsics.g(str, "<this>");
        return new TextOrResId.Text(str);
    }
}
