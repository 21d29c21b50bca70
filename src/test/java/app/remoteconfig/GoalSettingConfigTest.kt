/*
 * Reads FirebaseRemoteConfigValues over the shared FirebaseRemoteConfig instance. The second test
 * changes that instance's defaults between reads of the same values object, so it relies on
 * maximumFreeGoals being read again on every access rather than cached.
 */
package app.remoteconfig

import app.goal.factories.GoalLimit
import app.renvonor.GoalSettingFlowKt
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The goal screens' remote config: the free goal limit and the goal-setting flows, from the app's own defaults. */
class GoalSettingConfigTest {

    private val config = FirebaseRemoteConfig.getInstance()
    private val values = FirebaseRemoteConfigValues(config)

    @Test
    fun theDefaultsGiveNoGoalLimitAndAFlowThatCreatesTheGoal() {
        // applyDefaults is a suspend function, so it runs inside runBlocking before any value is
        // read.
        runBlocking { values.applyDefaults() }
        assertEquals(GoalLimit.Unlimited, values.maximumFreeGoals)
        // Both the standard and the onboarding flow JSON must contain the quoted create-goal and
        // finish identifiers.
        for (flow in listOf(GoalSettingFlowKt.getGoalSettingStandardFlow(config), GoalSettingFlowKt.getGoalSettingOnboardingFlow(config))) {
            assertTrue(flow, flow.contains("\"app:create-goal\"") && flow.contains("\"flow:finish\""))
        }
    }

    @Test
    fun aConfiguredLimitIsReadAndANegativeOneOtherThanMinusOneIsRefused() {
        config.setDefaultsAsync(mapOf<String, Any>("maximum_free_goals" to 3L))
        // A default of 3L is read back as GoalLimit.LimitedTo(3).
        assertEquals(GoalLimit.LimitedTo(3), values.maximumFreeGoals)
        config.setDefaultsAsync(mapOf<String, Any>("maximum_free_goals" to -2L))
        // With -2 the getter throws IllegalArgumentException, which runCatching captures instead
        // of failing the test.
        assertTrue(runCatching { values.maximumFreeGoals }.exceptionOrNull() is IllegalArgumentException)
        config.setDefaultsAsync(mapOf<String, Any>("maximum_free_goals" to -1L))
    }
}
