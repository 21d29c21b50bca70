/*
 * Binds a layout made of a single FeelingStatisticsCardView. That view serves both as the root
 * returned by getRoot and as the public cardView field, so no id lookup is needed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.app.track.mood.presentation.statistics.view.items.feeling.FeelingStatisticsCardView;

public final class FeelingStatisticsCardBinding implements ViewBinding {
    @NonNull
    private final FeelingStatisticsCardView rootView;

    @NonNull
    public final FeelingStatisticsCardView cardView;

    private FeelingStatisticsCardBinding(@NonNull FeelingStatisticsCardView rootView,
            @NonNull FeelingStatisticsCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public FeelingStatisticsCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeelingStatisticsCardBinding bind(@NonNull View rootView) {
        // Checked first so that a null argument is reported by name. The casts that follow throw
        // ClassCastException if the root is some other view type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FeelingStatisticsCardView cardView = (FeelingStatisticsCardView) rootView;

        return new FeelingStatisticsCardBinding((FeelingStatisticsCardView) rootView, cardView);
    }
}
