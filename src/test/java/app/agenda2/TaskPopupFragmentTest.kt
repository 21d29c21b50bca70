package app.agenda2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.todo.data.FirebaseTodoTaskRepository
import app.goal.TodoTaskMapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.Observable
import rx.Single
import testhost.RouterHost
import todo.TodoTask

/** The task popup for a todo task as the app shows it (TaskPopupKt.showTaskPopup), over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskPopupFragmentTest {

    private val todos = FirebaseTodoTaskRepository(FirebaseDatabase.getInstance().apply { loadJson("{}") }, TodoTaskMapper())

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun tasks(): List<TodoTask> {
        val found = mutableListOf<List<TodoTask>>()
        (todos.observeTodoTasks("u1") as Observable<List<TodoTask>>).take(1).subscribe { found += it }
        idleUntil { found.isNotEmpty() }
        return found.single()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun open(host: RouterHost, taskId: String): TaskPopupFragment {
        TaskPopupKt.showTaskPopup(host, TaskPopupConfig.createTodoTask(LocalDate.now(), taskId))
        idleUntil { (host.supportFragmentManager.findFragmentByTag("task-popup") as TaskPopupFragment?)?.view?.let { v ->
            views(v).any { it is TextView && it.text.toString() == "Buy milk" } } == true }
        return host.supportFragmentManager.findFragmentByTag("task-popup") as TaskPopupFragment
    }

    @Test
    fun theCheckboxChecksTheTodo() {
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        val created = ((todos.createTask("u1", "Buy milk", LocalDate.now()) as Single<TodoTask>)).toObservable()
        var id: String? = null
        created.subscribe { id = it.id }
        idleUntil { id != null }
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()

        open(host, id!!).view!!.findViewById<View>(R.id.taskCheckboxCheckbox).performClick()
        idleUntil { tasks().single().isCheckedIn }
        assertTrue(tasks().single().isCheckedIn)

    }

    @Test
    fun theDeleteRowDeletesTheTodo() {
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        var id: String? = null
        (todos.createTask("u1", "Buy milk", LocalDate.now()) as Single<TodoTask>).subscribe { id = it.id }
        idleUntil { id != null }
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()

        val popup = open(host, id!!).view!!
        views(popup).first { it is TextView && it.text.toString() == host.getString(R.string.delete) }.let { row ->
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        idleUntil { tasks().isEmpty() }
        assertTrue(tasks().isEmpty())
    }
}
