/*
 * Inflates the mood assessment layout into a themed activity and works its parts directly: the
 * five-face MoodButtonGroup, the tag picker card and the Notes field. The first test taps a face,
 * taps a tag and types a note. It then reads back the reported scores, the current score, the
 * picked tags by category and the note. The second test checks how blank text, a cleared score and
 * a fresh tag list are handled.
 */
package com.torrono.app.track.mood.presentation.edit

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.keys.MoodScore
import app.keys.MoodTag
import app.picker.MoodToggleButton
import com.torrono.app.R
import com.torrono.app.`R$id`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mood assessment screen's views, inflated from its layout as CalraLiaController inflates it. */
@RunWith(RobolectricTestRunner::class)
class MoodAssessmentViewsTest {

    /**
     * One positive and one negative tag, so the picker splits them into its two selected lists.
     */
    private val calm = MoodTag("calm", "Calm", MoodTag.MoodCategory.POSITIVE)
    private val tired = MoodTag("tired", "Tired", MoodTag.MoodCategory.NEGATIVE)

    private fun screen(): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the Material components in the layout can inflate.
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = host.setup().get()
        val root = activity.layoutInflater.inflate(R.layout.mood_assessment_view, null)
        activity.setContentView(root)
        return root
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun ratingTagsAndNoteArePickedOnTheScreen() {
        val root = screen()
        val buttons = root.findViewById<MoodButtonGroup>(`R$id`.mood_button_group)
        val picked = mutableListOf<MoodScore>()
        // Records each score the group reports, to show that one tap reports exactly once.
        buttons.onMoodScoreChanged = { picked.add(it) }
        val tags = root.findViewById<MoodTagPickerCardView>(`R$id`.mood_assessment_tag_picker)
        tags.setTags(listOf(calm, tired), setOf(calm))
        // Lets posted layout work finish, so the tag pages and their text views exist before one
        // is tapped.
        idle()

        // A tap on the fourth face picks score 4; the tag page of tired is the first one.
        (buttons.getChildAt(3) as MoodToggleButton).findViewById<View>(`R$id`.button_mood).performClick()
        // Tapping the text labelled Tired picks that tag, while calm stays picked from the earlier
        // setTags call.
        launcher.Launch.views(root).filterIsInstance<TextView>().first { it.text == "Tired" }.performClick()
        root.findViewById<Notes>(`R$id`.mood_ring_notes).setText("slept badly")

        assertEquals(listOf(MoodScore.fromValue(4)), picked)
        assertEquals(MoodScore.fromValue(4), buttons.moodScore)
        // Calm was preselected and tired was tapped, so each category holds exactly one tag.
        assertEquals(listOf(listOf(calm), listOf(tired)), listOf(tags.selectedPositiveItems, tags.selectedNegativeItems))
        assertEquals("slept badly", root.findViewById<Notes>(`R$id`.mood_ring_notes).getText())
    }

    @Test
    fun blankNoteIsNoNote_clearedScoreUnchecksAll_andNewTagsDropOldPicks() {
        val root = screen()
        val notes = root.findViewById<Notes>(`R$id`.mood_ring_notes)
        // Whitespace-only text reads back as null, not as an empty or blank string.
        notes.setText("   ")
        assertNull(notes.getText())

        val buttons = root.findViewById<MoodButtonGroup>(`R$id`.mood_button_group)
        buttons.updateMoodScore(MoodScore.fromValue(2), false)
        // The chosen face, at child index 1 for score 2, is drawn at full scale.
        assertEquals(1f, buttons.getChildAt(1).findViewById<View>(`R$id`.button_mood).scaleX)
        buttons.updateMoodScore(null, false)
        // With no score, all five faces are drawn at the reduced 0.8 scale.
        assertEquals(List(5) { 0.8f }, (0 until 5).map { buttons.getChildAt(it).findViewById<View>(`R$id`.button_mood).scaleX })

        val tags = root.findViewById<MoodTagPickerCardView>(`R$id`.mood_assessment_tag_picker)
        tags.setTags(listOf(calm, tired), setOf(calm, tired))
        // Setting the same tags again with an empty selection drops both earlier picks.
        tags.setTags(listOf(calm, tired), emptySet())
        assertEquals(emptyList<MoodTag>(), tags.selectedPositiveItems + tags.selectedNegativeItems)
    }
}
