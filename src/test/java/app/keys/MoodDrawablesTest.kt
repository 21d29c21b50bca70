/*
 * moodDrawable maps a score and a selected flag to a drawable resource id, using filled faces when
 * selected and outline faces otherwise. The test checks both ends of the scale and one outline
 * face, then resolves a drawable through the Robolectric application.
 */
package app.keys

import org.robolectric.RuntimeEnvironment
import com.torrono.mood.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A mood score's face: the filled set when selected, the outline set otherwise, and both load. */
@RunWith(RobolectricTestRunner::class)
class MoodDrawablesTest {

    @Test
    fun filledAndOutlineFacesRunFromSadToHappyAndLoad() {
        assertEquals(R.drawable.mood_1, MoodDrawablesKt.moodDrawable(MoodScore.SAD, true))
        assertEquals(R.drawable.mood_5, MoodDrawablesKt.moodDrawable(MoodScore.HAPPY, true))
        assertEquals(R.drawable.mood_outline_1, MoodDrawablesKt.moodDrawable(MoodScore.SAD, false))
        // SATISFIED takes the fourth outline face, between NEUTRAL and HAPPY.
        assertEquals(R.drawable.mood_outline_4, MoodDrawablesKt.moodDrawable(MoodScore.SATISFIED, false))
        val context = RuntimeEnvironment.getApplication()
        // getDrawable throws Resources.NotFoundException for a missing id, so a wrong mapping
        // fails here even before assertNotNull runs.
        assertNotNull(context.getDrawable(MoodDrawablesKt.moodDrawable(MoodScore.NEUTRAL, true)))
    }
}
