/*
 * An ExoPlayer DownloadService that gets its DownloadManager through injection and offers static
 * helpers that queue a download for a URL or pause all downloads. The 0 passed to the constructor
 * is the library's no-foreground-notification id, and getScheduler returns null, so no Scheduler
 * is set up to restart downloads when their requirements become met.
 */
package com.torrono.content.video

import android.app.Notification
import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.offline.DownloadRequest

import injection.VideoDownloadServiceInjector
import injection.VideoDownloadServiceProvider

import javax.inject.Inject

import com.google.android.exoplayer2.offline.DownloadManager as h_2
import com.google.android.exoplayer2.offline.DownloadService as l_2

import com.google.android.exoplayer2.scheduler.Scheduler as e_2

class VideoDownloadService : l_2(0) {

  @Inject
  lateinit var serviceProvider: VideoDownloadServiceProvider

  override fun onCreate() {
    (application as VideoDownloadServiceInjector).inject(this)
    super.onCreate()
  }

  override fun getDownloadManager(): h_2 =
      serviceProvider.downloadManager()

  override fun getScheduler(): e_2? =
      null

  override fun getForegroundNotification(downloads: MutableList<com.google.android.exoplayer2.offline.Download>, notMetRequirements: Int): Notification {
    throw UnsupportedOperationException()
  }

  companion object {
    fun startDownload(context: Context, url: String) {
      // The URL serves as both the request id and the URI, so queueing the same URL again refers
      // to the same download.
      val builder = DownloadRequest.Builder(url, Uri.parse(url))
      val request = builder.build()
      // The final false asks the library to start the service without foreground status.
      l_2.sendAddDownload(context, VideoDownloadService::class.java, request, false)
    }

    fun stopDownloadService(context: Context) {
      l_2.sendPauseDownloads(context, VideoDownloadService::class.java, false)
    }
  }
}
