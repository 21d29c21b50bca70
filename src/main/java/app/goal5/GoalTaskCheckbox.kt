/*
 * Holds a goal task's checked state, its progress and optional check-in counts.
 */
package app.goal5

data class GoalTaskCheckbox(
    val isChecked: Boolean,
    val progress: Float = 0f,
    val numberOfCheckIns: Int? = null,
    val maxNumberOfCheckIns: Int? = null,
)
