/*
 * Sends add and pause commands to VideoDownloadService through ExoPlayer's download-service
 * helpers. Each download's id and content URI are both the given URL, and the base class is built
 * with no foreground notification.
 */
package app.download

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import com.torrono.content.video.VideoDownloadService

abstract class DownloadService : com.google.android.exoplayer2.offline.DownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {
    companion object {
        fun startDownload(context: Context, url: String) {
            val downloadRequest = DownloadRequest.Builder(url, Uri.parse(url)).build()
            sendAddDownload(context, VideoDownloadService::class.java, downloadRequest, false)
        }

        fun stopDownloads(context: Context) {
            sendPauseDownloads(context, VideoDownloadService::class.java, false)
        }
    }
}
