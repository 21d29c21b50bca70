package app.todo

import app.auth2.Session
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import todo.TodoTaskApi

class TaskRenamer(
        private val session: Observable<Session>,
        private val todoTaskRepository: TodoTaskApi
) {

    suspend fun renameTask(id: String, newName: String) {
        // Without a signed-in user, the rename is skipped and no error is raised.
        val user = session.awaitFirst().currentUser ?: return
        // The details screen's notes come here (TodoDetailViewModel.updateNotes); its title goes through TodoTaskDeleter.
        todoTaskRepository.updateDescription(user.userId, id, newName)
    }
}
