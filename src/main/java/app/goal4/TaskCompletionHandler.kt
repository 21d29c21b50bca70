package app.goal4

import goals.Goal
import app.goals2.GoalJournalEntry
import app.goals3.GoalStreamProvider
import app.goals3.SaveGoalJournalEntryUseCase
import app.goal.complete.GetGoalStreamUseCase
import app.planning.PlanItemType
import rxextensions.toV1Observable2
import goal.GoalTask
import org.joda.time.DateTime
import org.joda.time.LocalDate

class TaskCompletionHandler(
        private val monitorGoalUseCase: GetGoalStreamUseCase,
        private val monitorGoalJournalEntriesUseCase: GoalStreamProvider,
        private val createJourneyEntryAndMarkAsCompletedUseCase: GoalJournalLogger,
        private val createGoalJournalEntryUseCase: SaveGoalJournalEntryUseCase,
        private val markGoalTaskAsCompletedUseCase: TaskDetailsTracker
) {

    sealed class TaskCompletionResult {
        sealed class Ignored : TaskCompletionResult() {
            object Skipped : Ignored()
            object TaskNotFound : Ignored()
        }

        data class Success(
                val wasLastGoalTask: Boolean,
                val journeyEntryCreated: GoalJournalEntry?
        ) : TaskCompletionResult()
    }

    private fun logDateIsToday(logDate: DateTime) = logDate.toLocalDate().d(LocalDate.now())

    fun completeTask(
            goal: Goal,
            task: GoalTask,
            journeyEntries: List<GoalJournalEntry>,
            loggedAt: DateTime,
            source: PlanItemType
    ): f40.i_2<TaskCompletionResult> =
            when {
                logDateIsToday(loggedAt) -> f40.i_2.o(TaskCompletionResult.Ignored.Skipped)
                task.linkedGoals.isNotEmpty() -> {
                    val isLastCompletedTaskOfTheDay = goal.tasks
                            .filterNot { it.id == task.id }
                            .map { it.isCompleted }
                            .all { it }

                    val taskSource = when (source) {
                        PlanItemType.GOAL -> TaskDetailsTracker.ExtendedTaskSource.GOAL
                        PlanItemType.DAY_PLAN -> TaskDetailsTracker.ExtendedTaskSource.DAY_PLAN
                        PlanItemType.REMINDER_NOTIFICATION -> TaskDetailsTracker.ExtendedTaskSource.REMINDER_NOTIFICATION
                    }

                    markGoalTaskAsCompletedUseCase.recordTaskDetails(goal.ownerId, goal.id, task.id, taskSource)
                            .c(f40.i_2.o(TaskCompletionResult.Success(isLastCompletedTaskOfTheDay, null)))
                }
                task.target != null -> when {
                    task.countDays != null && journeyEntries.count { it.taskId == task.id } >= task.countDays!! - 1 ->
                        createJourneyEntryAndMarkAsCompletedUseCase.logTaskProgress(
                                ownerId = goal.ownerId,
                                goalId = goal.id,
                                taskId = task.id,
                                loggedAt = loggedAt,
                                planItemType = source
                        ).p {
                            val isLastCompletedTaskOfTheDay = goal.tasks
                                    .filterNot { it.id == task.id }
                                    .map { it.isCompleted }
                                    .all { it }
                            TaskCompletionResult.Success(isLastCompletedTaskOfTheDay, it)
                        }

                    else -> createGoalJournalEntryUseCase.saveEntry(
                            ownerId = goal.ownerId,
                            goalId = goal.id,
                            loggedAt = loggedAt,
                            taskId = task.id,
                            source = source
                    ).p { TaskCompletionResult.Success(false, it) }
                }
                else -> createJourneyEntryAndMarkAsCompletedUseCase.logTaskProgress(
                        ownerId = goal.ownerId,
                        goalId = goal.id,
                        taskId = task.id,
                        loggedAt = loggedAt,
                        planItemType = source
                ).p {
                    val isLastCompletedTaskOfTheDay = goal.tasks
                            .filterNot { it.id == task.id }
                            .map { it.isCompleted }
                            .all { it }
                    TaskCompletionResult.Success(isLastCompletedTaskOfTheDay, it)
                }
            }

    fun completeTaskById(ownerId: String, goalId: String, taskId: String, loggedAt: DateTime, source: PlanItemType): f40.i_2<TaskCompletionResult> =
            if (logDateIsToday(loggedAt)) f40.i_2.o(TaskCompletionResult.Ignored.Skipped)
            else f40.e_2.f(
                    monitorGoalUseCase.getGoalStream(ownerId, goalId).L0(1L).N0(ux.a_2.LATEST).toV1Observable2(),
                    monitorGoalJournalEntriesUseCase.streamForGoal(ownerId, goalId).L0(1L).N0(ux.a_2.LATEST).toV1Observable2(),
                    { goal, entries -> goal to entries }
            ).V(1)
                    .Z()
                    .k { (goal, entries) ->
                        when (val goalTask: GoalTask? = goal.findTaskById(taskId)) {
                            null -> f40.i_2.o(TaskCompletionResult.Ignored.TaskNotFound)
                            else -> completeTask(goal, goalTask, entries, loggedAt, source)
                        }
                    }

}
