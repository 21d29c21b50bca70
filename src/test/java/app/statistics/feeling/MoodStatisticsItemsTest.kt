/*
 * Inflates four row layouts with no parent, binds them through their generated bindings and calls
 * bind at position 0. It then reads views by id to check titles, counts, visibility and clicks.
 * Several tests rebind the same view after changing the item, which checks that bind overwrites
 * the state left by the previous bind.
 */
package app.statistics.feeling

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Button
import app.elvefen.ElveFenItem
import app.graph.chart.ChartData
import app.keys.MoodEntry
import app.keys.MoodScore
import app.keys.MoodTag
import app.stats2.TimeRange
import app.ui.binding.ElveFenCardBinding
import app.ui.binding.FeelingStatisticsCardBinding
import app.ui.binding.MoodEntryViewBinding
import app.ui.binding.WeekStreakBinding
import app.util.time.Weekday
import insights.weekly.screen.WeeklySummaryStreakItem
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.design.graph.LineGraphView
import com.torrono.app.track.mood.presentation.statistics.view.items.feeling.FeelingBarView
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mood statistics list's rows, inflated from their layouts and bound as the list binds them. */
@RunWith(RobolectricTestRunner::class)
class MoodStatisticsItemsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun feelingCardShowsTheTotalInItsTitleAndSplitsTheBar() {
        val view = LayoutInflater.from(context).inflate(R.layout.feeling_statistics_card, null)
        val binding = FeelingStatisticsCardBinding.bind(view)
        // The first argument is the positive count and the second the negative, matching the
        // setters used below; the title shows their sum.
        val item = FeelingStatisticsItem(3, 2)

        item.bind(binding, 0)

        // Three plus two gives five, shown in the plural form.
        assertEquals("5 feelings tracked", binding.cardView.title)
        val bar = view.findViewById<FeelingBarView>(`R$id`.track_mood_item_statistics_feeling__feeling_bar)
        // The positive count goes to the bar's right value and the negative count to its left.
        assertEquals(3, bar.rightValue)
        assertEquals(2, bar.leftValue)
        // The card's button stays hidden while there are feelings to show.
        assertEquals(View.GONE, view.findViewById<View>(`R$id`.button).visibility)

        // Rebinding at one positive and zero negatives gives the singular form. At zero in total,
        // the title switches to a separate no-data text instead of showing a count of zero.
        item.setPositiveCount(1)
        item.setNegativeCount(0)
        item.bind(binding, 0)
        assertEquals("1 feeling tracked", binding.cardView.title)
        item.setPositiveCount(0)
        item.bind(binding, 0)
        assertEquals("No feelings tracked yet", binding.cardView.title)
    }

    @Test
    fun moodEntryShowsRatingTagsAndOnlyANonBlankNote() {
        val view = LayoutInflater.from(context).inflate(R.layout.mood_entry_view, null)
        val entryView = MoodEntryViewBinding.bind(view).entryView
        val tags = listOf(
            MoodTag("1", "Calm", MoodTag.MoodCategory.POSITIVE),
            MoodTag("2", "Tired", MoodTag.MoodCategory.NEGATIVE),
        )

        // SATISFIED is shown as the digit 4, and the tags are joined with a comma and a space in
        // list order.
        entryView.bind(MoodEntry("e1", MoodScore.SATISFIED, DateTime(2024, 3, 5, 20, 0), tags, "Long day"))

        assertEquals("4", view.findViewById<TextView>(`R$id`.rating).text.toString())
        assertEquals("Calm, Tired", view.findViewById<TextView>(`R$id`.content).text.toString())
        val note = view.findViewById<TextView>(`R$id`.note)
        // A non-blank note makes the note view visible with the text as given.
        assertEquals(View.VISIBLE, note.visibility)
        assertEquals("Long day", note.text.toString())

        // A note made only of spaces counts as blank, so rebinding hides the view that the
        // previous bind made visible.
        entryView.bind(MoodEntry("e2", MoodScore.SAD, DateTime(2024, 3, 6, 20, 0), tags, "  "))
        assertEquals(View.GONE, note.visibility)
    }

    @Test
    fun moodGraphCardPromptsForAnAssessmentWithoutDataAndDrawsTheGraphWithIt() {
        val view = LayoutInflater.from(context).inflate(R.layout.mood_graph_card, null)
        val binding = ElveFenCardBinding.bind(view)
        // The item takes two string resources and a week range; the subtitle checked below comes
        // from this setup.
        val item = ElveFenItem(R.string.statistics_prompt_mood_graph_button, R.string.FeelingsStats_Title_One_Label, TimeRange.WEEK)
        var createAsked = 0
        // Counts how many times the prompt button asks for a new entry.
        item.onCreateCalraLia = { createAsked++ }

        // Empty chart data shows the prompt: its subtitle and a button whose click calls
        // onCreateCalraLia exactly once.
        item.calraLia = ChartData(emptyMap())
        item.bind(binding, 0)
        assertEquals("1 feeling tracked", view.findViewById<TextView>(`R$id`.subtitle_text).text.toString())
        view.findViewById<Button>(`R$id`.edit_profile_button).performClick()
        assertEquals(1, createAsked)

        // With two points, the same binding switches to the chart. The chart view is found, and
        // the prompt button is gone from the hierarchy entirely rather than merely hidden.
        item.calraLia = ChartData(mapOf(0f to 3f, 1f to 5f))
        item.bind(binding, 0)
        assertNotNull(view.findViewById<LineGraphView>(`R$id`.chart))
        assertNull(view.findViewById<View>(`R$id`.edit_profile_button))
    }

    @Test
    fun weeklyStreakCountsActiveDaysOrSaysNone() {
        val view = LayoutInflater.from(context).inflate(R.layout.week_streak, null)
        val binding = WeekStreakBinding.bind(view)

        // Only days mapped to true are counted. Monday and Friday give two, and Tuesday's false
        // adds nothing.
        WeeklySummaryStreakItem(mapOf(Weekday.MONDAY to true, Weekday.TUESDAY to false, Weekday.FRIDAY to true)).x(binding, 0)
        assertEquals("Active on 2 days this week", binding.label.text.toString())

        // A map with no true entry gives the no-days text instead of a count of zero. The same
        // binding is reused, so the label is overwritten.
        WeeklySummaryStreakItem(mapOf(Weekday.MONDAY to false)).x(binding, 0)
        assertEquals("No active days this week", binding.label.text.toString())
    }
}
