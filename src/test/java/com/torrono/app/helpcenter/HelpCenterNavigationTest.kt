/*
 * Builds the help center view model through its providers with a configured start page, walks it
 * with navigateTo and navigateBack, and reads every step from state. A content page's backstack
 * lists the path from the root to it. Going back from a page shows its category, and going back
 * from the root leaves the Empty state.
 */
package com.torrono.app.helpcenter

import app.helpcenter.HelpCenterArgs
import app.helpcenter.HelpCenterConfig
import app.helpcenter.HelpCenterConfigProvider
import app.helpcenter.HelpCenterViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The help center's navigation over its page graph, built the way the help-center component builds it. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterNavigationTest {

    /**
     * create returns a provider; get() builds the model, whose first state depends on
     * initialNodeId.
     */
    private fun viewModel(initialNodeId: String?) =
        HelpCenterViewModelProvider.create(HelpCenterConfigProvider.create(HelpCenterArgs(HelpCenterConfig(initialNodeId)))).get()

    private fun ids(items: List<HelpCenterItem>) = items.map { it.id }

    @Test
    fun opensTheConfiguredPageThenGoesBackToItsCategoryAndIntoAnotherPage() {
        val viewModel = viewModel("goals-edit")
        val page = viewModel.state.value as ScreenState.ContentScreen
        assertEquals(listOf("root", "goals", "goals-edit"), ids(page.backstack))
        // The page title is a string resource id, so it is resolved through the application's
        // resources.
        assertEquals("Goals edit", RuntimeEnvironment.getApplication().getString(page.content.title))

        viewModel.navigateBack()
        val goals = viewModel.state.value as ScreenState.CategoryScreen
        assertEquals("goals", goals.category.id)
        assertEquals(listOf("goals-create", "goals-edit", "goals-tasks"), ids(goals.children))

        viewModel.navigateTo(goals.children[0])
        val create = viewModel.state.value as ScreenState.ContentScreen
        assertEquals(listOf("root", "goals", "goals-create"), ids(create.backstack))
    }

    @Test
    fun unknownOrNoStartOpensTheRootAndBackFromTheRootEmpties() {
        // A start id that matches no page and no start id at all both open the same root screen.
        for (start in listOf("no-such-page", null)) {
            val viewModel = viewModel(start)
            val root = viewModel.state.value as ScreenState.CategoryScreen
            // assertSame requires the screen to hold the graph's own root object, not an equal
            // copy.
            assertSame(HelpCenterGraph.getRootPage(), root.category)
            assertEquals(listOf("agenda", "goals", "journal", "resources", "account"), ids(root.children))

            viewModel.navigateBack()
            assertSame(ScreenState.Empty, viewModel.state.value)
        }
    }
}
