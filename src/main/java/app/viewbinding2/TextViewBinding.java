/*
 * Wraps a view that is itself a TextView, with no child lookups. bind throws
 * NullPointerException("rootView") for null and ClassCastException for any view that is not a
 * TextView.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    private final TextView rootView;

    private TextViewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static TextViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TextViewBinding((TextView) rootView);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
