/*
 * Runs the task details screen end to end. The test signs in, creates a goal with one task through
 * FirebaseGoalRepository, and reads the goal back to learn the stored task id. It then sets a
 * TaskDetailsController for that user, goal and task as the root of a RouterHost, and polls until
 * the task title is on screen.
 */
package app.goal.task

import java.time.Duration
import launcher.Launch
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.goal.GoalTaskLinkMapper
import app.goal.data.FirebaseGoalRepository
import app.goal.data.GoalTaskReminderUpdateMapFactory
import app.goal.mapper.GoalMapper
import app.goal.mapper.GoalOrderMapper
import app.goal.mapper.GoalTaskMapper
import app.goal.mapper.TargetMapper
import app.image.mapper.FirebaseImageMapper
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import goal.Goal
import goal.GoalTask
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The goal-task details screen (PageState), hosted by a router over the app's own graph, shows a task stored in the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailsControllerTest {

    @Test
    fun screenShowsTheStoredTask() {
        // Signs in as "t1", the same id the repository calls below use as the user, so the goal is
        // stored under the signed-in user.
        FirebaseAuth.getInstance().signInForStart("t1", "t1@example.com")
        // One GoalTaskMapper serves both GoalMapper and the repository, so tasks map the same way
        // on write and read.
        val taskMapper = GoalTaskMapper(TargetMapper(), GoalTaskLinkMapper())
        val goals = FirebaseGoalRepository(FirebaseDatabase.getInstance(), GoalMapper(taskMapper, FirebaseImageMapper()),
            FirebaseImageMapper(), taskMapper, GoalTaskReminderUpdateMapFactory(), GoalOrderMapper())
        // The task goes in with an empty id. The id used later is read back from the stored goal
        // rather than assumed.
        val goalId = goals.createGoal("t1", "Learn", "Ten books", null, listOf(GoalTask("", DateTime.now(), "Read a chapter")), null)
            .toBlocking().value() as String
        val observer = goals.getGoalStatus("t1", goalId).test()
        // Drains the main looper so deliveries queued on it run before the wait below.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to five seconds for one emission and takes the last Goal. single() fails unless
        // the goal holds exactly one task.
        val taskId = (observer.awaitValueCount(1, 5, java.util.concurrent.TimeUnit.SECONDS).let { observer.onNextEvents.last() } as Goal).tasks.single().id

        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = TaskDetailsController.create("t1", goalId, taskId)
        host.router.setRoot(RouterTransaction.with(controller))
        // Polls for up to 30 seconds because the screen loads the task asynchronously.
        Launch.runUntil({ "Read a chapter" in Launch.texts(controller.view!!) }, Duration.ofSeconds(30))
        val shown = Launch.texts(controller.view!!)
        // Passes the shown texts as the failure message, so a failure prints what was on screen.
        assertTrue(shown.toString(), "Read a chapter" in shown)
        // A first visit: the task onboarding shows over the screen, its slides playing the Lottie assets.
        assertTrue(shown.toString(), host.getString(com.torrono.goal.R.string.task_details_onboarding_dialog_title) in shown)
    }
}
