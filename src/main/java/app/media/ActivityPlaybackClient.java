/*
 * Connects an Activity to a media browser service and exposes playback commands plus a stream of
 * playback updates. connect builds a browser for the service class. Once it connects,
 * ConnectAction builds a controller from the session token, registers it on the Activity, and
 * feeds its mapped events into the relay that getStateStream returns. Commands look the controller
 * up from the Activity on each call. disconnect drops the subscriptions, signals background, and
 * disconnects the browser.
 */
package app.media;

import android.app.Activity;
import android.content.ComponentName;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.audio.MediaControllerExtensions;
import app.audio.MediaRoot;
import app.audio.player.PlaybackUpdate;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityPlaybackClient {
  private final Activity activity;
  private final CompositeDisposable disposables;
  /**
   * Null until connect runs; each connect replaces it, and ConnectAction reads it through
   * getBrowser, so it sees the browser created last.
   */
  private MediaBrowserCompat browser;
  /**
   * Shared by the controller subscription and getStateStream; a PublishRelay replays nothing, so
   * subscribers only see updates sent after they subscribe.
   */
  private final PublishRelay stateSubject;
  private final MediaBrowserCompat.ConnectionCallback connectionCallbacks;

  public ActivityPlaybackClient(Activity activity) {
    nz.p_2.g(activity, "activity");
    this.activity = activity;
    disposables = new CompositeDisposable();
    PublishRelay create = PublishRelay.create();
    nz.p_2.f(create, "create(...)");
    stateSubject = create;

    // Runs when the browser connects; getBrowser is non-null here because connect assigns the
    // field before calling connect on the browser.
    final class ConnectAction extends Lambda implements Function0 {

      ConnectAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
      }

      public final void invokeAction() {
        Activity activity = getActivity(ActivityPlaybackClient.this);
        MediaBrowserCompat compat = getBrowser(ActivityPlaybackClient.this);
        nz.p_2.d(compat);
        MediaSessionCompat.Token token = compat.getSessionToken();
        MediaControllerCompat mediaController = new MediaControllerCompat(activity, token);
        // Registering the controller on the Activity is what lets obtainMediaController, and so
        // every command and isConnected, find it later.
        MediaControllerCompat.setMediaController(getActivity(ActivityPlaybackClient.this), mediaController);
        // Added to disposables so disconnect can end it; otherwise each reconnect would leave an
        // earlier subscription still feeding the same relay.
        Disposable subscribe =
            MediaConnectionKt.observeEvents(mediaController)
                .subscribe(getStateSubject(ActivityPlaybackClient.this));
        nz.p_2.f(subscribe, "subscribe(...)");
        vy.a_2.a(subscribe, getDisposables(ActivityPlaybackClient.this));
        MediaControllerExtensions.notifyAppInForeground(mediaController);
        // Pushed after the subscription is in place, so current stream subscribers start from a
        // stopped update.
        getStateSubject(ActivityPlaybackClient.this)
            .accept(PlaybackUpdate.Stop.INSTANCE);
      }
    }
    ;

    this.connectionCallbacks =
        MediaConnectionKt.createConnectionCallback(new ConnectAction(), SuspendedNoOp.INSTANCE, FailedNoOp.INSTANCE);
  }

  public static final Activity getActivity(ActivityPlaybackClient client) {
    return client.activity;
  }

  public static final CompositeDisposable getDisposables(ActivityPlaybackClient client) {
    return client.disposables;
  }

  public static final MediaBrowserCompat getBrowser(ActivityPlaybackClient client) {
    return client.browser;
  }

  public static final PublishRelay getStateSubject(ActivityPlaybackClient client) {
    return client.stateSubject;
  }

  /**
   * May return null. Every command method then returns null instead of Unit.a and sends nothing.
   */
  private final MediaControllerCompat obtainMediaController() {
    return MediaControllerCompat.getMediaController(activity);
  }

  /**
   * Each call builds a fresh browser and starts connecting; the result arrives later through
   * connectionCallbacks, so commands sent before ConnectAction runs find no controller.
   */
  public final void connect(Class serviceClass) {
    nz.p_2.g(serviceClass, "serviceClass");
    MediaBrowserCompat browserCompat =
        new MediaBrowserCompat(
            activity, new ComponentName(activity, serviceClass), connectionCallbacks, null);
    browser = browserCompat;
    browserCompat.connect();
  }

  /**
   * Clears subscriptions first so no more events reach the relay. The background signal and the
   * browser disconnect are each skipped when their object is absent, e.g. before any connect.
   */
  public final void disconnect() {
    disposables.clear();
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.notifyAppInBackground(mediaController);
    }
    MediaBrowserCompat browser = this.browser;
    if (browser != null) {
      browser.disconnect();
    }
  }

  public final Observable getStateStream() {
    return stateSubject;
  }

  public final boolean isConnected() {
    MediaControllerCompat mediaController = obtainMediaController();
    // True only when a controller exists and its getMetadata() is non-null.
    return (mediaController != null ? mediaController.getMetadata() : null) != null;
  }

  /**
   * Passes the root to the playSource extension; each command repeats the null check because the
   * controller is fetched fresh on every call.
   */
  public final Unit sendEvent(MediaRoot source) {
    nz.p_2.g(source, "source");
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.playSource(mediaController, source);
      return Unit.INSTANCE;
    }
    return null;
  }

  public final Unit play() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.play(mediaController);
      return Unit.INSTANCE;
    }
    return null;
  }

  public final Unit pause() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.pause(mediaController);
      return Unit.INSTANCE;
    }
    return null;
  }

  public final Unit stop() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.stop(mediaController);
      return Unit.INSTANCE;
    }
    return null;
  }

  public final Unit skipToNext() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.skipToNext(mediaController);
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * The millisecond position is passed on unchanged; nothing here clamps it to the track length.
   */
  public final Unit seekTo(int ms) {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.seekTo(mediaController, ms);
      return Unit.INSTANCE;
    }
    return null;
  }

  public final Unit skipToPrevious() {
    MediaControllerCompat mediaController = obtainMediaController();
    if (mediaController != null) {
      MediaControllerExtensions.skipToPrevious(mediaController);
      return Unit.INSTANCE;
    }
    return null;
  }
}
