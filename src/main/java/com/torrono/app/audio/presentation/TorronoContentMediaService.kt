/*
 * Plugs the injected content source and playback-end event dispatcher into the shared media
 * playback service, along with this service's notification id and notification launch intent.
 */
package com.torrono.app.audio.presentation

import android.app.PendingIntent
import app.audio2.NotificationIntents
import app.audio2.LessonAudioEventDispatcher
import app.content.audio.ContentSource
import app.media.MediaPlaybackService
import com.torrono.app.common.presentation.view.BaseContext
import javax.inject.Inject

class TorronoContentMediaService : MediaPlaybackService() {

  override fun getNotificationId(): Int = 3002

  @Inject
  lateinit var useCase: ContentSource
  @Inject
  lateinit var analytics: LessonAudioEventDispatcher

  override fun onCreate() {
    // Injection runs before super.onCreate so both lateinit fields are set when the base class
    // starts, since reading them unset throws.
    BaseContext.obtainComponent(this).injectMediaService(this)
    super.onCreate()
  }

  override fun getStreamBuilder() = useCase::observe

  override fun getPlaybackEndCallback() = analytics::dispatch

  override fun getLaunchIntent(): PendingIntent = NotificationIntents.createContentIntent(this)
}
