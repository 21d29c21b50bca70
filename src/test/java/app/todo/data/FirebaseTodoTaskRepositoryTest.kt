package app.todo.data

import android.os.Looper
import app.goal.TodoTaskMapper
import com.google.firebase.database.FirebaseDatabase
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.Observable
import rx.observers.TestSubscriber
import todo.TodoTask

/** Todo tasks created, checked, unchecked and deleted through the repository the app binds as TodoTaskApi. */
@RunWith(RobolectricTestRunner::class)
class FirebaseTodoTaskRepositoryTest {

    private val database = FirebaseDatabase.getInstance().apply { loadJson("{}") }
    private val repository = FirebaseTodoTaskRepository(database, TodoTaskMapper())

    /**
     * Idles the main looper, then takes one value. assertNoErrors makes a failed query fail here
     * rather than at the index that follows.
     */
    private fun <T> first(source: Observable<T>): T {
        val subscriber = TestSubscriber<T>()
        source.take(1).subscribe(subscriber)
        shadowOf(Looper.getMainLooper()).idle()
        subscriber.awaitTerminalEvent()
        subscriber.assertNoErrors()
        return subscriber.onNextEvents[0]
    }

    @Suppress("UNCHECKED_CAST")
    private fun tasks(): List<TodoTask> = first(repository.observeTodoTasks("u1") as Observable<List<TodoTask>>)

    @Test
    fun todoTaskIsCreatedCheckedUncheckedAndDeleted() {
        // createTask returns a Single of the new task with its generated id, which the later calls
        // use.
        val created = first((repository.createTask("u1", "Buy milk", LocalDate(2024, 3, 5)) as rx.Single<TodoTask>).toObservable())
        assertEquals("Buy milk", created.title)
        assertEquals("u1", created.ownerId)
        assertEquals(listOf(created.id), tasks().map { it.id })

        val checkedAt = DateTime(2024, 3, 5, 9, 30)
        repository.checkInTask("u1", created.id, checkedAt).await()
        // Compared in millis, so only the stored instant matters, not its zone.
        assertEquals(checkedAt.millis, tasks().single().checkedInAt!!.millis)

        repository.removeCheckedIn("u1", created.id).await()
        // After the check-in is removed, isCheckedIn is false while the task itself remains.
        assertTrue(!tasks().single().isCheckedIn)

        repository.removeTask("u1", created.id).await()
        // Deleting the only task leaves an empty list, not a missing value.
        assertEquals(emptyList<TodoTask>(), tasks())
    }
}
