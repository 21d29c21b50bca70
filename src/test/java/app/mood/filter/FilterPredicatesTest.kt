/*
 * Runs each filter from FilterPredicates over four fixed entries and compares the ids that remain.
 * Every score filter should keep only entries with its score, the note filter should keep entries
 * that have notes, and input order should be kept.
 */
package app.mood.filter

import app.keys.MoodEntry
import app.keys.MoodScore
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mood statistics filters: each keeps its own score, or the entries with a note, in order. */
class FilterPredicatesTest {

    private val now = DateTime(2024, 3, 1, 20, 0)
    /**
     * Two HAPPY entries, no SATISFIED one, and notes only on a and d give each filter a distinct
     * expected result.
     */
    private val entries = listOf(
        MoodEntry("a", MoodScore.HAPPY, now, notes = "walk"),
        MoodEntry("b", MoodScore.SAD, now),
        MoodEntry("c", MoodScore.HAPPY, now),
        MoodEntry("d", MoodScore.NEUTRAL, now, notes = "rain"),
    )

    @Test
    fun scoreFiltersKeepOnlyTheirScore_noteFilterKeepsEntriesWithNotes() {
        assertEquals(listOf("a", "c"), FilterPredicates.happyFilter().invoke(entries).map { it.id })
        assertEquals(listOf("b"), FilterPredicates.sadFilter().invoke(entries).map { it.id })
        // With no SATISFIED entry, the filter returns an empty list rather than failing.
        assertEquals(emptyList<String>(), FilterPredicates.satisfiedFilter().invoke(entries).map { it.id })
        assertEquals(listOf("a", "d"), FilterPredicates.withNoteFilter().invoke(entries).map { it.id })
    }
}
