/*
 * Keeps one AudioPlayerInternalState in a BehaviorRelay and derives the player screen model from
 * it. Updates from the playback client's state stream are folded into that state by reduce, and
 * setSource replaces the media source; a second subscription on the state sends that source to the
 * client while the client reports it is not connected. The view-state stream only emits states
 * marked connected that have a title, and is exposed as LiveData. Control methods forward to the
 * playback client, and onCleared disposes both subscriptions.
 */
package app.audio2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torrono.app.audio.presentation.TorronoContentMediaService;

import app.audio.AudioAvailabilityChecker;
import app.audio.CourseAudioContentSource;
import app.audio.MediaRoot;
import app.audio.player.AudioPlayerScreenModel;
import app.audio.player.PlaybackUpdate;
import app.media.ActivityPlaybackClient;
import app.ui.extensions.RxExtensionsKt;

import nz.p_2;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Manages audio playback state for the audio player screen.
 *
 * Communicates with {@link TorronoContentMediaService} via
 * {@link ActivityPlaybackClient} for media control, and exposes
 * the current playback state as a [LiveData] stream of
 * [AudioPlayerScreenModel].
 */
public final class AudioPlayerViewModel extends ViewModel {
    /**
     * Commands go out through this client, and PlaybackUpdate events come back through its state
     * stream.
     */
    private final ActivityPlaybackClient connection;
    private final AudioAvailabilityChecker playbackSupportChecker;
    /**
     * Created with a default value, so getValue in the control methods always returns the latest
     * state.
     */
    private final BehaviorRelay state;
    private final LiveData viewState;
    private final CompositeDisposable disposables;

    public AudioPlayerViewModel(ActivityPlaybackClient connection, AudioAvailabilityChecker playbackSupportChecker) {
        p_2.g(connection, "connection");
        p_2.g(playbackSupportChecker, "audioPlaybackSupportChecker");
        this.connection = connection;
        this.playbackSupportChecker = playbackSupportChecker;
        // All eleven fields at their defaults, so the first state has no source
        // and no title.
        BehaviorRelay stateRelay = BehaviorRelay.createDefault(new AudioPlayerInternalState(null, null, false, false, 0L, null, null, null, null, 1, 1));
        p_2.f(stateRelay, "createDefault(...)");
        this.state = stateRelay;
        Function1 readyFilter = obj -> isReadyToShow((AudioPlayerInternalState) obj);
        Function1 viewStateMapper = obj -> toViewState((AudioPlayerInternalState) obj);
        // The filter runs before the mapper, so toViewState only sees states that are connected
        // and have a title.
        Observable viewStates = stateRelay.filter(obj -> filterReady(readyFilter, obj)).map(obj -> mapViewState(viewStateMapper, obj));
        p_2.f(viewStates, "map(...)");
        this.viewState = RxExtensionsKt.toLiveData(viewStates);
        this.disposables = new CompositeDisposable();
        Disposable[] subscriptions = new Disposable[2];
        // Reads the relay's current value and pushes the result of reduce, so each client event
        // builds on the latest state, including any source set by setSource.
        Function1 updateState = event -> {
            AudioPlayerInternalState current = (AudioPlayerInternalState) this.state.getValue();
            p_2.d(current);
            p_2.d(event);
            this.state.accept(reduce(current, (PlaybackUpdate) event));
            return Unit.INSTANCE;
        };
        subscriptions[0] = connection.getStateStream().subscribe(obj -> onConnectionEvent(updateState, obj));
        Function1 loadSource = newState -> {
            MediaRoot source = ((AudioPlayerInternalState) newState).getSource();
            // Runs on every state emission; the initial default has a null source and is skipped.
            // Once a source is set it is sent whenever a state change arrives while the client is
            // not connected.
            if (source != null && !this.connection.isConnected()) {
                this.connection.sendEvent(source);
            }
            return Unit.INSTANCE;
        };
        // Subscribing to a BehaviorRelay replays its current value at once, so loadSource first
        // runs with the default state.
        subscriptions[1] = this.state.subscribe(obj -> onStateChanged(loadSource, obj));
        this.disposables.addAll(subscriptions);
    }

    /**
     * Position and duration are narrowed from long to int. Both skip buttons are shown only for a
     * CourseAudioContentSource, while whether they are enabled depends on the track counters.
     */
    private final AudioPlayerScreenModel toViewState(AudioPlayerInternalState state) {
        String title = state.getTitle();
        p_2.d(title);
        String subtitle = state.getSubtitle();
        boolean isPlaying = state.isPlaying();
        String albumArtUri = state.getAlbumArtUri();
        p_2.d(albumArtUri);
        int currentPosition = (int) state.getCurrentPosition();
        Long duration = state.getDuration();
        p_2.d(duration);
        long durationMillis = duration.longValue();
        boolean showSkipNext = state.getSource() instanceof CourseAudioContentSource;
        // Track numbers count from zero. With 3 tracks, track 0 gives hasNext 0 < 2 true and
        // hasPrevious false; track 2 gives hasNext 2 < 2 false and hasPrevious true.
        boolean hasNextTrack = state.getTrackNumber() < state.getNumberOfTracks() - 1;
        boolean showSkipPrevious = state.getSource() instanceof CourseAudioContentSource;
        boolean hasPreviousTrack = state.getTrackNumber() > 0;
        // True only when the checker returns the AudioEnabled singleton; it is checked again every
        // time a view state is built.
        boolean audioEnabled = p_2.b(this.playbackSupportChecker.checkAudioAvailability(), AudioAvailabilityChecker.AudioAvailability.AudioEnabled.INSTANCE);
        return new AudioPlayerScreenModel(title, subtitle, albumArtUri, isPlaying, currentPosition, (int) durationMillis, showSkipNext, hasNextTrack, showSkipPrevious, hasPreviousTrack, audioEnabled);
    }

    private static void onConnectionEvent(Function1 callback, Object obj) {
        p_2.g(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static void onStateChanged(Function1 callback, Object obj) {
        p_2.g(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Each copy keeps the other fields. Stop changes only the third field, to true. Playback state
     * replaces the fourth and fifth fields (playing flag and position). Metadata keeps the first
     * five fields and replaces the last six. Any other update returns the state unchanged.
     */
    private final AudioPlayerInternalState reduce(AudioPlayerInternalState internalState, PlaybackUpdate playbackUpdate) {
        if (playbackUpdate instanceof PlaybackUpdate.Stop) {
            return internalState.copy(internalState.getSource(), internalState.getData(), true, internalState.isPlaying(), internalState.getCurrentPosition(), internalState.getTitle(), internalState.getSubtitle(), internalState.getAlbumArtUri(), internalState.getDuration(), internalState.getTrackNumber(), internalState.getNumberOfTracks());
        }
        if (playbackUpdate instanceof PlaybackUpdate.UpdatePlaybackState) {
            PlaybackUpdate.UpdatePlaybackState updatePlaybackState = (PlaybackUpdate.UpdatePlaybackState) playbackUpdate;
            long currentPosition = updatePlaybackState.getCurrentPosition();
            return internalState.copy(internalState.getSource(), internalState.getData(), internalState.isConnected(), updatePlaybackState.isPlaying(), currentPosition, internalState.getTitle(), internalState.getSubtitle(), internalState.getAlbumArtUri(), internalState.getDuration(), internalState.getTrackNumber(), internalState.getNumberOfTracks());
        }
        if (!(playbackUpdate instanceof PlaybackUpdate.UpdateMetadata)) {
            return internalState;
        }
        PlaybackUpdate.UpdateMetadata updateMetadata = (PlaybackUpdate.UpdateMetadata) playbackUpdate;
        return internalState.copy(internalState.getSource(), internalState.getData(), internalState.isConnected(), internalState.isPlaying(), internalState.getCurrentPosition(), updateMetadata.getTitle(), updateMetadata.getSubtitle(), updateMetadata.getAlbumArtUri(), updateMetadata.getDuration(), updateMetadata.getTrackNumber(), updateMetadata.getNumberOfTracks());
    }

    private static AudioPlayerScreenModel mapViewState(Function1 mapper, Object audioPlayerInternalState) {
        p_2.g(mapper, "$tmp0");
        p_2.g(audioPlayerInternalState, "p0");
        return (AudioPlayerScreenModel) mapper.invoke(audioPlayerInternalState);
    }

    /**
     * In the shown code the connected flag starts false and only a Stop update sets it to true,
     * and the title stays null until a metadata update, so nothing reaches the screen before both
     * have arrived.
     */
    private static boolean isReadyToShow(AudioPlayerInternalState audioPlayerInternalState) {
        p_2.g(audioPlayerInternalState, "it");
        return audioPlayerInternalState.isConnected() && audioPlayerInternalState.getTitle() != null;
    }

    private static final boolean filterReady(Function1 predicate, Object obj) {
        p_2.g(predicate, "$tmp0");
        p_2.g(obj, "p0");
        return ((Boolean) predicate.invoke(obj)).booleanValue();
    }

    /**
     * Disposes both subscriptions only; the playback client stays connected unless disconnect or
     * stop is called.
     */
    @Override
    protected void onCleared() {
        this.disposables.clear();
    }

    public final void disconnect() {
        this.connection.disconnect();
    }

    /**
     * Seeks 10 seconds past the last position held in state, which only changes when an
     * UpdatePlaybackState arrives; position 42000 gives seekTo(52000).
     */
    public final void fastForward() {
        AudioPlayerInternalState state = (AudioPlayerInternalState) this.state.getValue();
        p_2.d(state);
        this.connection.seekTo(((int) state.getCurrentPosition()) + 10000);
    }

    public final LiveData getViewState() {
        return this.viewState;
    }

    public final void pause() {
        this.connection.pause();
    }

    public final void play() {
        this.connection.play();
    }

    /**
     * Mirrors fastForward: position 42000 gives seekTo(32000).
     */
    public final void rewind() {
        AudioPlayerInternalState state = (AudioPlayerInternalState) this.state.getValue();
        p_2.d(state);
        this.connection.seekTo(((int) state.getCurrentPosition()) - 10000);
    }

    /**
     * Forwarded as is; the state position changes only when the client later reports it.
     */
    public final void seekTo(int millis) {
        this.connection.seekTo(millis);
    }

    /**
     * The copy replaces only the source. The resulting state change is what lets loadSource start
     * loading it.
     */
    public final void setSource(MediaRoot mediaRoot) {
        AudioPlayerInternalState state = (AudioPlayerInternalState) this.state.getValue();
        p_2.d(state);
        this.state.accept(state.copy(mediaRoot, state.getData(), state.isConnected(), state.isPlaying(), state.getCurrentPosition(), state.getTitle(), state.getSubtitle(), state.getAlbumArtUri(), state.getDuration(), state.getTrackNumber(), state.getNumberOfTracks()));
    }

    public final void skipNext() {
        this.connection.skipToNext();
    }

    public final void skipPrevious() {
        this.connection.skipToPrevious();
    }

    /**
     * Connects the client to the media service; the source set through setSource is sent by
     * loadSource on the next state change while the client is not connected.
     */
    public final void startService() {
        this.connection.connect(TorronoContentMediaService.class);
    }

    /**
     * Stop is sent before disconnecting, so the command still goes out over the open connection.
     */
    public final void stop() {
        this.connection.stop();
        this.connection.disconnect();
    }
}
