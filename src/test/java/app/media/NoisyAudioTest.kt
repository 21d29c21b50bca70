/*
 * Checks that NoisyAudioController keeps one BecomingNoisyReceiver for the AUDIO_BECOMING_NOISY
 * intent however often register runs, and none after unregister. It reads the count from the
 * shadow application's receiver list. A Robolectric-started service supplies the context, and a
 * MediaSessionCompat supplies the controller.
 */
package app.media

import android.app.Service
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The media service listens for the becoming-noisy broadcast (headphones unplugged) between register and unregister. */
@RunWith(RobolectricTestRunner::class)
class NoisyAudioTest {

    class HostService : Service() {
        override fun onBind(intent: Intent?) = null
    }

    @Test
    fun theServiceListensForBecomingNoisyOnce_andStopsOnUnregister() {
        val service = Robolectric.setupService(HostService::class.java)
        val session = MediaSessionCompat(service, "test")
        val noisy = NoisyAudioController(service, session.controller)
        val unplugged = Intent("android.media.AUDIO_BECOMING_NOISY")
        // Only BecomingNoisyReceiver instances are counted, so other receivers matching the same
        // intent do not change the sizes.
        fun listeners() = shadowOf(service.application).getReceiversForIntent(unplugged)
            .filterIsInstance<BecomingNoisyReceiver>()

        noisy.register()
        noisy.register()
        assertEquals(1, listeners().size)

        noisy.unregister()
        // Unregistering a second time, after the receiver is already gone, must not throw.
        noisy.unregister()
        assertEquals(0, listeners().size)
    }
}
