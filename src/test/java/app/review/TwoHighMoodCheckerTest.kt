/*
 * Feeds fixed lists of MoodEntry through a Single into TwoHighMoodChecker and reads the single
 * Boolean from observeHighMoodTwice with blockingGet.
 */
package app.review

import app.keys.MoodEntry
import app.keys.MoodScore
import io.reactivex.Single
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The review prompt's mood rule: the two assessments it selects must both score 4 or more. */
class TwoHighMoodCheckerTest {

    private val start = DateTime(2024, 5, 1, 9, 0)
    /**
     * Gives each score the id "m<index>" and a date index days after start. For example,
     * moods(HAPPY, SAD) gives m0 on 1 May and m1 on 2 May, so list order starts out as date order.
     */
    private fun moods(vararg scores: MoodScore) =
        scores.mapIndexed { day, score -> MoodEntry("m$day", score, start.plusDays(day)) }

    private fun check(entries: List<MoodEntry>) = TwoHighMoodChecker(Single.just(entries)).observeHighMoodTwice().blockingGet()

    @Test
    fun twoHighMoods_askForReview_butANeutralOneOrASingleMoodDoesNot() {
        assertEquals(true, check(moods(MoodScore.HAPPY, MoodScore.SATISFIED)))
        assertEquals(false, check(moods(MoodScore.HAPPY, MoodScore.NEUTRAL)))
        assertEquals(false, check(moods(MoodScore.HAPPY)))
        assertEquals(false, check(emptyList()))
    }

    @Test
    fun onlyTheTwoLatestAssessmentsCount_inWhateverOrderTheyCome() {
        // The two latest entries are both HAPPY, so the earlier SAD does not matter.
        assertEquals(true, check(moods(MoodScore.SAD, MoodScore.HAPPY, MoodScore.HAPPY)))
        // The reversed list is m2 SAD, m1 HAPPY, m0 HAPPY. Taken by position, the last two would
        // be happy, but false is expected because the latest dates (m2 and m1) include SAD.
        assertEquals(false, check(moods(MoodScore.HAPPY, MoodScore.HAPPY, MoodScore.SAD).reversed()))
    }
}
