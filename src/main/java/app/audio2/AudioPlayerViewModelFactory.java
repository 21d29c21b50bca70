/*
 * Creates AudioPlayerViewModel instances from two javax.inject Providers, one for the playback
 * client and one for the audio availability checker. Each get call reads both providers and builds
 * a new view model. create and newViewModel are static shortcuts for building the factory or a
 * view model directly.
 */
package app.audio2;

import app.audio.AudioAvailabilityChecker;
import app.media.ActivityPlaybackClient;
import javax.inject.Provider;

/**
 * Provider for [AudioPlayerViewModel].
 *
 * Takes an [ActivityPlaybackClient] and an [AudioAvailabilityChecker]
 * and creates an [AudioPlayerViewModel].
 */
public final class AudioPlayerViewModelFactory implements Provider {
    private final Provider connectionProvider;
    private final Provider playbackSupportCheckerProvider;

    public AudioPlayerViewModelFactory(Provider connectionProvider, Provider playbackSupportCheckerProvider) {
        this.connectionProvider = connectionProvider;
        this.playbackSupportCheckerProvider = playbackSupportCheckerProvider;
    }

    public static AudioPlayerViewModelFactory create(Provider connectionProvider, Provider playbackSupportCheckerProvider) {
        return new AudioPlayerViewModelFactory(connectionProvider, playbackSupportCheckerProvider);
    }

    public static AudioPlayerViewModel newViewModel(ActivityPlaybackClient connection, AudioAvailabilityChecker playbackSupportChecker) {
        return new AudioPlayerViewModel(connection, playbackSupportChecker);
    }

    @Override
    public AudioPlayerViewModel get() {
        // The casts throw ClassCastException if a provider yields another type; arguments follow
        // constructor order.
        return newViewModel((ActivityPlaybackClient) this.connectionProvider.get(), (AudioAvailabilityChecker) this.playbackSupportCheckerProvider.get());
    }
}
