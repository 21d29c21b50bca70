package app.audio2;

import app.audio.AudioAvailabilityChecker;
import app.media.ActivityPlaybackClient;

/**
 * Provider for [AudioPlayerViewModel].
 *
 * Takes an [ActivityPlaybackClient] and an [AudioAvailabilityChecker]
 * and creates an [AudioPlayerViewModel].
 */
public final class AudioPlayerViewModelFactory implements yy.a_2 {
    private final yy.a_2 connectionProvider;
    private final yy.a_2 playbackSupportCheckerProvider;

    public AudioPlayerViewModelFactory(yy.a_2 connectionProvider, yy.a_2 playbackSupportCheckerProvider) {
        this.connectionProvider = connectionProvider;
        this.playbackSupportCheckerProvider = playbackSupportCheckerProvider;
    }

    public static AudioPlayerViewModelFactory create(yy.a_2 connectionProvider, yy.a_2 playbackSupportCheckerProvider) {
        return new AudioPlayerViewModelFactory(connectionProvider, playbackSupportCheckerProvider);
    }

    /**
     * Static so a view model can be built without a factory instance; each call creates a new one.
     */
    public static AudioPlayerViewModel newViewModel(ActivityPlaybackClient connection, AudioAvailabilityChecker playbackSupportChecker) {
        return new AudioPlayerViewModel(connection, playbackSupportChecker);
    }

    /**
     * Pulls a connection and a checker from the providers on every call, so each get() yields a
     * new view model.
     */
    @Override
    public AudioPlayerViewModel get() {
        return newViewModel((ActivityPlaybackClient) this.connectionProvider.get(), (AudioAvailabilityChecker) this.playbackSupportCheckerProvider.get());
    }
}
