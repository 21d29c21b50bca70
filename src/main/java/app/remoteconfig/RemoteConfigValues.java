/*
 * Typed read access to remote settings, plus applyDefaults, a suspending call that registers
 * fallback values, and a flag exposed as a single-value stream.
 */
package app.remoteconfig;

import app.content.audio.AudioConfig;
import app.goal.factories.GoalLimit;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteConfigValues {
    Object applyDefaults(Continuation<? super Unit> continuation);

    AudioConfig getAudioConfiguration();

    String getDefaultAudioVersion();

    GoalLimit getMaximumFreeGoals();

    Single observePremiumObneVanEnabled();
}
