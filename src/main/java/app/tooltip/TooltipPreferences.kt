/*
 * Stores in SharedPreferences whether each of three tooltips has been seen, and reads all three
 * back together as one TooltipState.
 */
package app.tooltip

import android.content.SharedPreferences

internal const val PREF_SEEN_TOOLTIP_DAY_PLAN_BUTTON = "has_seen_tooltip_day_plan_button"
internal const val PREF_SEEN_TOOLTIP_GOAL_ADD_TASK = "has_seen_tooltip_goal_add_task"
internal const val PREF_SEEN_TOOLTIP_GOAL_TAP_TASK = "has_seen_tooltip_goal_tap_task"

class TooltipPreferences(private val sharedPreferences: SharedPreferences) {
    companion object

    /**
     * Any flag never written reads false, so with nothing stored all three come back false; the
     * argument order must match TooltipState's constructor.
     */
    fun getTooltipState() = TooltipState(
        sharedPreferences.getBoolean(PREF_SEEN_TOOLTIP_DAY_PLAN_BUTTON, false),
        sharedPreferences.getBoolean(PREF_SEEN_TOOLTIP_GOAL_ADD_TASK, false),
        sharedPreferences.getBoolean(PREF_SEEN_TOOLTIP_GOAL_TAP_TASK, false)
    )

    /**
     * apply() writes to disk in the background, but later reads from this SharedPreferences see
     * the new value at once.
     */
    fun setGoalAddTaskSeen(seen: Boolean) = sharedPreferences.edit().putBoolean(PREF_SEEN_TOOLTIP_GOAL_ADD_TASK, seen).apply()

    fun setGoalTapTaskSeen(seen: Boolean) = sharedPreferences.edit().putBoolean(PREF_SEEN_TOOLTIP_GOAL_TAP_TASK, seen).apply()
}
