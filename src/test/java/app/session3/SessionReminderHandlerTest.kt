/*
 * Tests how SessionReminderHandler starts media downloads from the current session result, and the
 * app's DownloadService helpers. loadState and saveState are suspend functions, so they run in
 * runBlocking. Each service start is recorded by Robolectric's shadow application, and the tests
 * read the recorded intents back in order.
 */
package app.session3

import android.content.Intent
import app.common.ResultUtilsKt
import app.graph.Graph
import app.graph.GraphBuilder
import app.download.DownloadService as AppDownloadService
import com.torrono.content.video.VideoDownloadService
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Media download: the session's video urls are enqueued once each; no session or a save stops the downloads. */
@RunWith(RobolectricTestRunner::class)
class SessionReminderHandlerTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Adds one video node per url, each given 1000L, and finishes the graph.
     */
    private fun videos(vararg urls: String): Graph =
        GraphBuilder().apply { urls.forEach { addVideo(it, emptyMap<String, String>(), 1000L) }; finish() }.build()

    /**
     * nextStartedService hands back each recorded start once and null when none are left, which
     * ends the sequence.
     */
    private fun startedIntents(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()

    @Test
    fun loadState_enqueuesReflectionAndPremiumVideosOnce() {
        // b.mp4 is in both the reflection and the premium graph.
        val premium = DailyTorronoPremiumSession("day3", videos("file:///b.mp4", "file:///c.mp4"), 0, 5)
        val session = CurrentDailyTorronoSession(DailyTorronoSession(1, videos("file:///a.mp4", "file:///b.mp4"), premium), false, false, false, false)
        runBlocking { SessionReminderHandler(app, Observable.just(ResultUtilsKt.success(session))).loadState() }

        val intents = startedIntents()
        // Every started intent asks to add a download.
        assertEquals(listOf(DownloadService.ACTION_ADD_DOWNLOAD), intents.map { it.action }.distinct())
        @Suppress("DEPRECATION")
        val ids = intents.map { it.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!.id }
        assertEquals(listOf("file:///a.mp4", "file:///b.mp4", "file:///c.mp4"), ids)
    }

    @Test
    fun noSessionOrSave_pausesDownloads() {
        // An empty result means there is no session to download for.
        val handler = SessionReminderHandler(app, Observable.just(ResultUtilsKt.emptyResult()))
        runBlocking { handler.loadState(); handler.saveState() }

        // loadState with no session and saveState each start one pause intent, two in all.
        assertEquals(List(2) { DownloadService.ACTION_PAUSE_DOWNLOADS }, startedIntents().map { it.action })
    }

    @Test
    fun theDownloadHelpersStartTheManifestsDownloadService() {
        // Both helpers start a service, and both intents name VideoDownloadService as their
        // component.
        AppDownloadService.startDownload(app, "file:///d.mp4")
        AppDownloadService.stopDownloads(app)

        assertEquals(List(2) { VideoDownloadService::class.java.name }, startedIntents().map { it.component!!.className })
    }
}
