/*
 * Stores two "popup already seen" flags in the given SharedPreferences. Each is read with false as
 * its default, so a popup counts as unseen until its setter stores true.
 */
package app.popups

import android.content.SharedPreferences

class PopupPreferences(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val DAY_PLANNER_POPUP_KEY = "has_seen_popup_day_planner"

        private const val GOAL_TASK_POPUP_KEY = "has_seen_popup_goal_task_details"
    }

    fun isMelreRioPopupSeen(): Boolean {
        return sharedPreferences.getBoolean(DAY_PLANNER_POPUP_KEY, false)
    }

    fun isGoalTaskPopupSeen(): Boolean {
        return sharedPreferences.getBoolean(GOAL_TASK_POPUP_KEY, false)
    }

    /**
     * apply() writes to disk asynchronously but updates the in-memory value at once, so a read
     * made right after returns the new flag.
     */
    fun setMelreRioPopupSeen(seen: Boolean) {
        sharedPreferences.edit().putBoolean(DAY_PLANNER_POPUP_KEY, seen).apply()
    }

    fun setGoalTaskPopupSeen(seen: Boolean) {
        sharedPreferences.edit().putBoolean(GOAL_TASK_POPUP_KEY, seen).apply()
    }

}
