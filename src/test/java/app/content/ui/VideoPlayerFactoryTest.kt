package app.content.ui

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.torrono.app.content.domain.model.Video
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A lesson's video block: the player is inflated from its layout and loads the embed page at once. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerFactoryTest {

    @Test
    fun vimeoVideoLoadsItsEmbedPage() {
        val player = VideoPlayerFactory(RuntimeEnvironment.getApplication())
            .createPlayer(Video("76979871", Video.VideoType.VIMEO))

        assertTrue(player is VimeoVideoView)
        val html = shadowOf(player.webView as WebView).lastLoadData.data
        assertTrue(html, html.contains("src='https://player.vimeo.com/video/76979871?"))
    }
}
