/*
 * Holds the two provider methods the factories call. One wraps the given Activity in a new
 * ActivityPlaybackClient, and the other returns the audio configuration read from
 * RemoteConfigValues; both throw when handed null.
 */
package app.di2;

import android.app.Activity;

import app.content.audio.AudioConfig;
import app.media.ActivityPlaybackClient;
import app.remoteconfig.RemoteConfigValues;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersModule {

    public final ActivityPlaybackClient provideRouter(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new ActivityPlaybackClient(activity);
    }

    public final AudioConfig provideConfig(RemoteConfigValues configRepository) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        return configRepository.getAudioConfiguration();
    }
}
