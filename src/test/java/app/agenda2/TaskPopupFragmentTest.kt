package app.agenda2

import android.view.View
import android.widget.TextView
import app.R
import app.todo.data.FirebaseTodoTaskRepository
import app.goal.TodoTaskMapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import launcher.Launch
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rx.Observable
import rx.Single
import testhost.RouterHost
import todo.TodoTask
import java.time.Duration

/** The task popup for a todo task as the app shows it (TaskPopupKt.showTaskPopup), over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskPopupFragmentTest {

    /**
     * The database starts from an empty JSON object, so tasks() sees only the task that the
     * running test creates.
     */
    private val todos = FirebaseTodoTaskRepository(FirebaseDatabase.getInstance().apply { loadJson("{}") }, TodoTaskMapper())

    @Suppress("UNCHECKED_CAST")
    private fun tasks(): List<TodoTask> {
        val found = mutableListOf<List<TodoTask>>()
        (todos.observeTodoTasks("u1") as Observable<List<TodoTask>>).take(1).subscribe { found += it }
        Launch.runUntil({ found.isNotEmpty() }, Duration.ofSeconds(30))
        return found.single()
    }

    private fun open(host: RouterHost, taskId: String): TaskPopupFragment {
        // Waiting for a TextView that reads Buy milk makes sure the task has loaded into the
        // popup, not just that the fragment tagged task-popup exists.
        TaskPopupKt.showTaskPopup(host, TaskPopupConfig.createTodoTask(LocalDate.now(), taskId))
        Launch.runUntil({ (host.supportFragmentManager.findFragmentByTag("task-popup") as TaskPopupFragment?)?.view?.let { v ->
            Launch.views(v).any { it is TextView && it.text.toString() == "Buy milk" } } == true }, Duration.ofSeconds(30))
        return host.supportFragmentManager.findFragmentByTag("task-popup") as TaskPopupFragment
    }

    @Test
    fun theCheckboxChecksTheTodo() {
        // Signs in as u1, the same owner the task is created for, before anything is written.
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        val created = ((todos.createTask("u1", "Buy milk", LocalDate.now()) as Single<TodoTask>)).toObservable()
        var id: String? = null
        created.subscribe { id = it.id }
        // The popup needs the task's key, so the test waits until the Single has delivered the id.
        Launch.runUntil({ id != null }, Duration.ofSeconds(30))
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()

        open(host, id!!).view!!.findViewById<View>(R.id.taskCheckboxCheckbox).performClick()
        // The write completes asynchronously, so the check is polled, and each poll takes a fresh
        // one-list snapshot through tasks().
        Launch.runUntil({ tasks().single().isCheckedIn }, Duration.ofSeconds(30))
        assertTrue(tasks().single().isCheckedIn)

    }

    @Test
    fun theDeleteRowDeletesTheTodo() {
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        var id: String? = null
        (todos.createTask("u1", "Buy milk", LocalDate.now()) as Single<TodoTask>).subscribe { id = it.id }
        Launch.runUntil({ id != null }, Duration.ofSeconds(30))
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()

        val popup = open(host, id!!).view!!
        // Finds the delete row by its localized label text rather than by a view id.
        Launch.tap(popup, host.getString(R.string.delete))
        // Deletion counts as done once the snapshot list comes back empty.
        Launch.runUntil({ tasks().isEmpty() }, Duration.ofSeconds(30))
        assertTrue(tasks().isEmpty())
    }
}
