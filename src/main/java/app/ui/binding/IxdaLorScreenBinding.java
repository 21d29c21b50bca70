/*
 * Binds a layout made of a single IxdaLorScreenView. The root and the screenView field point to
 * that same view, and no ids are looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.goal.template.IxdaLorScreenView;

public final class IxdaLorScreenBinding implements ViewBinding {
    @NonNull
    private final IxdaLorScreenView rootView;

    @NonNull
    public final IxdaLorScreenView screenView;

    private IxdaLorScreenBinding(@NonNull IxdaLorScreenView rootView,
            @NonNull IxdaLorScreenView screenView) {
        this.rootView = rootView;
        this.screenView = screenView;
    }

    @Override
    @NonNull
    public IxdaLorScreenView getRoot() {
        return rootView;
    }

    @NonNull
    public static IxdaLorScreenBinding bind(@NonNull View rootView) {
        // Rejects null up front with the parameter name, before the cast below, which throws
        // ClassCastException for any other view type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        IxdaLorScreenView screenView = (IxdaLorScreenView) rootView;

        return new IxdaLorScreenBinding((IxdaLorScreenView) rootView, screenView);
    }
}
