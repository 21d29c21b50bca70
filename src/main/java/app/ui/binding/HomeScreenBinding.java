/*
 * Binds a layout whose only view is a HomeScreenView, with no child lookups. That view is returned
 * both by getRoot and through screenView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.app.home.presentation.view.HomeScreenView;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    private final HomeScreenView rootView;

    @NonNull
    public final HomeScreenView screenView;

    private HomeScreenBinding(@NonNull HomeScreenView rootView,
            @NonNull HomeScreenView screenView) {
        this.rootView = rootView;
        this.screenView = screenView;
    }

    @Override
    @NonNull
    public HomeScreenView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // Null is rejected here with the parameter name. Any root that is not a HomeScreenView
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        HomeScreenView screenView = (HomeScreenView) rootView;

        return new HomeScreenBinding((HomeScreenView) rootView, screenView);
    }
}
