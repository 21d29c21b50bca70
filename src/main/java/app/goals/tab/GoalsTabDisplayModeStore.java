/*
 * Persists the goals tab display mode in SharedPreferences under one key and exposes it as a
 * stream. setDisplayMode writes "list" or "card". observeDisplayMode watches the same key and maps
 * each string through DisplayModeMapper, so a write shows up in the stream as the matching mode.
 */
package app.goals.tab;

import android.content.SharedPreferences;

import app.goal2.GoalDisplayMode;

import app.util.PreferencesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class GoalsTabDisplayModeStore {
    private final SharedPreferences preferences;

    public GoalsTabDisplayModeStore(SharedPreferences preferences) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    // Applies the mapping function to a single emitted preference value
    private static final GoalDisplayMode mapDisplayMode(Function1 mapper, Object value) {
        // Both the function and the value must be non-null; a null emission throws here.
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (GoalDisplayMode) mapper.invoke(value);
    }

    public final Observable observeDisplayMode() {
        var observable = PreferencesKt.monitorString(preferences, "goals_tab_display_mode");
        Function1 mapper = DisplayModeMapper.INSTANCE;
        Observable displayModes = observable.map(o -> mapDisplayMode(mapper, o));
        Intrinsics.checkNotNullExpressionValue(displayModes, "map(...)");
        return displayModes;
    }

    public final void setDisplayMode(GoalDisplayMode setting) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        var editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Every mode other than List is saved as "card". apply writes asynchronously, so this
        // method returns before the value reaches disk.
        editor.putString("goals_tab_display_mode", setting == GoalDisplayMode.List ? "list" : "card");
        editor.apply();
    }

}
