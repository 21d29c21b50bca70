/*
 * Calls isBoostAudioAvailable with a boost, a premium-access flag and an AudioConfig. It covers
 * public content under the free and premium configs, private content without access, and private
 * content with premium access.
 */
package app.media

import app.content.audio.AudioConfig
import app.content.audio.ContentAccessKt.isBoostAudioAvailable
import com.torrono.app.content.domain.model.Boost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The audio player's gate: public content plays unless audio is premium-only; premium access plays anything. */
class AudioAccessTest {

    /**
     * Only the public flag varies. Every other field is fixed filler.
     */
    private fun boost(isPublic: Boolean) =
        Boost("b1", "Breathe", "", null, isPublic, false, emptyList(), "en", emptyList(), emptyList(), emptyList())

    @Test
    fun publicAudioPlaysUnlessPremiumOnly_andPremiumAccessOpensAll() {
        assertTrue(isBoostAudioAvailable(boost(isPublic = true), false, AudioConfig.FREE))
        // Public content is refused once the config is PREMIUM and the user lacks premium access.
        assertFalse(isBoostAudioAvailable(boost(isPublic = true), false, AudioConfig.PREMIUM))
        assertFalse(isBoostAudioAvailable(boost(isPublic = false), false, AudioConfig.FREE))
        // Premium access opens private content under the PREMIUM config.
        assertTrue(isBoostAudioAvailable(boost(isPublic = false), true, AudioConfig.PREMIUM))
    }
}
