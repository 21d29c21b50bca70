package app.download

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import fb.l_2

abstract class DownloadService : l_2() {
    companion object {
        fun startDownload(context: Context, url: String) {
            // The url serves as both the request id and the content uri, so starting the same url
            // again reuses the same id.
            val downloadRequest = DownloadRequest.Builder(url, Uri.parse(url)).build()
            l_2.f(context, DownloadService::class.java, downloadRequest, false)
        }

        fun stopDownloads(context: Context) {
            l_2.g(context, DownloadService::class.java, false)
        }
    }
}
