/*
 * Writes a TextToSpeechAudioContent into a Parcel with ModelParcelizer, rewinds the parcel, and
 * checks that a fresh ModelParcelizer reads back an equal value.
 */
package app.parcel

import android.os.Parcel
import app.audio.TextToSpeechAudioContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lesson audio spoken by text-to-speech travels in a parcel to the player. */
@RunWith(RobolectricTestRunner::class)
class ModelParcelizerTest {
    @Test
    fun textToSpeechContentSurvivesAParcel() {
        val content = TextToSpeechAudioContent("Breathe", "lesson/1", "en", "female")
        val parcel = Parcel.obtain()
        ModelParcelizer().writeToParcel(content, parcel, 0)
        // After writing, the data position is at the end, so it must be reset to 0 before reading.
        parcel.setDataPosition(0)
        assertEquals(content, ModelParcelizer().readFromParcel(parcel))
        // recycle returns the parcel to Android's pool.
        parcel.recycle()
    }
}
