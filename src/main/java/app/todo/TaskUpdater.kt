/*
 * Creates a task for the signed-in user, logs a creation event with the new id, and can then mark
 * the task's date true in the agenda repository; with no current user it returns null.
 */
package app.todo

import api.task.request.CreateTodoTask
import app.agenda3.AgendaRepository
import app.auth2.Session
import app.events.EventListener
import app.ui.extensions.RxExtensionsKt
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.LocalDate
import todo.TodoTask
import todo.TodoTaskApi

class TaskUpdater(
        private val session: Observable<Session>,
        private val todoTaskRepository: TodoTaskApi,
        private val dayRepository: AgendaRepository,
        private val eventLogger: EventListener
) {

    suspend fun saveTask(
            title: String,
            date: LocalDate,
            updateDay: Boolean = false
    ): TodoTask? {
        val user = session.awaitFirst().currentUser ?: return null
        // The event is logged on the Rx success path, so it fires before await resumes and only
        // when creation succeeds.
        val task = RxExtensionsKt.toV2Single2(todoTaskRepository
                .createTask(user.userId, title, date)
                .doOnSuccess { eventLogger.onEvent(CreateTodoTask((it as TodoTask).id)) })
                .await() as TodoTask
        if (updateDay) {
            dayRepository.observeDayPlans(
                    user.userId, task.id, mapOf(date to true)).subscribe()
        }
        return task
    }
}
