/*
 * Builds a timeline from one journal entry, two goal journal entries and one goal, all on the same
 * day. It then checks the item kinds in order, the entry's image URL taken from ImageCache, and
 * the time of the last item.
 */
package app.journey

import app.goals2.GoalJournalEntry
import app.images.ImageCache
import app.timeline.TimelineItem
import goal.Goal
import goal.GoalTask
import journal2.JournalEntry
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goal journey timeline: journal and goal entries, goal events and a start-of-day item per date, newest first. */
@RunWith(RobolectricTestRunner::class)
class TimelineMapperTest {

    @Test
    fun timelineListsEntriesNewestFirstWithDayItems_skippingEntriesOfRemovedTasks() {
        val day = LocalDate(2024, 5, 3)
        // Maps an hour to that hour on the test day, giving the items distinct times for ordering.
        val at = { hour: Int -> day.toDateTime(LocalTime(hour, 0)) }
        val goal = Goal("g1", "u1", at(8), "Run a marathon", null, null, listOf(GoalTask("t1", at(8), "Run 5 km")), null, null, null)
        val cache = ImageCache().apply { put("e1", "/data/picked.jpg") }

        val journal = TimelineMapper(cache).buildTimeline(
            listOf(JournalEntry("e1", at(20), "Felt strong", null)),
            listOf(GoalJournalEntry("j1", "g1", at(12), "t1", "Done", null), GoalJournalEntry("j2", "g1", at(13), "removed", "Gone", null)),
            emptyList(), emptyList(), listOf(goal), emptyList()
        )

        val items = journal.items.map { it as TimelineItem }
        // Newest first: a StartOfDay item, the 20:00 journal entry, the 12:00 goal entry, the
        // goal's creation at 08:00, and a closing StartOfDay.
        assertEquals(
            listOf(TimelineItem.GoalEvent.StartOfDay::class, TimelineItem.Entry::class, TimelineItem.Goal::class,
                TimelineItem.GoalEvent.GoalCreated::class, TimelineItem.GoalEvent.StartOfDay::class),
            items.map { it::class }
        )
        assertEquals("file:///data/picked.jpg", (items[1] as TimelineItem.Entry).imageUrl)
        // The closing item is dated midnight of the day, earlier than everything else on it.
        assertEquals(day.toDateTimeAtStartOfDay(), items.last().createdAt)
    }
}
