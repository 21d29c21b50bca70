package app.media;

import android.app.Activity;
import android.content.ComponentName;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.audio.MediaControllerExtensions;
import app.audio.MediaRoot;
import app.audio.player.PlaybackUpdate;

/**
 * connect() binds a browser to the given service class. On connection, a controller is attached to
 * the activity and its mapped events are pushed into stateSubject.
 */
public final class ActivityPlaybackClient {
  private final Activity activity;
  private final yx.b_2 disposables;
  private MediaBrowserCompat browser;
  private final vj.c_2 stateSubject;
  private final MediaBrowserCompat.b_2 connectionCallbacks;

  public ActivityPlaybackClient(Activity activity) {
    nz.p_2.g(activity, "activity");
    this.activity = activity;
    disposables = new yx.b_2();
    vj.c_2 create = vj.c_2.R0();
    nz.p_2.f(create, "create(...)");
    stateSubject = create;

    final class ConnectAction extends nz.r_2 implements mz.a_2 {

      ConnectAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        invokeAction();
        return zy.x_2.a;
      }

      /**
       * Runs from the browser's connected callback. browser is assigned in connect() before
       * connecting starts, so it is set here.
       */
      public final void invokeAction() {
        Activity activity = getActivity(ActivityPlaybackClient.this);
        MediaBrowserCompat compat = getBrowser(ActivityPlaybackClient.this);
        nz.p_2.d(compat);
        MediaSessionCompat.Token token = compat.c();
        MediaControllerCompat mediaController = new MediaControllerCompat(activity, token);
        MediaControllerCompat.k(getActivity(ActivityPlaybackClient.this), mediaController);
        yx.c_2 subscribe =
            MediaConnectionKt.observeEvents(mediaController)
                .D0(getStateSubject(ActivityPlaybackClient.this));
        nz.p_2.f(subscribe, "subscribe(...)");
        // Held in disposables so that disconnect() ends this subscription.
        vy.a_2.a(subscribe, getDisposables(ActivityPlaybackClient.this));
        MediaControllerExtensions.notifyAppInForeground(mediaController);
        // The Stop update is pushed after the subscription is in place.
        getStateSubject(ActivityPlaybackClient.this)
            .accept(PlaybackUpdate.Stop.INSTANCE);
      }
    }
    ;

    // Suspension and failure are ignored, so neither pushes anything to stateSubject.
    this.connectionCallbacks =
        MediaConnectionKt.createConnectionCallback(new ConnectAction(), SuspendedNoOp.INSTANCE, FailedNoOp.INSTANCE);
  }

  public static final Activity getActivity(ActivityPlaybackClient client) {
    return client.activity;
  }

  public static final yx.b_2 getDisposables(ActivityPlaybackClient client) {
    return client.disposables;
  }

  public static final MediaBrowserCompat getBrowser(ActivityPlaybackClient client) {
    return client.browser;
  }

  public static final vj.c_2 getStateSubject(ActivityPlaybackClient client) {
    return client.stateSubject;
  }

  /**
   * May return null. Every command method then returns null instead of zy.x_2.a and sends nothing.
   */
  private final MediaControllerCompat obtainMediaController() {
    return MediaControllerCompat.b(activity);
  }

  /**
   * Each call replaces browser. disconnect() reaches only the latest one, so call it before
   * connecting again.
   */
  public final void connect(Class serviceClass) {
    nz.p_2.g(serviceClass, "serviceClass");
    MediaBrowserCompat browserCompat =
        new MediaBrowserCompat(
            activity, new ComponentName(activity, serviceClass), connectionCallbacks, null);
    browser = browserCompat;
    browserCompat.a();
  }

  public final void disconnect() {
    // Disposing first stops events reaching stateSubject before the background notice and the
    // browser disconnect.
    disposables.f();
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.notifyAppInBackground(mediaController);
    }
    MediaBrowserCompat browser = this.browser;
    if (browser != null) {
      browser.b();
    }
  }

  public final ux.q_2 getStateStream() {
    return stateSubject;
  }

  public final boolean isConnected() {
    MediaControllerCompat mediaController = obtainMediaController();
    // True only when a controller exists and its c() is non-null.
    return (mediaController != null ? mediaController.c() : null) != null;
  }

  public final zy.x_2 sendEvent(MediaRoot source) {
    nz.p_2.g(source, "source");
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.playSource(mediaController, source);
      return zy.x_2.a;
    }
    return null;
  }

  public final zy.x_2 play() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.skipToNext(mediaController);
      return zy.x_2.a;
    }
    return null;
  }

  public final zy.x_2 pause() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.play(mediaController);
      return zy.x_2.a;
    }
    return null;
  }

  public final zy.x_2 stop() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.pause(mediaController);
      return zy.x_2.a;
    }
    return null;
  }

  public final zy.x_2 skipToNext() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.skipToPrevious(mediaController);
      return zy.x_2.a;
    }
    return null;
  }

  public final zy.x_2 seekTo(int ms) {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.setRepeatMode(mediaController, ms);
      return zy.x_2.a;
    }
    return null;
  }

  public final zy.x_2 skipToPrevious() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.stop(mediaController);
      return zy.x_2.a;
    }
    return null;
  }
}
