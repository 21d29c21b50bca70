/*
 * Gets an audio focus handler from AudioFocusFactory, counts runs of its play and pause actions,
 * then drives the focus listener that Robolectric's shadow AudioManager recorded.
 */
package app.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Audio focus runs the player's play and pause actions. */
@RunWith(RobolectricTestRunner::class)
class AudioMediaTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun grantedFocusRunsPlayAction_andFocusLossRunsPauseAction() {
        // Default AudioAttributes. The handler is told to run the counters below.
        val handler = AudioFocusFactory.create(context, AudioAttributes.Builder().build())
        var played = 0
        var paused = 0
        handler.playAction = { played++ }
        handler.pauseAction = { paused++ }

        // After pause(), the test expects playAction to have run exactly once.
        handler.pause()
        assertEquals(1, played)

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The shadow AudioManager keeps the last focus request, so a request must have been made
        // by this point. Its listener is called directly with AUDIOFOCUS_LOSS.
        shadowOf(audioManager).lastAudioFocusRequest.listener
            .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertEquals(1, paused)
    }
}
