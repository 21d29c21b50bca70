/*
 * Reads typed settings from a remote config client and registers fallback values for them. Until
 * applyDefaults has completed, keys missing from the fetched config resolve to the client's empty
 * values instead of these defaults, so an empty audio_configuration makes getAudioConfiguration
 * throw and a zero maximum_free_goals gives a limit of zero. Audio configuration and the free goal
 * limit are turned into app types and throw on values outside their accepted set.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.agenda4.AgendaTabConfigKt;
import app.content.audio.AudioConfig;
import app.goal.factories.GoalLimit;
import app.renvonor.GoalSettingFlowKt;
import app.journal.JournalAnalyticsKt;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.tasks.TasksKt;

public final class FirebaseRemoteConfigValues implements RemoteConfigValues {
    private final FirebaseRemoteConfig remoteConfig;

    public FirebaseRemoteConfigValues(FirebaseRemoteConfig firebaseRemoteConfig) {
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "firebaseRemoteConfig");
        this.remoteConfig = firebaseRemoteConfig;
    }

    /**
     * Defaults mix strings, booleans and longs; the three helper calls add their own keys into the
     * same map, and a repeated key overwrites the earlier value.
     */
    private final Map defaultValues() {
        HashMap map = new HashMap();
        map.put("active_cards", "{}");
        Boolean disabled = false;
        map.put("show_trial_paywall", disabled);
        map.put("onboarding_highlighted_content", "");
        map.put("premium_goal_templates_enabled", disabled);
        map.put("app_launch_prompt", "");
        // Must be premium, free or none, or getAudioConfiguration throws.
        map.put("audio_configuration", "none");
        map.put("default_audio_version", "en-GB-Wavenet-B");
        // -1 is the value getMaximumFreeGoals reads as unlimited.
        map.put("maximum_free_goals", -1L);
        map.put("onboarding_typeform", "");
        map.put("sale", "");
        map.put("show_nux", false);
        AgendaTabConfigKt.putDefaultConfig(map);
        JournalAnalyticsKt.putJournalLocation(map);
        GoalSettingFlowKt.putGoalSettingFlowDefaults(map);
        return map;
    }

    private static final Boolean observePremiumObneVanEnabled$lambda$0(FirebaseRemoteConfigValues firebaseRemoteConfigValues) {
        return Boolean.valueOf(firebaseRemoteConfigValues.remoteConfig.getBoolean("premium_goal_templates_enabled"));
    }

    @Override
    public String getDefaultAudioVersion() {
        // Once applyDefaults has run, a missing key yields the voice name registered in
        // defaultValues.
        String string = this.remoteConfig.getString("default_audio_version");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public Object applyDefaults(Continuation<? super Unit> continuation) {
        Map defaultValues = defaultValues();
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        Task<Void> defaultsAsync = firebaseRemoteConfig.setDefaultsAsync(defaultValues);
        Intrinsics.checkNotNullExpressionValue(defaultsAsync, "setDefaultsAsync(...)");
        // Suspends until the defaults task completes; a failed task throws from the await.
        Object await = TasksKt.await(defaultsAsync, (Continuation) continuation);
        // Returns the suspension marker while waiting and Unit once done, following the coroutine
        // calling convention.
        return await == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? await : Unit.INSTANCE;
    }

    @Override
    public AudioConfig getAudioConfiguration() {
        AudioConfig audioConfig;
        String string = this.remoteConfig.getString("audio_configuration");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Matches by hash code first, then checks equality to rule out collisions; any other
        // value, including an empty string, throws IllegalStateException.
        switch (string.hashCode()) {
            case -318452137:
                if (!string.equals("premium")) {
                    throw new IllegalStateException("Unknown audio config: " + string);
                }
                audioConfig = AudioConfig.PREMIUM;
                break;
            case 3151468:
                if (!string.equals("free")) {
                    throw new IllegalStateException("Unknown audio config: " + string);
                }
                audioConfig = AudioConfig.FREE;
                break;
            case 3387192:
                if (!string.equals("none")) {
                    throw new IllegalStateException("Unknown audio config: " + string);
                }
                audioConfig = AudioConfig.NONE;
                break;
            default:
                throw new IllegalStateException("Unknown audio config: " + string);
        }
        return audioConfig;
    }

    @Override
    public Single observePremiumObneVanEnabled() {
        final FirebaseRemoteConfigValues firebaseRemoteConfigValues = this;
        // fromCallable defers the read to subscription, so each subscriber gets the value current
        // at that moment, not at this call.
        Single fromCallable = Single.fromCallable(new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                return FirebaseRemoteConfigValues.observePremiumObneVanEnabled$lambda$0(firebaseRemoteConfigValues);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public GoalLimit getMaximumFreeGoals() {
        GoalLimit limit;
        long maximum = this.remoteConfig.getLong("maximum_free_goals");
        // For example, 5 gives LimitedTo(5), -1 gives Unlimited, and -2 throws
        // IllegalArgumentException.
        if (maximum >= 0) {
            limit = new GoalLimit.LimitedTo((int) maximum);
        } else if (maximum == -1) {
            limit = GoalLimit.Unlimited.INSTANCE;
        } else {
            throw new IllegalArgumentException("Invalid maximum free number of goals: " + maximum);
        }
        return limit;
    }
}
