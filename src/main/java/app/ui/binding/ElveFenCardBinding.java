/*
 * Binds a layout whose root is an ElveFenCardView, with no child lookups. The root and the
 * cardView field are the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.app.track.mood.presentation.statistics.view.items.graph.ElveFenCardView;

public final class ElveFenCardBinding implements ViewBinding {
    @NonNull
    private final ElveFenCardView rootView;

    @NonNull
    public final ElveFenCardView cardView;

    private ElveFenCardBinding(@NonNull ElveFenCardView rootView,
            @NonNull ElveFenCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public ElveFenCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ElveFenCardBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException naming the parameter. A view of any other type
        // fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ElveFenCardView cardView = (ElveFenCardView) rootView;

        return new ElveFenCardBinding((ElveFenCardView) rootView, cardView);
    }
}
