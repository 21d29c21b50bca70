/*
 * Builds Firebase path strings for a user's goals, goal order, single goals, and a goal's tasks,
 * with tasks nested under their goal's path.
 */
package app.goal.data2

abstract class GoalPaths {
    companion object {
        fun goalsPath(userId: String): String {
            return "/goals/" + userId
        }

        fun orderPath(userId: String): String {
            return "/goal-order/" + userId
        }

        /**
         * For example, user u1 and goal g1 give /goals/u1/g1/tasks.
         */
        fun tasksPath(userId: String, goalId: String): String {
            return "/goals/" + userId + "/" + goalId + "/tasks"
        }

        fun goalPath(userId: String, goalId: String): String {
            return goalsPath(userId) + "/" + goalId
        }

        fun taskPath(userId: String, goalId: String, taskId: String): String {
            return "${tasksPath(userId, goalId)}/$taskId"
        }
    }
}
