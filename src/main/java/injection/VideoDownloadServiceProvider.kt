package injection

import com.google.android.exoplayer2.offline.DownloadManager

/** What VideoDownloadService is injected with: the download manager it runs. */
interface VideoDownloadServiceProvider {
  fun downloadManager(): DownloadManager
}
