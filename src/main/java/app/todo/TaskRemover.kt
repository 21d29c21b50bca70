/*
 * Waits for the first session, then sends a task id and Checklist to the API's checklist update
 * for that user; without a current user it does nothing.
 */
package app.todo

import app.auth2.Session
import goal.Checklist
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import todo.TodoTaskApi

class TaskRemover(
        private val session: Observable<Session>,
        private val todoTaskRepository: TodoTaskApi
) {

    suspend fun removeTask(id: String, item: Checklist) {
        val user = session.awaitFirst().currentUser ?: return
        todoTaskRepository.updateChecklists(user.userId, id, item)
    }
}
