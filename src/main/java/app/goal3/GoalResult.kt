/*
 * Models a goal lookup result as either a success carrying a Goal or a no-goal failure.
 */
package app.goal3

import goal.Goal

sealed class GoalResult {

    data class Success(
            val goal: Goal
    ) : GoalResult()

    sealed class Failure : GoalResult() {
        object NoGoal : Failure()
    }

}
