/*
 * Models a goal cap: either a fixed number of goals or no cap at all.
 */
package app.goal.factories

sealed class GoalLimit {

    data class LimitedTo(
        val numberOfGoals: Int
    ) : GoalLimit()

    object Unlimited : GoalLimit()
}
