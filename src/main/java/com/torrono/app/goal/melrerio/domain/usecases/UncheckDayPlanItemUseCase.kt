/*
 * Unchecks a task in two ways. uncheckItem reads the first list from the journal entry stream and
 * keeps the entries for this task on this date. It validates them unless told to skip, then calls
 * fetchGoalEntry for each one. After that it calls recordTaskCompletion with the day plan source.
 * uncheckForCurrentUser reads the user id from the access stream and calls removeCheckedIn. RxJava
 * 1 calls are bridged to RxJava 2 with RxJavaInterop.
 */
package com.torrono.app.goal.melrerio.domain.usecases

import app.goals3.GoalJournalEntryUseCase
import app.goal4.TaskCompletionTracker
import app.goals2.GoalJournalEntry
import hu.akarnokd.rxjava.interop.RxJavaInterop as a_2
import org.joda.time.LocalDate
import app.premium.PremiumAccessRepository
import todo.TodoTaskApi
import io.reactivex.Completable as b_2
import io.reactivex.Observable as q_2

class UncheckDayPlanItemUseCase (
	private val userRepository: PremiumAccessRepository,
	private val todoTaskRepository: TodoTaskApi,
	private val deleteGoalJournalEntryUseCase: GoalJournalEntryUseCase,
	private val markGoalTaskAsActiveUseCase: TaskCompletionTracker,
	private val journalEntries: q_2<List<GoalJournalEntry>>
) {

	private fun buildTodoTaskCompletable(
		userId: String,
		todoTaskId: String
	): b_2 = a_2.toV2Completable(todoTaskRepository.removeCheckedIn(userId, todoTaskId))

	// Refuses to uncheck when the task has several journal entries or one with custom details
	private fun validateEntries(entries: List<GoalJournalEntry>, skipValidation: Boolean) {
		if (skipValidation) return

		// Two or more entries fail even when none has details, so the content check only runs for
		// a single entry.
		if (entries.size >= 2) throw Error.MultipleJourneyEntriesExists()

		entries.forEach {
			if (it.hasContent()) throw Error.JourneyEntryWithDetailsExists()
		}
	}

	fun uncheckItem(
		userId: String,
		goalId: String,
		taskId: String,
		date: LocalDate,
		skipValidation: Boolean
	): b_2 {
		return journalEntries
			.take(1).singleOrError()
			.map {
				it.filter {it.taskId == taskId && it.loggedAt.toLocalDate() == date }
			}
			.doOnSuccess {
				// Throwing here fails the Completable before any entry is processed or the task is
				// marked.
				validateEntries(it, skipValidation)
			}
			.flatMapObservable { q_2.fromIterable(it)}
			.flatMapCompletable {
				a_2.toV2Completable(deleteGoalJournalEntryUseCase.fetchGoalEntry(userId, goalId, it.id))
			}
			.andThen(
				a_2.toV2Completable(markGoalTaskAsActiveUseCase.recordTaskCompletion(userId, goalId, taskId, TaskCompletionTracker.TaskSource.DAY_PLAN))
			)
	}

	fun uncheckForCurrentUser(
		taskId: String
	): b_2 = a_2.toV2Single(userRepository
		.accessStream)
		.flatMapCompletable { userId -> buildTodoTaskCompletable(userId as String, taskId)}

	sealed class Error : Exception {
		constructor(message: String) : super(message)

		class MultipleJourneyEntriesExists : Error("There are multiple journey entries for this task")
		class JourneyEntryWithDetailsExists : Error("A journey entry containing custom details exists")
	}
}
