/*
 * Supplies the remote-config defaults and readers for the two goal-setting flow keys:
 * putGoalSettingFlowDefaults writes one JSON flow under both keys into the caller's map, and each
 * getter reads its key's current string from FirebaseRemoteConfig.
 */
package app.renvonor;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote keys of the goal-setting flows that GoalSettingFlowProvider parses. The default flow is one
 * screen: the goal's name, then create the goal and finish.
 */
public abstract class GoalSettingFlowKt {
    /**
     * The button's enabledContextKey uses the "_isEmpty" suffix that FlowViews.createInputField
     * writes, so if that field's row id is titleTextField, FlowViews.bindButton keeps the button
     * disabled until the field holds text.
     */
    private static final String DEFAULT_FLOW = "{\"screens\":[{\"rows\":["
            + "{\"type\":\"input-field\",\"id\":\"titleTextField\",\"hint\":{\"en\":\"Name\"}},"
            + "{\"type\":\"button\",\"label\":{\"en\":\"Create goal\"},\"style\":\"raised\","
            + "\"enabledContextKey\":\"titleTextField_isEmpty\",\"actions\":["
            + "{\"type\":\"app:create-goal\",\"titleKey\":\"titleTextField_text\",\"descriptionKey\":\"descriptionTextField_text\","
            + "\"photoKey\":\"goalCoverPhoto\",\"savedGoalInfoKey\":\"createdGoal\"},{\"type\":\"flow:finish\"}]}]}]}";

    public static final void putGoalSettingFlowDefaults(@NonNull HashMap<String, Object> hashMap) {
        // Throws on a null map; any entries already under either key are overwritten.
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        hashMap.put("goal_setting_standard_flow", DEFAULT_FLOW);
        hashMap.put("goal_setting_onboarding_flow", DEFAULT_FLOW);
    }

    @NonNull
    public static final String getGoalSettingStandardFlow(@NonNull FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "<this>");
        return remoteConfig.getString("goal_setting_standard_flow");
    }

    @NonNull
    public static final String getGoalSettingOnboardingFlow(@NonNull FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "<this>");
        return remoteConfig.getString("goal_setting_onboarding_flow");
    }
}
