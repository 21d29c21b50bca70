/*
 * Binds a layout made only of a MoodEntryView, which serves both as the root and as entryView.
 * There are no children to look up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.app.track.mood.presentation.statistics.view.items.entry.MoodEntryView;

public final class MoodEntryViewBinding implements ViewBinding {
    @NonNull
    private final MoodEntryView rootView;

    @NonNull
    public final MoodEntryView entryView;

    private MoodEntryViewBinding(@NonNull MoodEntryView rootView,
            @NonNull MoodEntryView entryView) {
        this.rootView = rootView;
        this.entryView = entryView;
    }

    @Override
    @NonNull
    public MoodEntryView getRoot() {
        return rootView;
    }

    @NonNull
    public static MoodEntryViewBinding bind(@NonNull View rootView) {
        // A null argument fails here, naming the parameter. A view of another class fails the cast
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MoodEntryView entryView = (MoodEntryView) rootView;

        return new MoodEntryViewBinding((MoodEntryView) rootView, entryView);
    }
}
