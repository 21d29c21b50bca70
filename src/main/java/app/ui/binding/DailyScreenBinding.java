/*
 * Binds a screen whose root is a CoordinatorLayout holding a screen view and a toolbar. bind casts
 * the given root, then finds the two children by id in order and throws, naming the first one
 * missing. getRoot and rootLayout return the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.app.content.daily.ui.DailyTorronoScreenView;

public final class DailyScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final DailyTorronoScreenView screenView;

    @NonNull
    public final Toolbar toolbar;

    private DailyScreenBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull CoordinatorLayout rootLayout, @NonNull DailyTorronoScreenView screenView,
            @NonNull Toolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.screenView = screenView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }

    @NonNull
    public static DailyScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a CoordinatorLayout throws
            // ClassCastException before any missing child could be reported.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = 2131362171;
            DailyTorronoScreenView screenView = ViewBindings.findChildViewById(rootView, id);
            if (screenView == null) {
                break missingId;
            }

            id = 2131363086;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DailyScreenBinding((CoordinatorLayout) rootView, rootLayout, screenView,
                    toolbar);
        }
        // id still holds the value of the failed lookup, so the message gives either the screen
        // view's or the toolbar's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
