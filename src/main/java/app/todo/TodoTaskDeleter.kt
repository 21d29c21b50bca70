package app.todo

import app.auth2.Session
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import todo.TodoTaskApi

class TodoTaskDeleter(
    private val session: Observable<Session>,
    private val todoTaskRepository: TodoTaskApi
) {
    suspend fun deleteTodoTask(goalId: String, todoTaskId: String) {
        val firebaseUser = session.awaitFirst().currentUser ?: return
        // The repository's updateTitle receives the user, goal and task ids; with no current user
        // the function returns first.
        todoTaskRepository.updateTitle(firebaseUser.userId, goalId, todoTaskId)
    }
}
