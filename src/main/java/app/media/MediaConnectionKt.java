/*
 * Bridges the support-library media browser and controller to the app's PlaybackUpdate types.
 * createConnectionCallback wraps three actions in a ConnectionCallback that logs each browser
 * event before running its action. observeEvents logs each raw session event from the controller,
 * then flat-maps it to zero, one or two updates, using toTrack and toPlaybackState for the field
 * conversions.
 */
package app.media;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import app.audio.MediaSessionEvent;
import app.audio.MediaControllerExtensions;
import app.audio.player.PlaybackUpdate;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class MediaConnectionKt {
  public static final MediaBrowserCompat.ConnectionCallback createConnectionCallback(
      Function0 onConnected, Function0 onSuspended, Function0 onFailed) {
    return MediaConnectionKt.browserCallbacks(onConnected, onSuspended, onFailed);
  }

  /**
   * Used by the event mapper both for metadata-change events and for the snapshot taken on
   * Disconnected.
   */
  public static final PlaybackUpdate.UpdateMetadata toTrack(MediaMetadataCompat compat) {
    return MediaConnectionKt.buildTrack(compat);
  }

  /**
   * Each browser callback logs, then runs its action: connected, suspended, failed.
   */
  private static final MediaBrowserCompat.ConnectionCallback browserCallbacks(
      Function0 onConnected, Function0 onSuspended, Function0 onFailed) {
    // Each call makes a fresh callback that captures the three actions without checking them, so a
    // null action fails only when its event fires.
    return new MediaBrowserCompat.ConnectionCallback() {
      @Override
      public void onConnected() {
        Log.d("SampleAudio", "browser connected");
        onConnected.invoke();
      }

      @Override
      public void onConnectionSuspended() {
        Log.d("SampleAudio", "browser connection suspended");
        onSuspended.invoke();
      }

      @Override
      public void onConnectionFailed() {
        Log.d("SampleAudio", "browser connection failed");
        onFailed.invoke();
      }
    };
  }

  /**
   * Logging sits in doOnNext ahead of flatMap, so every raw event is logged even when it maps to
   * no updates, as Stopped does.
   */
  public static final Observable observeEvents(MediaControllerCompat controller) {
    nz.p_2.g(controller, "<this>");
    Observable events = MediaControllerExtensions.observeEvents(controller);
    Function1 consumer = MediaEventLogger.LOGGER;
    Observable logged =
        events.doOnNext(event -> invokeConsumer(consumer, event));
    final class EventMapper extends Lambda implements Function1 {

      EventMapper() {
        super(1);
      }

      /**
       * Disconnected yields a snapshot read from the controller, Stopped yields nothing, a
       * metadata change yields one track and a playback-state change yields one state update.
       */
      public final ObservableSource mapEvent(MediaSessionEvent event) {
        nz.p_2.g(event, "event");
        Observable generate;
        // The snapshot comes from the controller, not the event; with metadata present it emits
        // two items in order, state first and then track.
        if (nz.p_2.b(event, MediaSessionEvent.Disconnected.INSTANCE)) {
          if (controller.getMetadata() != null) {
            PlaybackStateCompat compat = controller.getPlaybackState();
            nz.p_2.f(compat, "getPlaybackState(...)");
            PlaybackUpdate.UpdatePlaybackState state =
                MediaConnectionKt.toPlaybackState(compat);
            MediaMetadataCompat metadataCompat = controller.getMetadata();
            nz.p_2.f(metadataCompat, "getMetadata(...)");
            generate = Observable.just(state, MediaConnectionKt.toTrack(metadataCompat));
            nz.p_2.d(generate);
          } else {
            PlaybackStateCompat compat = controller.getPlaybackState();
            nz.p_2.f(compat, "getPlaybackState(...)");
            generate = Observable.just(MediaConnectionKt.toPlaybackState(compat));
            nz.p_2.d(generate);
          }
        } else if (nz.p_2.b(event, MediaSessionEvent.Stopped.INSTANCE)) {
          // An empty Observable makes flatMap emit nothing for this event while the stream stays
          // open.
          generate = Observable.empty();
        } else if (event instanceof MediaSessionEvent.OnMetadataChanged) {
          PlaybackUpdate.UpdateMetadata track =
              MediaConnectionKt.toTrack(((MediaSessionEvent.OnMetadataChanged) event).getMetadata());
          generate = Observable.just(track);
        } else {
          // Any other subtype throws, so each new MediaSessionEvent subtype needs its own
          // branch here.
          if (!(event instanceof MediaSessionEvent.OnPlaybackStateChanged)) {
            throw new NoWhenBranchMatchedException();
          }
          generate =
              Observable.just(
                  MediaConnectionKt.toPlaybackState(
                      ((MediaSessionEvent.OnPlaybackStateChanged) event).getState()));
        }
        return generate;
      }

      @Override
      public Object invoke(Object p0) {
        return mapEvent((MediaSessionEvent) p0);
      }
    }
    ;
    Function1 mapper = new EventMapper();
    Observable quelle =
        logged.flatMap(p0 -> invokeMapper(mapper, p0));
    nz.p_2.f(quelle, "flatMap(...)");
    return quelle;
  }

  /**
   * Lets a Kotlin Function1 act as the RxJava doOnNext callback; its Unit result is ignored.
   */
  private static final void invokeConsumer(Function1 consumer, Object p0) {
    nz.p_2.g(consumer, "$tmp0");
    consumer.invoke(p0);
  }

  /**
   * Casts the mapper's result, so the mapper must return an ObservableSource or flatMap fails with
   * ClassCastException.
   */
  private static final ObservableSource invokeMapper(Function1 mapper, Object p0) {
    nz.p_2.g(mapper, "$tmp0");
    nz.p_2.g(p0, "p0");
    return (ObservableSource) mapper.invoke(p0);
  }

  /**
   * Reads six fields through extension helpers and passes them in a different order: title,
   * subtitle, art URI, duration, track number, track count.
   */
  private static final PlaybackUpdate.UpdateMetadata buildTrack(MediaMetadataCompat compat) {
    String title = MediaControllerExtensions.getDisplayTitle(compat);
    String subtitle = MediaControllerExtensions.getDisplaySubtitle(compat);
    long durationMs = MediaControllerExtensions.getDuration(compat);
    String artUri = MediaControllerExtensions.getAlbumArtUri(compat);
    int trackNumber = MediaControllerExtensions.getTrackNumber(compat);
    int totalTracks = MediaControllerExtensions.getTrackCount(compat);
    return new PlaybackUpdate.UpdateMetadata(
        title, subtitle, artUri, durationMs, trackNumber, totalTracks);
  }

  public static final PlaybackUpdate.UpdatePlaybackState toPlaybackState(
      PlaybackStateCompat compat) {
    nz.p_2.g(compat, "<this>");
    // Only the position and the playing flag are carried over; all other state fields are dropped.
    return new PlaybackUpdate.UpdatePlaybackState(
        compat.getPosition(), MediaControllerExtensions.isPlaying(compat));
  }
}
