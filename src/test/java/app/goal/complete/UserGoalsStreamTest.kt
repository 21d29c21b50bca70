/*
 * Builds UserGoalsStreamBuilder by hand over a Firebase database and checks the goal collections
 * that GoalCollectionHolder emits. Two goals are created for one user, and an order that puts the
 * second one first is saved. The session names that user, while the auth repository reports no
 * user. The crash logger rethrows any error it receives, so failures surface in the test.
 */
package app.goal.complete

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import app.auth4.AuthRepository
import app.goal.GoalTaskLinkMapper
import app.goal.data.FirebaseGoalRepository
import app.goal.data.GoalTaskReminderUpdateMapFactory
import app.goal.mapper.GoalMapper
import app.goal.mapper.GoalOrderMapper
import app.goal.mapper.GoalTaskMapper
import app.goal.mapper.TargetMapper
import app.goal3.GoalCollection
import app.goal3.GoalOrder
import app.goal3.PersonalGoalSource
import app.image.mapper.FirebaseImageMapper
import app.organization.OrganizationRepository
import app.user.MonitorCurrentUserTask
import callback.ResultCallback
import com.google.firebase.database.FirebaseDatabase
import goal.Goal
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The goals tab's stream: the signed-in user's goals from the Firebase stand-in, in the saved goal order. */
@RunWith(RobolectricTestRunner::class)
class UserGoalsStreamTest {

    private val database = FirebaseDatabase.getInstance()
    private val taskMapper = GoalTaskMapper(TargetMapper(), GoalTaskLinkMapper())
    private val goals = FirebaseGoalRepository(database, GoalMapper(taskMapper, FirebaseImageMapper()), FirebaseImageMapper(),
        taskMapper, GoalTaskReminderUpdateMapFactory(), GoalOrderMapper())
    private val signedOut = object : AuthRepository {
        override fun createUserWithEmail(email: String, password: String) = TODO()
        override fun signInWithEmail(email: String, password: String) = TODO()
        override fun checkEmailRegistered(email: String) = TODO()
        override fun signOut() = TODO()
        override fun observeCurrentUser() = rx.Observable.just<Any?>(null)
        override fun refreshSession(languageCode: String) = TODO()
        override fun signInWithGoogle(idToken: String) = TODO()
    }
    private val crashLogger = object : ResultCallback {
        override fun onSuccess(result: String) {}
        // Rethrowing turns any error handed to the logger into a test failure instead of a silent
        // log.
        override fun onError(throwable: Throwable) = throw throwable
    }

    /**
     * createGoal returns a Single of the new goal's id, read here synchronously.
     */
    private fun newGoal(userId: String, title: String) =
        goals.createGoal(userId, title, "", null, listOf<Any>(), null).toBlocking().value() as String

    @Test
    fun listsThePersonalGoalsInTheSavedOrder() {
        val session = Observable.just(Session(UserScope("goals-tab-user")))
        val first = newGoal("goals-tab-user", "Run")
        val second = newGoal("goals-tab-user", "Read")
        // The saved order lists "Read" before "Run", the reverse of creation order, so the result
        // shows the order is applied.
        goals.updateGoalProgress("goals-tab-user", GoalOrder(listOf(second, first), listOf())).await()
        val builder = UserGoalsStreamBuilder(session, goals, OrganizationRepository(session, database),
            GoalsByOrganizationUseCase(MonitorCurrentUserTask(signedOut), OrganizationGoalIdsSource(database), goals), crashLogger)

        // The database delivers on the main looper, so idling comes before awaitCount waits for
        // the first emission.
        val observer = GoalCollectionHolder(builder).goalCollection.test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.awaitCount(1)
        // The newest emission is read, so an update that arrived during the wait is the one
        // checked.
        val collections = observer.values().last() as Collection<GoalCollection>

        // This user has no organization goals in the database, and exactly one collection is
        // expected: the personal one.
        val personal = collections.single()
        assertEquals(PersonalGoalSource.INSTANCE, personal.source)
        // Titles follow the saved order, Read before Run, not the order of creation.
        assertEquals(listOf("Read", "Run"), personal.goals.map { (it as Goal).title })
    }
}
