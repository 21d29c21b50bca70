/*
 * Base browser service that offers an empty browse tree and hands playback to a PlaybackBackend
 * created in onCreate and released in onDestroy.
 */
package app.media;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply the launch intent, notification id, stream builder and end callback. onCreate
 * passes all four to a single PlaybackBackend.
 */
public abstract class MediaPlaybackService extends androidx.media.MediaBrowserServiceCompat {
  private PlaybackBackend backend;

  @Override
  public androidx.media.MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
    nz.p_2.g(clientPackageName, "clientPackageName");
    // Every client gets the same root id whatever its package or uid, so no client is turned away.
    return new androidx.media.MediaBrowserServiceCompat.BrowserRoot("empty_root_id", null);
  }

  @Override
  public void onLoadChildren(String parentMediaId, androidx.media.MediaBrowserServiceCompat.Result result) {
    nz.p_2.g(parentMediaId, "parentMediaId");
    nz.p_2.g(result, "result");
    // Children are always an empty list, so browsing returns nothing; playback is driven through
    // the session's transport controls.
    result.sendResult(new ArrayList());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Log.d("SampleAudio", "Service: onCreate()");
    backend =
        new PlaybackBackend(
            this,
            getStreamBuilder(),
            getLaunchIntent(),
            getNotificationId(),
            getPlaybackEndCallback());
  }

  public abstract PendingIntent getLaunchIntent();

  public abstract int getNotificationId();

  public abstract Function1 getPlaybackEndCallback();

  public abstract Function1 getStreamBuilder();

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.d("SampleAudio", "Service: onDestroy()");
    // backend is assigned only in onCreate, so this relies on the framework calling onCreate
    // first.
    backend.release();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Media button intents reach the session before the default handling; backend must already
    // exist, which onCreate ensures.
    backend.handleMediaButton(intent);
    return super.onStartCommand(intent, flags, startId);
  }
}
