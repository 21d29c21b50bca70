/*
 * Prefetches session videos. loadState takes the first value of the current session stream and
 * starts a download for each distinct video URL in the reflection and premium graphs, or stops the
 * download service when there is no session. saveState stops the service.
 */
package app.session3

import android.content.Context
import com.torrono.content.video.VideoDownloadService
import app.graph.Graph
import app.graph.Step
import kotlinx.coroutines.rx2.awaitFirst as c
import r4.Resource as a_2
import io.reactivex.Observable as q_2
import app.session3.CurrentDailyTorronoSession as CurrentDailySession

class SessionReminderHandler(
    private val context: Context,
    private val currentSessionStream: q_2<a_2>,
) : DailyTorronoRepository {
    // Urls of the video steps in the graph
    private fun Graph?.all(): List<String> = when (this) {
        null -> emptyList()
        else -> traverseFrom(start).
            filterIsInstance<Step.VideoStep>().
            map { videoStep -> videoStep.videoData.videoUrl }
    }

    /**
     * distinct keeps a URL found in both graphs from being downloaded twice. A null premium
     * session adds nothing.
     */
    private fun allSession(session: CurrentDailySession): List<String> =
        (session.sessionData.reflection.all() +
            session.sessionData.premiumSession?.graph.all()).distinct()

    override suspend fun loadState() {
        // awaitFirst suspends until the stream emits, so loading waits for a session value.
        val session = currentSessionStream.c().data as CurrentDailySession?
        if (session == null) {
            VideoDownloadService.stopDownloadService(context)
        } else {
            allSession(session).forEach { url ->
                VideoDownloadService.startDownload(context, url)
            }
        }
    }

    override suspend fun saveState() {
        VideoDownloadService.stopDownloadService(context)
    }
}
