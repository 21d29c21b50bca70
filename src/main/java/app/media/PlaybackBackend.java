/*
 * Owns the media session and audio player behind the service and keeps the session's state in step
 * with the player. The constructor builds the session, publishes its token to the service, and
 * installs a session callback given two hooks, one starting position updates and one cancelling
 * them. Each tick on the Handler pushes the player's state, position, speed and metadata into the
 * session, then reschedules itself one second later while the player is playing.
 */
package app.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.session.MediaButtonReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlaybackBackend {
  private final AudioAttributes audioAttributes;
  private final AudioPlayer player;
  private final PlaybackStateCompat.Builder stateBuilder;
  private MediaSessionCompat session;
  private final Handler handler;
  /**
   * One Runnable reused for every post, so each tick reschedules the same loop.
   */
  private final Runnable positionUpdater;
  /**
   * The same object as the session callback; release uses it once and then nulls it, so a second
   * release skips the stop request.
   */
  private SessionCallbackBase notifier;

  public PlaybackBackend(
      androidx.media.MediaBrowserServiceCompat service,
      Function1 streamBuilder,
      PendingIntent launchPendingIntent,
      int streamType,
      Function1 onPlaybackEnd) {
    nz.p_2.g(service, "service");
    nz.p_2.g(streamBuilder, "streamBuilder");
    nz.p_2.g(launchPendingIntent, "launchPendingIntent");
    nz.p_2.g(onPlaybackEnd, "onPlaybackEnd");
    audioAttributes = PlaybackDefaults.getDefaultAudioAttributes();
    player = PlayerFactory.createAudioPlayer(service);
    stateBuilder = PlaybackDefaults.getDefaultPlaybackState();
    Context baseContext = service.getBaseContext();
    nz.p_2.f(baseContext, "getBaseContext(...)");
    nz.p_2.f(stateBuilder, "stateBuilder");
    MediaSessionCompat mediaSession =
        MediaSessionUtils.createMediaSession(baseContext, stateBuilder, launchPendingIntent);
    service.setSessionToken(mediaSession.getSessionToken());
    nz.p_2.f(audioAttributes, "audioAttributes");
    AudioFocusHandler focusHandler = AudioFocusFactory.create(service, audioAttributes);
    nz.p_2.f(stateBuilder, "stateBuilder");
    final class PlaybackStartAction extends Lambda implements Function0 {

      PlaybackStartAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
      }

      /**
       * Posts the first tick at once; later ticks are scheduled from tickPosition.
       */
      public final void invokeAction() {
        PlaybackBackend.this.schedulePositionUpdate(0l);
      }
    }
    ;
    final class PlaybackStopAction extends Lambda implements Function0 {

      PlaybackStopAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
      }
      public final void invokeAction() {
        stopPositionUpdatesFor(PlaybackBackend.this);
      }
    }
    ;
    SessionCallbackBase callback =
        MediaSessionUtils.createSessionCallback(
            service,
            mediaSession,
            player,
            focusHandler,
            stateBuilder,
            new PlaybackStartAction(),
            new PlaybackStopAction(),
            onPlaybackEnd,
            streamBuilder,
            streamType);
    mediaSession.setCallback(callback);
    notifier = callback;
    session = mediaSession;
    // Bound to the Looper of the thread that constructs the backend, so every tick runs on that
    // thread.
    handler = new Handler();
    PlaybackBackend backend = this;
    positionUpdater = () -> tickPosition(backend);
  }

  public static final void stopPositionUpdatesFor(PlaybackBackend backend) {
     backend.stopPositionUpdates();
  }

  private final void updatePlaybackState() {
    int stateCode = PlayerFactory.toStateCode(player.getState());
    // When the mapped state code is 1, the position sent is forced to 0 instead of the player's
    // position.
    long position = stateCode == 1 ? 0L : player.getPosition();
    MediaSessionCompat mediaSession = session;
    PlaybackStateCompat.Builder stateBuilder = this.stateBuilder;
    nz.p_2.f(stateBuilder, "stateBuilder");
    MediaSessionUtils.setPlaybackState(mediaSession, stateBuilder, stateCode, position, player.getSpeed());
    // Metadata is set only when fromSession returns one; otherwise the session keeps what it had.
    MediaMetadata metadata = MediaMetadataUtils.fromSession(session, player);
    if (metadata != null) {
      MediaSessionUtils.setMetadata(session, metadata);
    }
    // A STOPPED player also fires the session's stop transport control, so the session callback
    // runs its stop handling from this tick.
    if (player.getState() == AudioPlayer.PlaybackState.STOPPED) {
      session.getController().getTransportControls().stop();
    }
  }

  private static final void tickPosition(PlaybackBackend this$0) {
    nz.p_2.g(this$0, "this$0");
    this$0.updatePlaybackState();
    // Only a playing player reschedules; in any other state the loop ends here until the start
    // hook posts again. Example: playing at time t schedules the next tick at t + 1000 ms.
    if (this$0.player.getState() == AudioPlayer.PlaybackState.PLAYING) {
      this$0.schedulePositionUpdate(1000L);
    }
  }

  private final void schedulePositionUpdate(long delay) {
    handler.postDelayed(positionUpdater, delay);
  }

  private final void stopPositionUpdates() {
    // A null token removes every pending callback and message on this handler, not only
    // positionUpdater.
    handler.removeCallbacksAndMessages(null);
  }

  public final void release() {
    SessionCallbackBase notifier = this.notifier;
    if (notifier != null) {
      notifier.onStopRequested();
    }
    this.notifier = null;
    player.play();
  }

  public final void handleMediaButton(Intent intent) {
    // Has the support library turn a media button intent into calls on the session's callback.
    MediaButtonReceiver.handleIntent(session, intent);
  }
}
