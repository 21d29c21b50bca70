/*
 * Feeds two fixed tabs to the view model and reads its screen state after each call. The main
 * looper is idled once when the view model is built; the tests then read state right after each
 * search or select call, with no further idling.
 */
package app.content3

import android.os.Looper
import app.common.TextOrResId
import app.screen.state.CardSection
import app.screen.state.ResourcesScreenState
import com.torrono.app.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The resources tab's view model: tabs, their card sections, search and selection. */
@RunWith(RobolectricTestRunner::class)
class ContentViewModelTest {

    /**
     * The navigator records the items passed to onSelect; back and retry do nothing.
     */
    private val selected = mutableListOf<ContentItem>()
    private val navigator = object : ContentNavigator {
        override fun onSelect(item: ContentItem) { selected.add(item) }
        override fun onBack() {}
        override fun onRetry() {}
    }

    private fun item(id: String, title: String, vararg tags: String) =
        ContentItem(id, title, TextOrResId.Text("course"), "https://media.example/$id.png", false, tags.toList(), id)

    private val sleep = item("c1", "Sleep better", "rest")
    private val focus = item("c2", "Deep focus", "work")
    private val calm = item("b1", "Calm breathing", "rest")
    /**
     * Tab 1 has one suggestion (calm) plus the items sleep and focus; tab 2 has no suggestions and
     * only calm.
     */
    private val tabs = listOf(
        ContentTab(1L, TextOrResId.Text("All"), ContentTab.Style(), listOf(Suggestion(TextOrResId.Text("Tonight"), calm)), listOf(sleep, focus)),
        ContentTab(2L, TextOrResId.Text("Boosts"), ContentTab.Style(), emptyList(), listOf(calm))
    )

    private val viewModel = ContentViewModel(Observable.just(tabs), navigator).also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The state value must be a ResourcesScreenState, or the cast throws.
     */
    private val state get() = viewModel.state.value as ResourcesScreenState
    /**
     * Grid cards expose id and Slider cards contentId, so the helper handles either kind of
     * section.
     */
    private fun cardIds(index: Int) = state.sections[index].let {
        if (it is CardSection.Grid) it.cards.map { c -> c.id } else (it as CardSection.Slider).cards.map { c -> c.contentId }
    }

    @Test
    fun tabsArriveAsFirstTabSelectedWithTitledSections() {
        // The first tab starts selected: section 0 holds its suggestion under the highlighted
        // title, and section 1 holds its items under the all title.
        assertFalse(state.isLoading)
        assertEquals(listOf(true, false), state.tabs.map { it.isEnabled })
        assertEquals(TextOrResId.ResId(R.string.resources_section_highlighted), state.sections[0].title)
        assertEquals(listOf("b1"), cardIds(0))
        assertEquals(TextOrResId.ResId(R.string.resources_section_all), state.sections[1].title)
        assertEquals(listOf("c1", "c2"), cardIds(1))
    }

    @Test
    fun searchFiltersCardsShowsPlaceholderOnNoMatchAndBlankRestores() {
        // "Sleep" matches only sleep's title in tab 1; "zzzz" matches nothing, so the sections
        // empty and the placeholder shows; a blank query counts as none and brings back both
        // items.
        viewModel.search("Sleep")
        assertEquals(listOf("c1"), cardIds(1))

        viewModel.search("zzzz")
        assertTrue(state.isSearchPlaceholderVisible)
        assertTrue(state.sections.isEmpty())

        viewModel.search(" ")
        assertFalse(state.isSearchPlaceholderVisible)
        assertEquals(listOf("c1", "c2"), cardIds(1))
    }

    @Test
    fun selectingAnotherTabMarksItAndDropsTheSectionTitles() {
        viewModel.selectTab(2L)
        assertEquals(listOf(false, true), state.tabs.map { it.isEnabled })
        // After switching to tab 2, section 1 has no title and holds only calm.
        assertNull(state.sections[1].title)
        assertEquals(listOf("b1"), cardIds(1))
    }

    @Test
    fun selectingContentHandsTheItemToTheNavigatorAndIgnoresUnknownIds() {
        // "nope" matches no item, so the navigator receives only calm.
        viewModel.select("b1")
        viewModel.select("nope")
        assertEquals(listOf(calm), selected)
    }
}
