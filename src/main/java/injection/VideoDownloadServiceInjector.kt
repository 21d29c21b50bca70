package injection

import com.torrono.content.video.VideoDownloadService

/** What VideoDownloadService asks of its Application: to inject it. */
interface VideoDownloadServiceInjector {
  fun inject(service: VideoDownloadService)
}
