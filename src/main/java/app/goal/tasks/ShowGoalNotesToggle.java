/*
 * Flips the stored show_goal_notes preference each time toggle is called and returns a stream with
 * no items, for use in an action pipeline.
 */
package app.goal.tasks;

import android.content.SharedPreferences;
import nz.p_2;

public final class ShowGoalNotesToggle {
    private final SharedPreferences sharedPreferences;

    public ShowGoalNotesToggle(SharedPreferences sharedPreferences) {
        super();
        p_2.g(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public rx.Observable toggle() {
        // An absent value reads as false, so the first toggle stores true. The write happens when
        // toggle runs, not on subscription, and apply saves to disk asynchronously.
        boolean show = this.sharedPreferences.getBoolean("show_goal_notes", false);
        android.content.SharedPreferences.Editor editor = this.sharedPreferences.edit();
        p_2.f(editor, "editor");
        editor.putBoolean("show_goal_notes", !show);
        editor.apply();
        rx.Observable result = rx.Observable.empty();
        p_2.f(result, "empty(...)");
        return result;
    }
}
