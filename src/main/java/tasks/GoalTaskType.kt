package tasks

import goal.GoalTask

/** A goal task's kind as analytics names it: "repeating" with a target frequency, else "single". */
object GoalTaskType {
    fun fromTask(task: GoalTask): String = if (task.target == null) "single" else "repeating"
}
