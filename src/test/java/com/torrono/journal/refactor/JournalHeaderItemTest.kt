package com.torrono.journal.refactor

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The journal tab's day header: the weekday as title, the date below it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class JournalHeaderItemTest {

    @Test
    fun dayHeaderShowsWeekdayAndDate() {
        val item = JournalHeaderItem.create(RuntimeEnvironment.getApplication(), LocalDate(2024, 1, 1))
        assertEquals(JournalHeaderItem("Monday", "Jan 1, 2024"), item)
    }
}
