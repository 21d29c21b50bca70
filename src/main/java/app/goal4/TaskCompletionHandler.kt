/*
 * Records a goal task as done for a log date and reports whether the goal's other tasks are all
 * complete. completeTaskById loads the goal and its journal entries once, then passes them to
 * completeTask, which chooses by task shape. Tasks linked to other goals only get completion
 * details recorded. Target tasks get a plain journal entry until their day count is reached. Other
 * tasks go through the journey logger. Both entry points skip log dates after the current day.
 */
package app.goal4

import goal.Goal
import app.goals2.GoalJournalEntry
import app.goals3.GoalStreamProvider
import app.goals3.SaveGoalJournalEntryUseCase
import app.goal.complete.GetGoalStreamUseCase
import app.planning.PlanItemType
import app.ui.extensions.toV1Observable
import io.reactivex.BackpressureStrategy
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

    /**
     * Ignored results mean nothing was written. Success says whether every other task was already
     * complete, and carries the journal entry made, or null when none was.
     */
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

    /**
     * True when the log date's local day falls after today's local date, for example a timestamp
     * for tomorrow. Such dates are answered with Skipped and nothing is recorded.
     */
    private fun logDateIsToday(logDate: DateTime) = logDate.toLocalDate().isAfter(LocalDate.now())

    fun completeTask(
            goal: Goal,
            task: GoalTask,
            journeyEntries: List<GoalJournalEntry>,
            loggedAt: DateTime,
            source: PlanItemType
    ): rx.Single<TaskCompletionResult> =
            (when {
                logDateIsToday(loggedAt) -> rx.Single.just<TaskCompletionResult>(TaskCompletionResult.Ignored.Skipped)
                task.linkedGoals.isNotEmpty() -> {
                    // Checks that every task except this one is completed. With no other tasks the
                    // list is empty, so all returns true.
                    val isLastCompletedTaskOfTheDay = goal.tasks
                            .filterNot { it.id == task.id }
                            .map { it.isCompleted }
                            .all { it }

                    // Maps the plan item type to the tracker's source enum. As a when expression
                    // with no else branch, it has to cover every PlanItemType value.
                    val taskSource = when (source) {
                        PlanItemType.GOAL -> TaskDetailsTracker.ExtendedTaskSource.GOAL
                        PlanItemType.DAY_PLAN -> TaskDetailsTracker.ExtendedTaskSource.DAY_PLAN
                        PlanItemType.REMINDER_NOTIFICATION -> TaskDetailsTracker.ExtendedTaskSource.REMINDER_NOTIFICATION
                    }

                    // Only records completion details and creates no journal entry, so the Success
                    // carries a null entry.
                    markGoalTaskAsCompletedUseCase.recordTaskDetails(goal.ownerId, goal.id, task.id, taskSource)
                            .andThen(rx.Single.just<TaskCompletionResult>(TaskCompletionResult.Success(isLastCompletedTaskOfTheDay, null)))
                }
                task.target != null -> when {
                    // Compares this task's existing entries with countDays minus one. For example,
                    // with countDays 5 and 4 entries already logged, 4 >= 4, so this entry takes
                    // the logger path and the other tasks' completion is reported. Without
                    // countDays, every entry takes the else branch.
                    task.countDays != null && journeyEntries.count { it.taskId == task.id } >= task.countDays!! - 1 ->
                        createJourneyEntryAndMarkAsCompletedUseCase.logTaskProgress(
                                goal.ownerId,
                                goal.id,
                                task.id,
                                loggedAt,
                                source
                        ).map<TaskCompletionResult> {
                            val isLastCompletedTaskOfTheDay = goal.tasks
                                    .filterNot { it.id == task.id }
                                    .map { it.isCompleted }
                                    .all { it }
                            TaskCompletionResult.Success(isLastCompletedTaskOfTheDay, it as GoalJournalEntry?)
                        }

                    else -> createGoalJournalEntryUseCase.save(
                            goal.ownerId,
                            goal.id,
                            loggedAt,
                            task.id,
                            null,
                            null,
                            source
                    ).map<TaskCompletionResult> { TaskCompletionResult.Success(false, it as GoalJournalEntry?) }
                }
                else -> createJourneyEntryAndMarkAsCompletedUseCase.logTaskProgress(
                        goal.ownerId,
                        goal.id,
                        task.id,
                        loggedAt,
                        source
                ).map<TaskCompletionResult> {
                    // Handles tasks with neither linked goals nor a target: one logged entry, then
                    // the same check that all other tasks are completed.
                    val isLastCompletedTaskOfTheDay = goal.tasks
                            .filterNot { it.id == task.id }
                            .map { it.isCompleted }
                            .all { it }
                    TaskCompletionResult.Success(isLastCompletedTaskOfTheDay, it as GoalJournalEntry?)
                }
            }) as rx.Single<TaskCompletionResult>

    /**
     * Skips future dates before loading anything. Otherwise it takes the first goal and the first
     * journal list, converts both to RxJava 1 and pairs them. If either stream completes without
     * emitting, no pair is produced and toSingle fails.
     */
    fun completeTaskById(ownerId: String, goalId: String, taskId: String, loggedAt: DateTime, source: PlanItemType): rx.Single<TaskCompletionResult> =
            if (logDateIsToday(loggedAt)) rx.Single.just<TaskCompletionResult>(TaskCompletionResult.Ignored.Skipped)
            else rx.Observable.combineLatest(
                    monitorGoalUseCase.getGoalStream(ownerId, goalId).take(1L).toFlowable(BackpressureStrategy.LATEST).toV1Observable(),
                    monitorGoalJournalEntriesUseCase.streamForGoal(ownerId, goalId).take(1L).toFlowable(BackpressureStrategy.LATEST).toV1Observable(),
                    { goal, entries -> goal as Goal to entries }
            ).take(1)
                    .toSingle()
                    .flatMap { (goal, entries) ->
                        when (val goalTask: GoalTask? = goal.findTask(taskId)) {
                            // A task id that is missing from the goal yields TaskNotFound rather
                            // than an error.
                            null -> rx.Single.just<TaskCompletionResult>(TaskCompletionResult.Ignored.TaskNotFound)
                            else -> completeTask(goal, goalTask, entries, loggedAt, source)
                        }
                    }

}
