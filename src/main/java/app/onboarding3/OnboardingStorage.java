/*
 * Keeps one boolean flag per home tab in SharedPreferences, under keys from OnboardingTabKeys.
 * markAllTabsSeen sets every flag, clearTab removes one, and isTabSeen reads one.
 */
package app.onboarding3;

import android.content.SharedPreferences;

import app.home2.Tab;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStorage {
    private final SharedPreferences preferences;

    public OnboardingStorage(SharedPreferences preferences) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void markAllTabsSeen() {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        Tab[] tabs = Tab.values();

        // All flags go into a single editor and are committed by one apply, so they are written
        // together and the disk write happens asynchronously.
        for (Tab tab : tabs) {
            editor.putBoolean(OnboardingTabKeys.keyFor(tab), true);
        }

        editor.apply();
    }

    public final void clearTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(OnboardingTabKeys.keyFor(tab));
        editor.apply();
    }

    public final boolean isTabSeen(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // A missing key reads as false, so a cleared tab and a tab that was never marked look the
        // same.
        return this.preferences.getBoolean(OnboardingTabKeys.keyFor(tab), false);
    }
}
