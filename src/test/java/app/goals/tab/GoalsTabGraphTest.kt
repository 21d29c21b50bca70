/*
 * Checks GoalsTabViewModel as the home graph for HomeDestination.Me provides it. Before each test,
 * the database is loaded with one user's goals, and the test waits for the first state. Tests read
 * the goals of the single section, reorder them, or add an organization and wait for its section.
 */
package app.goals.tab

import java.time.Duration
import launcher.Launch
import android.os.Looper
import android.widget.TextView
import app.common.TextOrResId
import app.goal2.GoalData
import app.goal2.GoalSection
import app.home2.HomeDestination
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.goal.GoalsTabViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost
import testhost.injectedHome

/** The goals tab's view model as the home screen's graph builds it, over the user's goals in the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoalsTabGraphTest {

    private lateinit var host: RouterHost
    private lateinit var viewModel: GoalsTabViewModel

    /**
     * Lets Launch run for six seconds so queued view work settles.
     */
    private fun idle() = Launch.run(Duration.ofSeconds(6))

    /**
     * Takes the state's only section. single() fails once a second section exists, so this helper
     * suits only the tests with one section.
     */
    private fun goals() = ((viewModel.state.value as GoalsTabViewState).sections.single() as GoalSection).goals

    @Before
    fun goalsTab() {
        // Signs in as "u1", matching the user id in the loaded data.
        FirebaseAuth.getInstance().signInForStart("u1", "goals-tab@example.com")
        // g1 is active with one task, g2 has completedAt and so is completed, and g3 is active.
        FirebaseDatabase.getInstance().loadJson("""{
          "users": {"u1": {"id": "u1", "email": "goals-tab@example.com"}},
          "goals": {"u1": {
            "g1": {"id": "g1", "title": "Run a marathon", "createdAt": 1700000000000,
              "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": 1700000000000}}, "taskOrder": ["t1"]},
            "g2": {"id": "g2", "title": "Read ten books", "createdAt": 1690000000000, "completedAt": 1710000000000},
            "g3": {"id": "g3", "title": "Learn Spanish", "createdAt": 1695000000000}}}
        }""")
        host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        viewModel = host.injectedHome(HomeDestination.Me).goalViewModelProvider.get()
        // A LiveData computes values only while observed, and there is no lifecycle owner here, so
        // an empty forever-observer keeps it active.
        viewModel.state.observeForever { }
        Launch.runUntil({ viewModel.state.value != null }, Duration.ofSeconds(30))
    }

    @Test
    fun goalsTabListsTheActiveAndCompletedGoalsAndShowsTheActiveOnes() {
        // Only g2 carries completedAt, so it alone maps to isCompleted true.
        assertEquals(mapOf("Run a marathon" to false, "Learn Spanish" to false, "Read ten books" to true), goals().associate { (it as GoalData).title to it.isCompleted })
        val tab = com.torrono.goal.GoalsTabView(host, Robolectric.buildAttributeSet().build())
        host.setContentView(tab)
        // Hands the state to the view directly rather than through a binding.
        tab.setState(viewModel.state.value as GoalsTabViewState)
        idle()
        // The section holds the completed goal, yet its title is not among the tab's texts.
        assertTrue(Launch.texts(tab).containsAll(listOf("Run a marathon", "Learn Spanish")) && "Read ten books" !in Launch.texts(tab))
    }

    @Test
    fun reorderedGoalsAreSavedAndListedInTheNewOrder() {
        // The active titles in their current order.
        val before = goals().filter { !it.isCompleted }.map { it.title }
        // sortedBy is stable and puts false before true, so the active goals lead in their current
        // order. Swapping the first two reverses them. For example, [Run, Learn, Read] becomes
        // [Learn, Run, Read].
        viewModel.reorderGoals(goals().sortedBy { it.isCompleted }.let { listOf(it[1], it[0]) + it.drop(2) })
        // Polls until the active order changes, which happens once the new order is saved and
        // emitted again.
        Launch.runUntil({ goals().filter { !it.isCompleted }.map { it.title } != before }, Duration.ofSeconds(30))

        // With exactly two active goals, swapping them equals reversing the list.
        assertEquals(before.reversed(), goals().filter { !it.isCompleted }.map { it.title })
    }

    @Test
    fun anOrganizationsGoalsGetTheirOwnSectionUnderItsNameBeforeThePersonalOne() {
        // A multi-path update writes the organization, its goal, and the two index entries that
        // link the user to the organization and to that goal.
        FirebaseDatabase.getInstance().reference.updateChildren(mapOf(
            "organizations/o1" to mapOf("id" to "o1", "name" to "Acme"),
            "goals/o1/og1" to mapOf("id" to "og1", "title" to "Ship the product", "createdAt" to 1700000000000L),
            "organization-goals-by-user/o1/u1/og1" to true,
            "organizations-by-user/u1/o1" to true))
        // Waits for the organization's section to join the personal one.
        Launch.runUntil({ (viewModel.state.value as GoalsTabViewState).sections.size >= 2 }, Duration.ofSeconds(30))

        val sections = (viewModel.state.value as GoalsTabViewState).sections.map { it as GoalSection }
        // A title is either literal text or a string resource, and each is resolved to a string
        // for comparison.
        val titles = sections.map { (it.title as? TextOrResId.Text)?.text ?: host.getString((it.title as TextOrResId.ResId).resId) }
        // The organization's section comes first, then the personal section under its resource
        // title.
        assertEquals(listOf("Acme", host.getString(app.R.string.goals_private_section_title)), titles)
        assertEquals(listOf("Ship the product"), sections[0].goals.map { it.title })
    }
}
