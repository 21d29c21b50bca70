package app.media;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply the launch intent, stream type, stream builder and end callback. onCreate
 * passes all four to a single PlaybackBackend.
 */
public abstract class MediaPlaybackService extends m3.b_2 {
  private PlaybackBackend backend;

  @Override
  public m3.b_2.e_2 e(String clientPackageName, int clientUid, Bundle rootHints) {
    nz.p_2.g(clientPackageName, "clientPackageName");
    return new m3.b_2.e_2("empty_root_id", null);
  }

  @Override
  public void f(String parentMediaId, m3.b_2.l_2 result) {
    nz.p_2.g(parentMediaId, "parentMediaId");
    nz.p_2.g(result, "result");
    result.f(new ArrayList());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Log.d("SampleAudio", "Service: onCreate()");
    // The abstract getters are called here, after super.onCreate(), so subclasses must be able to
    // answer them at that point.
    backend =
        new PlaybackBackend(
            this,
            getStreamBuilder(),
            getLaunchIntent(),
            getStreamType(),
            getPlaybackEndCallback());
  }

  public abstract PendingIntent getLaunchIntent();

  public abstract int getStreamType();

  public abstract Function1 getPlaybackEndCallback();

  public abstract Function1 getStreamBuilder();

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.d("SampleAudio", "Service: onDestroy()");
    // backend is assigned only in onCreate, so it must have run before this.
    backend.release();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    backend.handleMediaButton(intent);
    return super.onStartCommand(intent, flags, startId);
  }
}
