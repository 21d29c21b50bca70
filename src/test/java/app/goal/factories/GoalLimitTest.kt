/*
 * Tests the goal creation gate and the limit dialog. create wraps a creation lambda in
 * withGoalCreationCheck, using a GoalCreationChecker built from a limit, the current goal
 * collections and a premium flag. It returns the result together with how many times the lambda
 * ran, so a refusal shows as a count of 0. The dialog test builds the dialog on the app theme,
 * reads its message view and clicks its positive button.
 */
package app.goal.factories

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.goal3.GoalCollection
import app.goal3.GoalOutcome
import app.goal3.GoalResult
import app.goal3.PersonalGoalSource
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.torrono.app.R
import goal.Goal
import io.reactivex.Single
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The free goal limit: creation is refused once the personal goals in progress reach it, and the limit dialog leads to the paywall. */
@RunWith(RobolectricTestRunner::class)
class GoalLimitTest {

    /**
     * The id doubles as the title. A completed goal gets a non-null completion time, which keeps
     * it out of the in-progress count.
     */
    private fun goal(id: String, completed: Boolean = false) =
        Goal(id, "u1", DateTime(0), id, null, null, emptyList(), if (completed) DateTime(1) else null, null, null)

    private fun personal(vararg goals: Goal) = listOf(GoalCollection(PersonalGoalSource.INSTANCE, goals.toList()))

    private fun create(limit: GoalLimit, collections: List<GoalCollection>, premium: Boolean = false): Pair<Any, Int> {
        var created = 0
        val gate = GoalCreationChecker(limit, Single.just(collections), Single.just(premium))
        // The lambda counts its own runs, so the returned count shows whether the gate let
        // creation through.
        val result = GoalLimitUtilsKt.withGoalCreationCheck(gate) { created++; Single.just(goal("new")) }.blockingGet()
        return result to created
    }

    @Test
    fun aNewGoalIsCreatedOnlyBelowTheFreeLimit() {
        // Limit 2 with one goal in progress: 1 is below 2, so creation runs once and its goal
        // comes back in Success.
        assertEquals(GoalResult.Success(goal("new")) to 1, create(GoalLimit.LimitedTo(2), personal(goal("a"))))
        // Two goals in progress reach the limit of 2, so the lambda never runs and the result is
        // Failure.NoGoal.
        assertEquals(GoalResult.Failure.NoGoal to 0, create(GoalLimit.LimitedTo(2), personal(goal("a"), goal("b"))))
    }

    @Test
    fun completedGoalsPremiumAndNoLimitDoNotCount() {
        // A completed goal is not counted, so limit 1 still allows one creation.
        assertEquals(1, create(GoalLimit.LimitedTo(1), personal(goal("a", completed = true))).second)
        // Premium lets creation through even when one goal in progress meets limit 1.
        assertEquals(1, create(GoalLimit.LimitedTo(1), personal(goal("a")), premium = true).second)
        assertEquals(1, create(GoalLimit.Unlimited, personal(goal("a"), goal("b"))).second)
        // Only the personal source counts: one goal in progress from another GoalOutcome leaves
        // limit 1 open.
        val otherSource = object : GoalOutcome() {}
        assertEquals(1, create(GoalLimit.LimitedTo(1), listOf(GoalCollection(otherSource, listOf(goal("a"))))).second)
    }

    @Test
    fun theLimitDialogNamesTheLimitAndItsUpgradeButtonOpensThePaywall() {
        var paywallShown = 0
        // The dialog is built on a context with the app theme applied.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The lambda is what the upgrade button runs; its counter shows it ran exactly once.
        val dialog = GoalLimitUtilsKt.createLimitDialog(context, 3) { paywallShown++ }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val message = dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString()
        assertEquals("You can have 3 active goals on the free plan. Upgrade to premium to create more goals.", message)
        (dialog as com.afollestad.materialdialogs.MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(1, paywallShown)
        // With a limit of 1 the message uses the singular wording instead of a number.
        assertTrue(GoalLimitUtilsKt.createLimitDialog(context, 1) {}.also { it.show() }
            .findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.startsWith("You can have one active goal"))
    }
}
