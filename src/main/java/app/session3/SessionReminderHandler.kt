package app.session3

import android.content.Context
import app.download.DownloadService
import app.graph.Graph
import app.graph.Step
import o20.c
import r4.a_2
import ux.q_2

class SessionReminderHandler(
    private val context: Context,
    private val currentSessionStream: q_2<a_2<CurrentDailySession>>,
) : DailySessionRepository {
    // Urls of the video steps in the graph
    private fun Graph?.all(): List<String> = when (this) {
        null -> emptyList()
        else -> any().
            filterIsInstance<Step.VideoStep>().
            map { videoStep -> videoStep.videoData.url }
    }

    /**
     * Reflection and premium URLs are merged and deduplicated, so a video used in both graphs is
     * enqueued once. A null premium session adds nothing.
     */
    private fun allSession(session: CurrentDailySession): List<String> =
        (session.sessionData.reflection.all() +
            session.sessionData.premiumSession?.graph.all()).distinct()

    override suspend fun loadState() {
        val session = currentSessionStream.c().e()
        // With no current session, every pending download is cancelled rather than left running.
        if (session == null) {
            DownloadService.cancelAll(context)
        } else {
            allSession(session).forEach { url ->
                DownloadService.enqueue(context, url)
            }
        }
    }

    /**
     * Nothing is persisted here. Saving only cancels all downloads.
     */
    override suspend fun saveState() {
        DownloadService.cancelAll(context)
    }
}
